/*
 * Maps a layout resource id to a new instance of that layout's binding class, built over the
 * caller's component and the inflated root view. getDataBinder compares the id against each
 * data-bound layout in turn, and an id with no match falls through to null.
 */
package androidx.databinding;

import android.view.View;

import app.databinding.AppBarBinding;
import app.databinding.BannerContainerBinding;
import app.databinding.CategoryListBinding;
import app.databinding.DownloadListBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.MainLayoutBinding;
import app.databinding.NoInternetBinding;
import app.databinding.PermissionButtonBinding;
import app.databinding.ProgressDialogBinding;
import app.databinding.RelativeBinding;
import app.databinding.RetryBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.RowCategoryBinding;
import app.databinding.RowDownloadedVideoBinding;
import app.databinding.RowVideoListItemBinding;
import app.databinding.ToolbarPlayerBinding;
import app.databinding.TrendingListBinding;
import app.databinding.VideoListBinding;
import app.databinding.VideoPlayerBinding;

import snack.video.fullscreenstatus.R;

/**
 * The app's layout to binding table: the binding class that maps each data-bound layout.
 */
public class DataBinderMapperImpl {
    /**
     * Nothing is cached, so two calls with the same id and view build two separate bindings. For
     * example, R.layout.fragment_video_list builds a VideoListBinding, and
     * R.layout.activity_category_video_list builds a ToolbarPlayerBinding. The first matching
     * branch wins, so each id needs only one entry in the chain.
     */
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new MainLayoutBinding(component, view);
        } else if (layoutId == R.layout.activity_category_video_list) {
            return new ToolbarPlayerBinding(component, view);
        } else if (layoutId == R.layout.activity_video_player) {
            return new VideoPlayerBinding(component, view);
        } else if (layoutId == R.layout.activity_splash) {
            return new RootLayoutBinding(component, view);
        } else if (layoutId == R.layout.layout_toolbar) {
            return new AppBarBinding(component, view);
        } else if (layoutId == R.layout.fragment_trend) {
            return new TrendingListBinding(component, view);
        } else if (layoutId == R.layout.fragment_video_list) {
            return new VideoListBinding(component, view);
        } else if (layoutId == R.layout.fragment_category_list) {
            return new CategoryListBinding(component, view);
        } else if (layoutId == R.layout.fragment_download_list) {
            return new DownloadListBinding(component, view);
        } else if (layoutId == R.layout.layout_empty_view) {
            return new EmptyViewBinding(component, view);
        } else if (layoutId == R.layout.layout_no_internet) {
            return new NoInternetBinding(component, view);
        } else if (layoutId == R.layout.layout_something_went_wrong) {
            return new RetryBinding(component, view);
        } else if (layoutId == R.layout.layout_lack_permission) {
            return new PermissionButtonBinding(component, view);
        } else if (layoutId == R.layout.layout_progress_dialog) {
            return new ProgressDialogBinding(component, view);
        } else if (layoutId == R.layout.layout_banner_container) {
            // The banner container and load_banner layouts map to two different binding classes,
            // BannerContainerBinding and RelativeBinding, so each inflated layout must come with
            // its own id.
            return new BannerContainerBinding(component, view);
        } else if (layoutId == R.layout.load_banner) {
            return new RelativeBinding(component, view);
        } else if (layoutId == R.layout.row_category_list) {
            return new RowCategoryBinding(component, view);
        } else if (layoutId == R.layout.row_downloaded_video) {
            return new RowDownloadedVideoBinding(component, view);
        } else if (layoutId == R.layout.row_video_list) {
            return new RowVideoListItemBinding(component, view);
        }
        // Any other id, including a layout that is not data-bound, gets null, so callers must
        // check the result before using it.
        return null;
    }
}
