/*
 * Lists downloaded files as bitmap thumbnails and keeps the multi-select state that the row
 * listeners change. The adapter owns playOnTap and selectedPaths. DownloadedLongClickListener
 * turns play mode off and adds the first path. The check and tap listeners add or remove paths and
 * report each change to the SelectionListener through updateSelection. onBindViewHolder redraws
 * each row's checkbox from that state, and clearSelection returns the adapter to play mode.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.common.AppUtils;
import app.databinding.AbstractRowDownloadedVideoBinding;

import app.util.ImageRequest;
import app.util.SelectionListener;

import snack.video.fullscreenstatus.R;

/**
 * Lists downloaded files by path. playOnTap true hides checkboxes and a tap plays the file;
 * false shows checkboxes for multi-select.
 */
public class DownloadedAdapter extends RecyclerView.Adapter<DownloadedAdapter.DownloadedViewHolder> {

    public boolean playOnTap;

    public Context context;
    public ArrayList<String> filePaths;
    /**
     * Paths currently selected; contains and remove compare with equals, so a path is matched by
     * its text, not by its list index.
     */
    public ArrayList<String> selectedPaths;
    public SelectionListener callback;

    public DownloadedAdapter(Context context, ArrayList<String> filePaths, SelectionListener callback) {
        this.playOnTap = true;
        this.context = context;
        this.filePaths = filePaths;
        this.callback = callback;
        selectedPaths = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    @Override
    public void onBindViewHolder(DownloadedViewHolder holder, int position) {
        // Loads the video file as a bitmap thumbnail
        final ImageRequest request = AppUtils.getImageRequests(context).asBitmap();
        request.load(filePaths.get(position));
        request.into(holder.binding.thumbImage);

        if (playOnTap) {
            holder.binding.checkBox.setVisibility(View.GONE);
        } else {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
            // A recycled holder may carry a stale check mark, so on each bind the state is set
            // from selectedPaths rather than left as it was.
            holder.binding.checkBox.setChecked(selectedPaths.contains(filePaths.get(position)));
        }
    }

    @Override
    public DownloadedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AbstractRowDownloadedVideoBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_downloaded_video, parent, false);

        return new DownloadedViewHolder(binding);
    }

    /**
     * Resets only the adapter's state: the SelectionListener is not called, and rows keep their
     * checkboxes until the adapter is notified and rebinds them.
     */
    public void clearSelection() {
        playOnTap = true;
        selectedPaths.clear();
    }

    public class DownloadedViewHolder extends RecyclerView.ViewHolder {
        public final DownloadedAdapter adapter = DownloadedAdapter.this;
        public AbstractRowDownloadedVideoBinding binding;

        public DownloadedViewHolder(AbstractRowDownloadedVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.checkBox.setOnClickListener(new DownloadedCheckListener(this));
            this.binding.thumbImage.setOnClickListener(new DownloadedClickListener(this));
            this.binding.thumbImage.setOnLongClickListener(new DownloadedLongClickListener(this));
        }
    }
}
