package snack.video.fullscreenstatus.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class AppImageView
        extends AppCompatImageView {
    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Uses the width spec for both dimensions, keeping the view square.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any layout height is ignored; exactly 300 px wide measures as 300 x 300.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
