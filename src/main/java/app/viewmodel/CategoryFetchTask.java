package app.viewmodel;

import app.common.AppUtils;
import app.data.ApiResult;
import app.video.status.network.ApiService;

/**
 * Asks the API for the categories and posts the outcome into fetchResult.
 */
public final class CategoryFetchTask implements Runnable {
    public final MediaViewModel viewModel;

    public CategoryFetchTask(MediaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() {
        viewModel.fetchResult.postValue(ApiResult.of(AppUtils.getApiService().getCategories(ApiService.KEY)));
    }
}
