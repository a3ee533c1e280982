/*
 * Base binding for an empty-state layout made of an image, a title, a description and the linear
 * layout that holds them. EmptyViewBinding fills the fields, and the list bindings hold this type
 * as their included empty layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyViewBinding extends ViewDataBinding {
    public final AppCompatTextView emptyDescription;
    public final AppCompatImageView emptyImage;
    public final LinearLayout emptyRoot;
    public final AppCompatTextView emptyTitle;

    /**
     * emptyRoot is the layout's own root view, so it is the view whose tag the subclass clears
     * after mapping.
     */
    public AbstractEmptyViewBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, AppCompatTextView emptyDescription, AppCompatImageView emptyImage, LinearLayout emptyRoot, AppCompatTextView emptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDescription = emptyDescription;
        this.emptyImage = emptyImage;
        this.emptyRoot = emptyRoot;
        this.emptyTitle = emptyTitle;
    }
}
