/*
 * Base binding whose only view is a root linear layout; RootLayoutBinding passes that view in from
 * the mapped layout and tracks its refresh state.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRootLayoutBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public AbstractRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
