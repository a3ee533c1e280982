/*
 * Makes one blocking getVideos call on the calling thread and posts the ApiResult to the LiveData
 * chosen by the constructor used. viewModel.page and searchQuery are read when run executes, not
 * when the runnable is constructed.
 */
package app.viewmodel;

import app.common.AppUtils;
import app.data.ApiResult;
import app.video.status.network.ApiService;

/**
 * Asks the API for page viewModel.page: of the videos matching searchQuery into trendingResult,
 * or of one category's videos into searchResult.
 */
public final class LoadVideosRunnable implements Runnable {
    public final MediaViewModel viewModel;
    /**
     * This field is boxed so that null can mark the search form, which sends no category filter.
     */
    public final Long categoryId;

    public LoadVideosRunnable(MediaViewModel viewModel) {
        this.viewModel = viewModel;
        this.categoryId = null;
    }

    public LoadVideosRunnable(MediaViewModel viewModel, long categoryId) {
        this.viewModel = viewModel;
        this.categoryId = categoryId;
    }

    @Override
    public void run() {
        if (categoryId == null) {
            viewModel.trendingResult.postValue(ApiResult.of(AppUtils.getApiService().getVideos(ApiService.KEY, viewModel.page, viewModel.searchQuery, null)));
        } else {
            viewModel.searchResult.postValue(ApiResult.of(AppUtils.getApiService().getVideos(ApiService.KEY, viewModel.page, null, categoryId)));
        }
    }
}
