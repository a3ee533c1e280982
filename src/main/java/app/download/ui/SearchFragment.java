/*
 * Shows one category's videos as a paged list that loads in the background and comes back through
 * the activity-scoped MediaViewModel. onCreateView inflates the layout and reads the category id.
 * onViewCreated wires the list, the endless-scroll pager and the retry buttons, starts observing
 * searchResult, and then either loads or restores the cached searchVideos. loadVideos starts a
 * LoadVideosRunnable that posts into searchResult for SearchResultObserver. The view model's page
 * and hasMoreVideos are paging state shared with that runnable.
 */
package app.download.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.adapter.VideoListAdapter;
import app.common.AppUtils;
import app.databinding.AbstractVideoListBinding;
import app.util.EndlessScrollListener;
import app.viewmodel.LoadVideosRunnable;
import app.viewmodel.MediaViewModel;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.model.VideoItem;

/**
 * The paged video list of one category (argument "category_id"); results arrive through
 * SearchResultObserver.
 */
public class SearchFragment extends Fragment implements View.OnClickListener {
    public Context context;
    public AbstractVideoListBinding binding;
    public MediaViewModel viewModel;
    public VideoListAdapter adapter;
    /**
     * This is the adapter's backing list: the same instance goes to VideoListAdapter, so adding to
     * it and then notifying the adapter updates the rows.
     */
    public ArrayList<VideoItem> videoItems;
    public long categoryId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_video_list, container, false);
        context = getActivity();
        videoItems = new ArrayList<>();
        // The view model is scoped to the activity, so paging state and cached lists outlive this
        // fragment's view and are shared with the activity's other fragments.
        viewModel = new ViewModelProvider(getActivity()).get(MediaViewModel.class);
        // Arguments must be set before the view is created: if there are none, getArguments()
        // returns null and this line throws. A Bundle without the key reads as 0.
        categoryId = getArguments().getLong("category_id");
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The result is cleared before the observer goes, so the observer of a rebuilt view
        // receives null rather than the old page's result.
        viewModel.searchResult.setValue(null);
        // A view made again observes anew, so this view's observer goes with it.
        viewModel.searchResult.removeObservers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoListAdapter(context, videoItems);
        binding.recyclerView.setAdapter(adapter);
        // The next page is asked for while more videos are expected.
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // page is incremented before the load because the runnable reads viewModel.page
                // when it runs. The listener's own page argument is not used.
                if (viewModel.hasMoreVideos) {
                    viewModel.page++;
                    loadVideos();
                }
            }
        });

        binding.noInternetLayout.retryButton.setOnClickListener(this);
        binding.somethingWentWrongLayout.retryButton.setOnClickListener(this);

        // The observer is registered before the first load so that the posted result reaches it.
        viewModel.searchResult.observe(this, new SearchResultObserver(this));

        // A cached list in the view model is shown again without a network load.
        ArrayList<VideoItem> cachedItems = viewModel.searchVideos.getValue();
        // page is not reset here, so a fresh load asks for whatever page the view model currently
        // holds.
        if (cachedItems == null || cachedItems.size() == 0)
            loadVideos();
        else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            videoItems.addAll(cachedItems);
            adapter.notifyDataSetChanged();
        }
    }

    public final void loadVideos() {
        if (AppUtils.isNetworkAvailable(context)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            // Each load gets a new single-thread executor. shutdown lets the submitted task finish
            // and then ends the thread, so overlapping calls run on separate threads.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new LoadVideosRunnable(viewModel, categoryId));
            executor.shutdown();
        } else if (videoItems.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
            binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
            binding.noInternetLayout.rootLayout.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(context, R.string.string_no_internet_connection_desc, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Both retry buttons hide every state layout and then load again.
        binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
        binding.noInternetLayout.rootLayout.setVisibility(View.GONE);
        binding.somethingWentWrongLayout.rootLayout.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.GONE);
        loadVideos();
    }
}
