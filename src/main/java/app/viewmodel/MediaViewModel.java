package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.data.ApiResult;

import snack.video.fullscreenstatus.model.CategoryItem;
import snack.video.fullscreenstatus.model.VideoItem;

/**
 * The screen data one activity shares with its fragments: API results, the lists built from them,
 * the paging state and the saved videos.
 */
public class MediaViewModel {
    public final MutableLiveData<ApiResult> fetchResult = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<CategoryItem>> categories = new MutableLiveData<>();
    public final MutableLiveData<ApiResult> trendingResult = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<VideoItem>> trendingVideos = new MutableLiveData<>();
    public final MutableLiveData<ApiResult> searchResult = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<VideoItem>> searchVideos = new MutableLiveData<>();
    public final MutableLiveData<ArrayList<String>> downloads = new MutableLiveData<>();
    public int page;
    public String searchQuery = "";
    public boolean hasMoreVideos = true;
}
