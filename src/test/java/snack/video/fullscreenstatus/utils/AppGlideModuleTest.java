/*
 * Checks image loading through the app's image request path: a category row on the main screen
 * must end up with the server's PNG as a 96-pixel-wide bitmap, and a request for a missing image
 * must show the shape placeholder both while loading and after the failure. The second test counts
 * setImageResource calls on a custom ImageView to see each placeholder being set.
 */
package snack.video.fullscreenstatus.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AppUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class AppGlideModuleTest {

    @Test
    public void serverImageReachesCategoryRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView categories = main.findViewById(R.id.main_category_recycler_view);
        // Rows arrive asynchronously, so at least one must exist before its image view is read.
        assertTrue(Host.settle(() -> categories.getChildCount() > 0));
        ImageView image = categories.getChildAt(0).findViewById(R.id.row_category_image);
        // The layout's placeholder is a shape; the server's PNG arrives as a bitmap.
        assertTrue(Host.settle(() -> image.getDrawable() instanceof BitmapDrawable));
        assertEquals(96, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void missingImageShowsErrorPlaceholder() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        List<Integer> shown = new ArrayList<>();
        // The override records each resource set on the view, in order, then lets the normal
        // behavior run.
        ImageView view = new ImageView(app) {
            @Override
            public void setImageResource(int resId) {
                shown.add(resId);
                super.setImageResource(resId);
            }
        };
        AppUtils.getImageRequests(app).load("https://media.example/video_status_main/assets/categories/Missing.png").into(view);
        // Center-crop is already set when into() returns, before any load result.
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());
        // The placeholder at once, then the error image once the server's 404 comes back.
        assertTrue(Host.settle(() -> shown.size() == 2));
        assertEquals(List.of(R.drawable.shape_placeholder, R.drawable.shape_placeholder), shown);
        // The drawable left on the view was created from the placeholder resource, so the error
        // image is that same shape.
        assertEquals(R.drawable.shape_placeholder, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
