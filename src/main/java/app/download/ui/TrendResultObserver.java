/*
 * Applies each ApiResult from a trending-videos load to TrendFragment's views and lists. A status
 * of 0 whose response status is 1 adds the page of videos to the view model's trendingVideos cache
 * and to the fragment's videoItems, which the adapter shows. A failed response, status 1 or any
 * other status shows the something-went-wrong layout when no videos are shown yet, or a toast when
 * some are. hasMoreVideos is set from each good page, and the fragment's scroll listener reads it
 * before asking for another page.
 */
package app.download.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.data.ApiResult;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.model.VideoItem;

public final class TrendResultObserver implements Observer<ApiResult> {
    public final TrendFragment trendFragment;

    public TrendResultObserver(TrendFragment trendFragment) {
        this.trendFragment = trendFragment;
    }

    @Override
    public final void onChanged(ApiResult apiResult) {
        // Null values are skipped, and TrendFragment.onDestroyView passes null into trendingResult.
        if (apiResult != null) {
            // Every non-null result ends the load that loadTrendingVideos started, so its progress
            // bar is hidden first.
            trendFragment.binding.progressBar.setVisibility(View.GONE);
            switch (apiResult.status) {
                case 0:
                    if (apiResult.response.getStatus() == 1) {
                        ArrayList<VideoItem> videoItems = apiResult.response.getData().getVideoList();
                        ArrayList<VideoItem> cachedVideoItems = trendFragment.viewModel.trendingVideos.getValue();
                        // An empty page ends paging, and the scroll listener then stops raising
                        // page; a page of 20 leaves it true.
                        trendFragment.viewModel.hasMoreVideos = videoItems.size() > 0;

                        // The empty layout is shown only when no earlier page is cached and this
                        // page is empty, for example page 0 after refreshRunnable has reset the
                        // cache to an empty list.
                        if ((cachedVideoItems == null || cachedVideoItems.size() == 0) && videoItems.size() == 0) {
                            trendFragment.binding.recyclerView.setVisibility(View.GONE);
                            trendFragment.binding.emptyLayout.emptyRoot.setVisibility(View.VISIBLE);
                            trendFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                            trendFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
                        } else {
                            // A null cache takes the page list itself as its value. Otherwise the
                            // page is appended to the cached list, which is set again so observers
                            // of trendingVideos are told.
                            if (cachedVideoItems == null) {
                                trendFragment.viewModel.trendingVideos.setValue(videoItems);
                            } else {
                                cachedVideoItems.addAll(videoItems);
                                trendFragment.viewModel.trendingVideos.setValue(cachedVideoItems);
                            }
                            // videoItems is the adapter's list and is separate from the cache, so
                            // it needs the page as well.
                            trendFragment.videoItems.addAll(videoItems);
                            trendFragment.adapter.notifyDataSetChanged();
                            trendFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                            trendFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                            trendFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
                            trendFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else if (trendFragment.videoItems.size() == 0) {
                        trendFragment.binding.recyclerView.setVisibility(View.GONE);
                        trendFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                        trendFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                        trendFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        // With videos already shown, a failed response leaves them in place and
                        // shows the server's message.
                        Toast.makeText(trendFragment.context, apiResult.response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Status 1 is handled like a failed response, using the message from
                // apiResult.response.
                case 1:
                    if (trendFragment.videoItems.size() == 0) {
                        trendFragment.binding.recyclerView.setVisibility(View.GONE);
                        trendFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                        trendFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                        trendFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(trendFragment.context, apiResult.response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    // Other statuses carry an exception in apiResult.exception, which is printed
                    // before a generic message is used.
                    apiResult.exception.printStackTrace();
                    if (trendFragment.videoItems.size() == 0) {
                        trendFragment.binding.recyclerView.setVisibility(View.GONE);
                        trendFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                        trendFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                        trendFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(trendFragment.context, R.string.string_something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }
}
