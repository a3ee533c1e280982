/*
 * Shows the downloaded videos in a two-column grid and lets the user select and delete them. Once
 * read-storage permission is held, loadDownloads starts a background scan through
 * LoadDownloadsRunnable. DownloadsObserver then copies the scanned paths from the shared
 * MediaViewModel into downloadPaths, which the adapter displays. Selection changes come back
 * through updateSelection, which opens a contextual action mode on the first pick;
 * ActionModeCallback shows the delete menu, and its dialog hands off to
 * DeleteConfirmClickListener, which deletes the files and calls loadDownloads again. Request code
 * 101 ties the permission request to onRequestPermissionsResult.
 */
package app.download.ui;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapter.DownloadedAdapter;
import app.databinding.AbstractDownloadListBinding;

import app.util.GridSpacingDecoration;
import app.util.SelectionListener;
import app.viewmodel.LoadDownloadsRunnable;
import app.viewmodel.MediaViewModel;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadListFragment extends Fragment implements SelectionListener {
    public Context context;
    public AbstractDownloadListBinding binding;
    public DownloadedAdapter adapter;
    public ArrayList<String> downloadPaths;
    public ContentResolver contentResolver;
    /**
     * Built when the fragment object is made, so it exists before any view; it is passed to
     * startActionMode each time a new selection begins.
     */
    public ActionMode.Callback actionCallback = new ActionModeCallback(this);
    public ActionMode actionMode;
    public MediaViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                snack.video.fullscreenstatus.R.layout.fragment_download_list, container, false);
        context = getActivity();
        downloadPaths = new ArrayList<>();
        contentResolver = context.getContentResolver();
        // Scoped to the activity, so the view model and its downloads list outlive this fragment's
        // view and are shared with other fragments of the same activity.
        viewModel = new ViewModelProvider(getActivity()).get(MediaViewModel.class);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // With read permission, the scan starts and results arrive through DownloadsObserver.
        // Otherwise the permission layout is shown when a rationale should be shown, or permission
        // is requested with code 101.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            loadDownloads();
            // Each call to observe registers a new DownloadsObserver tied to this fragment's
            // lifecycle.
            viewModel.downloads.observe(this, new DownloadsObserver(this));
        } else if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            binding.lackPermissionLayout.rootLayout.setVisibility(View.VISIBLE);
            binding.lackPermissionLayout.permissionButton.setOnClickListener(new GrantPermissionClickListener(this));
        } else {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 101);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // Only the first permission is checked, since the request made with 101 asks for a
            // single permission.
            if (ContextCompat.checkSelfPermission(context, permissions[0]) == PackageManager.PERMISSION_GRANTED) {
                loadDownloads();
                viewModel.downloads.observe(this, new DownloadsObserver(this));
            } else if (shouldShowRequestPermissionRationale(permissions[0])) {
                // On denial the empty layout and the list are hidden so only the permission layout
                // shows, and its button asks for the permission again.
                binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.lackPermissionLayout.rootLayout.setVisibility(View.VISIBLE);
                binding.lackPermissionLayout.permissionButton.setOnClickListener(new RetryPermissionClickListener(this));
            }
        }
    }

    /**
     * Runs on first load and after every delete. Each call builds a new adapter over the same
     * downloadPaths list and runs the scan on its own single-thread executor, shut down after it.
     */
    public final void loadDownloads() {
        binding.recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        // loadDownloads runs again after each delete, so the spacing decoration is added only on
        // the first call; this keeps the gaps from growing with every reload.
        if (binding.recyclerView.getItemDecorationCount() == 0) {
            binding.recyclerView.addItemDecoration(new GridSpacingDecoration(context, snack.video.fullscreenstatus.R.dimen._2sdp));
        }

        // The adapter wraps the same downloadPaths list that DownloadsObserver refills, so
        // notifying it is enough for new results to appear.
        adapter = new DownloadedAdapter(context, downloadPaths, this);
        binding.recyclerView.setAdapter(adapter);

        binding.emptyLayout.emptyRoot.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // Scan the downloaded videos off the main thread
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new LoadDownloadsRunnable(viewModel, contentResolver));
        // shutdown lets the queued scan finish and then ends the thread, so no executor is kept
        // between loads.
        executor.shutdown();
    }

    @Override
    public void updateSelection(Object object, boolean isSelected) {
        // The switch on a count of 1 treats the adapter's selection as already updated. Selecting
        // the first item gives 1 and opens the action mode; selecting a second gives 2 and reuses
        // the mode already open.
        final int selectedItemCount = adapter.selectedPaths.size();
        if (isSelected) {
            switch (selectedItemCount) {
                case 1:
                    actionMode = getActivity().startActionMode(actionCallback);
                    break;
            }
        } else {
            // Deselecting the last item (count 0) clears and redraws the list and closes the
            // action mode.
            if (selectedItemCount == 0) {
                adapter.clearSelection();
                adapter.notifyDataSetChanged();
                actionMode.finish();
            }
        }
        // Runs for every change, for example showing "2 Selected" after a second item is picked.
        actionMode.setTitle(selectedItemCount + " Selected");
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

    public class ActionModeCallback implements ActionMode.Callback {

        final DownloadListFragment fragment;

        public ActionModeCallback(DownloadListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The mode is stored here as well, so actionMode is already set while startActionMode
            // is still running.
            actionMode = mode;
            getActivity().getMenuInflater().inflate(snack.video.fullscreenstatus.R.menu.menu_delete, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == snack.video.fullscreenstatus.R.id.menu_delete) {
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                builder.setTitle("Delete");
                builder.setMessage("Are you sure to delete ?");
                builder.setPositiveButton("Delete", new DeleteConfirmClickListener(this));
                builder.setNegativeButton("Cancel", null);
                AlertDialog alert = builder.create();
                alert.show();
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                        ContextCompat.getColor(fragment.context, snack.video.fullscreenstatus.R.color.colorAccent)
                );
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                        ContextCompat.getColor(fragment.context, snack.video.fullscreenstatus.R.color.colorAccent)
                );
            }
            // True marks every item click as handled, whether it was delete or not.
            return true;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode ends, whether by delete, by deselecting the last item or by
            // the user closing it, so the selection is dropped along with the mode.
            adapter.clearSelection();
            adapter.notifyDataSetChanged();
        }
    }
}
