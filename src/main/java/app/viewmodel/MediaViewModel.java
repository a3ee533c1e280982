package app.viewmodel;

import java.util.ArrayList;

import app.data.ApiResult;

import g.p.p;

import snack.video.fullscreenstatus.model.CategoryItem;
import snack.video.fullscreenstatus.model.VideoItem;

/**
 * The screen data one activity shares with its fragments: API results, the lists built from them,
 * the paging state and the saved videos.
 */
public class MediaViewModel {
    public final p<ApiResult> fetchResult = new p<>();
    public final p<ArrayList<CategoryItem>> categories = new p<>();
    public final p<ApiResult> trendingResult = new p<>();
    public final p<ArrayList<VideoItem>> trendingVideos = new p<>();
    public final p<ApiResult> searchResult = new p<>();
    public final p<ArrayList<VideoItem>> searchVideos = new p<>();
    public final p<ArrayList<String>> downloads = new p<>();
    public int page;
    public String searchQuery = "";
    public boolean hasMoreVideos = true;
}
