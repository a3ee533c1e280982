// Stands in for Glide 4's CenterCrop transformation: the image fills the view, cropped to it.
package h.b.a.o.w.c;

import android.widget.ImageView;

public class i_2 {
    public final ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
}
