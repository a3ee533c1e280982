/*
 * Abstract base exposing a Toolbar and its title view. AppBarBinding extends it, and
 * MainLayoutBinding and ToolbarPlayerBinding each hold one as the binding of their included
 * toolbar layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final AppCompatTextView toolbarTitle;

    public ToolbarBinding(Object obj, View view, int localFieldCount, Toolbar toolbar, AppCompatTextView toolbarTitle) {
        super(obj, view, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
