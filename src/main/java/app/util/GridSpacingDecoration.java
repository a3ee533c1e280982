/*
 * Gives every grid cell the same inset on all four sides, converted once from a dimension resource
 * to whole pixels.
 */
package app.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces grid cells apart by a dimension resource on every side.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public GridSpacingDecoration(Context context, int dimenRes) {
        spacing = context.getResources().getDimensionPixelSize(dimenRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Neighbouring cells end up two insets apart, while cells at the list's edges are inset
        // once.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
