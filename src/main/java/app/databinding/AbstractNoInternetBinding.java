/*
 * Base binding for a no-connection layout made of a root linear layout and a retry button.
 * TrendingListBinding and VideoListBinding hold it as their included no-internet layout and drive
 * its refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractNoInternetBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppCompatButton retryButton;

    public AbstractNoInternetBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, LinearLayout rootLayout, AppCompatButton retryButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.retryButton = retryButton;
    }
}
