/*
 * Abstract base exposing a LinearLayout root and a retry button; RetryBinding maps both from its
 * layout and passes them in, and ListBinding holds one as its error layout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatButton retryButton;

    public ButtonLayoutBinding(Object obj, View view, int localFieldCount, LinearLayout rootLayout, AppCompatButton retryButton) {
        super(obj, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
    }
}
