/*
 * Abstract base for a list row with a shaped image and a title; CategoryAdapter inflates
 * row_category_list into it and sets both fields on each bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ShapeItemBinding extends ViewDataBinding {
    public final ShapeableImageView image;
    public final MaterialTextView title;

    public ShapeItemBinding(Object obj, View view, int localFieldCount, ShapeableImageView image, MaterialTextView title) {
        super(obj, view, localFieldCount);
        this.image = image;
        this.title = title;
    }
}
