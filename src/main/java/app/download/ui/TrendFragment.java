/*
 * Shows trending videos in a paged vertical list backed by the activity's MediaViewModel. Each
 * load runs LoadVideosRunnable on a short-lived background executor, and TrendResultObserver
 * appends every page both to the view model's trendingVideos cache and to videoItems, the list the
 * adapter shows. The scroll listener asks for the next page while hasMoreVideos holds, the search
 * box stores its text on the view model and resets paging after a pause, and the retry buttons
 * load again. When the view is made anew, the cached videos are shown without a network call.
 */
package app.download.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.VideoListAdapter;
import app.common.AppUtils;
import app.databinding.AbstractTrendingListBinding;

import app.util.EndlessScrollListener;
import app.viewmodel.LoadVideosRunnable;
import app.viewmodel.MediaViewModel;

import snack.video.fullscreenstatus.model.VideoItem;

public class TrendFragment extends Fragment implements View.OnClickListener {
    public Context context;
    public AbstractTrendingListBinding binding;
    public MediaViewModel viewModel;
    public VideoListAdapter adapter;
    public ArrayList<VideoItem> videoItems;
    public Handler handler;
    /**
     * Resets paging to page 0, empties both the cache and the shown list, then loads again. It is
     * posted through handler so that further typing can cancel it.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            viewModel.hasMoreVideos = true;
            viewModel.page = 0;
            // A new empty list rather than null, so TrendResultObserver appends the first page to
            // it.
            viewModel.trendingVideos.setValue(new ArrayList<>());
            videoItems.clear();
            adapter.notifyDataSetChanged();
            loadTrendingVideos();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                snack.video.fullscreenstatus.R.layout.fragment_trend, container, false);
        context = getActivity();
        videoItems = new ArrayList<>();
        viewModel = new ViewModelProvider(getActivity()).get(MediaViewModel.class);
        // Made on the main thread in onCreateView, so posted refreshes run on the main thread,
        // where views may be touched and setValue may be called.
        handler = new Handler();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the last result stops a new view's observer, which receives the current value
        // when it starts observing, from adding an old page to its list a second time.
        viewModel.trendingResult.setValue(null);
        // A view made again observes anew, so this view's observer goes with it.
        viewModel.trendingResult.removeObservers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.recyclerView.setClipToPadding(false);

        binding.recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new VideoListAdapter(context, videoItems);
        binding.recyclerView.setAdapter(adapter);
        // Load the next page when the list is scrolled to its end
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // Another page is requested only while hasMoreVideos is true. The page number
                // counts up from 0.
                if (viewModel.hasMoreVideos) {
                    viewModel.page++;
                    loadTrendingVideos();
                }
            }
        });

        binding.noInternetLayout.retryButton.setOnClickListener(this);
        binding.somethingWentWrongLayout.retryButton.setOnClickListener(this);

        viewModel.trendingResult.observe(this, new TrendResultObserver(this));

        // The cache lives in the activity-scoped view model, so after the view is remade the
        // earlier pages are copied into the new videoItems instead of loading from page 0 again.
        ArrayList<VideoItem> cachedItems = viewModel.trendingVideos.getValue();
        if (cachedItems == null || cachedItems.size() == 0)
            loadTrendingVideos();
        else {
            binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
            binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
            binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            videoItems.addAll(cachedItems);
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadTrendingVideos() {
        // Without a network no load is started. An empty list gets the no-internet layout, while a
        // list that already has videos keeps them and only shows a toast.
        if (AppUtils.isNetworkAvailable(context)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new LoadVideosRunnable(viewModel));
            // shutdown lets the queued load finish and then ends the thread.
            executor.shutdown();
        } else {
            if (videoItems.size() == 0) {
                binding.recyclerView.setVisibility(View.GONE);
                binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
                binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(context, snack.video.fullscreenstatus.R.string.string_no_internet_connection_desc, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(snack.video.fullscreenstatus.R.menu.menu_search, menu);
        SearchView searchView = (SearchView) menu.findItem(snack.video.fullscreenstatus.R.id.menu_search_view).getActionView();
        searchView.setQueryHint("Video name");
        searchView.setMaxWidth(Integer.MAX_VALUE);

        // A query kept in the view model is put back into the search box when the menu is made
        // again.
        if (!TextUtils.isEmpty(viewModel.searchQuery)) {
            searchView.setIconified(false);
            searchView.setQuery(viewModel.searchQuery, false);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                viewModel.searchQuery = newText.trim();
                // Each change cancels any refresh still waiting, so quick typing gives one
                // refresh: typing three letters within a second runs it once, 1000 ms after the
                // last letter. Clearing the text refreshes at once.
                handler.removeCallbacks(refreshRunnable);
                if (TextUtils.isEmpty(viewModel.searchQuery)) {
                    handler.post(refreshRunnable);
                } else {
                    handler.postDelayed(refreshRunnable, 1000);
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; loads come
                // only from text changes.
                return false;
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both retry buttons hide every state layout and the list, leaving the progress bar that
        // loadTrendingVideos shows when a network is available.
        if (id == snack.video.fullscreenstatus.R.id.no_internet_refresh_button
                || id == snack.video.fullscreenstatus.R.id.something_went_wrong_retry_button) {
            binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
            binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
            binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
            loadTrendingVideos();
        }
    }
}
