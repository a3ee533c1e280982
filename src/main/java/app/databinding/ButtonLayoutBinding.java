package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a layout's root and retry button; a subclass maps the views into them.
 */
public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final LinearLayout layout;
    public final AppCompatButton retryButton;

    public ButtonLayoutBinding(Object obj, View view, int localFieldCount, LinearLayout layout, AppCompatButton retryButton) {
        super(obj, view, localFieldCount);
        this.layout = layout;
        this.retryButton = retryButton;
    }
}
