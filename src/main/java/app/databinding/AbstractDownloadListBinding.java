/*
 * Base binding for a download list screen. It exposes a recycler view, a progress bar and two
 * included layouts, one for an empty state and one for a permission button. DownloadListBinding
 * supplies every field through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractDownloadListBinding extends ViewDataBinding {
    public final AbstractEmptyViewBinding emptyLayout;
    public final AbstractPermissionButtonBinding lackPermissionLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    /**
     * All four fields are final, so this constructor is the only place they are set.
     */
    public AbstractDownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AbstractEmptyViewBinding emptyLayout
            , AbstractPermissionButtonBinding lackPermissionLayout
            , ProgressBar progressBar
            , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.lackPermissionLayout = lackPermissionLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
