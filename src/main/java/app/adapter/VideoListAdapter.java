/*
 * Binds VideoItem rows with a thumbnail, title, category name and shortened view count, and shows
 * a banner ad block on some rows. Each holder attaches one VideoClickListener when it is created,
 * and that listener reads the row position at click time.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import com.appnext.banners.BannerAdRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.common.AppUtils;
import app.databinding.AbstractRowVideoListItemBinding;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.model.VideoItem;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    public Context context;
    public ArrayList<VideoItem> videos;

    public VideoListAdapter(Context context, ArrayList<VideoItem> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        final VideoItem item = videos.get(position);

        // A banner ad is shown on every seventh row
        if (position != 0 && position % 7 == 0) {
            holder.binding.containerAd.setVisibility(View.VISIBLE);
            // A new ad request is made on each bind of an ad row, including when the row scrolls
            // back into view.
            holder.binding.bannerAd.loadAd(new BannerAdRequest());
        } else {
            // Holders are reused across positions, so a row that showed the ad at index 7 must
            // hide the block again when it is rebound to index 8.
            holder.binding.containerAd.setVisibility(View.GONE);
        }

        AppUtils.getImageRequests(context).load("https://media.example/video_status_main/assets/videos/thumbnail/" + videos.get(position).getThumbUrl()).into(holder.binding.rowVideoListItemThumbImage);

        holder.binding.rowVideoListItemTitle.setText(item.getTitle());
        holder.binding.rowVideoListItemCategoryTitle.setText(item.getCategoryName());

        final String viewCount = item.getViewCount();
        final long count;
        // TextUtils.isEmpty treats null and empty text alike, and both give 0; text that is not a
        // whole number makes parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(viewCount)) {
            count = Long.parseLong(viewCount);
        } else {
            count = 0L;
        }
        final String countText;
        // Counts below 1000, including any negative count, are shown in full, so 999 shows as 999.
        if (count < 1000L) {
            countText = "" + count;
        } else {
            // Shortens the count to one decimal with a K, M, B, T, P or E suffix
            final double value = count;
            // The truncated log base 1000 picks the suffix: 1,234 gives 1.03, so 1 for K;
            // 2,500,000 gives 2.12, so 2 for M.
            int exponent = (int) (Math.log(value) / Math.log(1000.0));
            // A mantissa that one decimal rounds to 1000, such as 999,960's, takes the next suffix.
            if (value / Math.pow(1000.0, exponent) >= 999.95) {
                exponent++;
            }
            // The mantissa keeps at most one decimal and uses the default locale's separator, so
            // 1,234 shows as 1.2K and 2,500,000 as 2.5M. Exponents 1 to 6 pick K to E, and the
            // largest long, about 9.2e18, reaches only 6.
            countText = String.format("%s%c", new DecimalFormat("0.#").format(value / Math.pow(1000.0, exponent)), "KMBTPE".charAt(exponent - 1));
        }
        holder.binding.rowVideoListItemViewCount.setText(countText);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final AbstractRowVideoListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_video_list, parent, false);

        return new VideoViewHolder(binding);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoListAdapter adapter = VideoListAdapter.this;
        public AbstractRowVideoListItemBinding binding;

        public VideoViewHolder(AbstractRowVideoListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.rowVideoListItemVideoContainer.setOnClickListener(new VideoClickListener(this));
        }
    }
}
