/*
 * Turns each ApiResult for a search request into the state of SearchFragment's list, and ignores
 * null results. A status of 0 with a response status of 1 appends the page of videos both to the
 * view model's searchVideos cache and to the fragment's own videoItems list, which backs the
 * adapter. Any other outcome shows the something-went-wrong layout when the list is empty, or a
 * toast when videos are already shown. The empty layout appears only when both the cache and the
 * new page are empty.
 */
package app.download.ui;

import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import app.data.ApiResult;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.model.VideoItem;

public final class SearchResultObserver implements Observer<ApiResult> {
    public final SearchFragment searchFragment;

    public SearchResultObserver(SearchFragment searchFragment) {
        this.searchFragment = searchFragment;
    }

    @Override
    public final void onChanged(ApiResult apiResult) {
        if (apiResult != null) {
            // Any result ends the current load, so the spinner is hidden before the status is
            // checked.
            searchFragment.binding.progressBar.setVisibility(View.GONE);
            switch (apiResult.status) {
                case 0:
                    if (apiResult.response.getStatus() == 1) {
                        ArrayList<VideoItem> videoItems = apiResult.response.getData().getVideoList();
                        ArrayList<VideoItem> cachedVideoItems = searchFragment.viewModel.searchVideos.getValue();
                        // An empty page stops further paging: with 10 cached videos and a page of
                        // 0, hasMoreVideos becomes false and the 10 stay on screen.
                        searchFragment.viewModel.hasMoreVideos = videoItems.size() > 0;

                        if ((cachedVideoItems == null || cachedVideoItems.size() == 0) && videoItems.size() == 0) {
                            searchFragment.binding.recyclerView.setVisibility(View.GONE);
                            searchFragment.binding.emptyLayout.emptyRoot.setVisibility(View.VISIBLE);
                            searchFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                            searchFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
                        } else {
                            // With no cache yet, the page list itself becomes the cache value, so
                            // later pages are appended to that same list object.
                            if (cachedVideoItems == null) {
                                searchFragment.viewModel.searchVideos.setValue(videoItems);
                            } else {
                                cachedVideoItems.addAll(videoItems);
                                searchFragment.viewModel.searchVideos.setValue(cachedVideoItems);
                            }
                            // videoItems is a separate list from the cache, so both must get the
                            // page for the adapter to show it.
                            searchFragment.videoItems.addAll(videoItems);
                            searchFragment.adapter.notifyDataSetChanged();
                            searchFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                            searchFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                            searchFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
                            searchFragment.binding.recyclerView.setVisibility(View.VISIBLE);
                        }
                    } else if (searchFragment.videoItems.size() == 0) {
                        searchFragment.binding.recyclerView.setVisibility(View.GONE);
                        searchFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                        searchFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                        searchFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        // A failed response after earlier pages leaves the list in place and shows
                        // the server's message.
                        Toast.makeText(searchFragment.context, apiResult.response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
                // Status 1 is treated like a failed response, and the response message is read
                // here too.
                case 1:
                    if (searchFragment.videoItems.size() == 0) {
                        searchFragment.binding.recyclerView.setVisibility(View.GONE);
                        searchFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                        searchFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                        searchFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(searchFragment.context, apiResult.response.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    break;
                default:
                    // Other statuses carry an exception, which is printed before the views are
                    // updated.
                    apiResult.exception.printStackTrace();
                    if (searchFragment.videoItems.size() == 0) {
                        searchFragment.binding.recyclerView.setVisibility(View.GONE);
                        searchFragment.binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                        searchFragment.binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
                        searchFragment.binding.somethingWentWrongLayout.rootLayout.setVisibility(View.VISIBLE);
                    } else {
                        Toast.makeText(searchFragment.context, R.string.string_something_went_wrong, Toast.LENGTH_LONG).show();
                    }
                    break;
            }
        }
    }
}
