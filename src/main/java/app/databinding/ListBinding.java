package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the header, footer and empty view bindings of a list layout.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final AbstractEmptyViewBinding header;
    public final AbstractNoInternetBinding footer;
    public final ButtonLayoutBinding emptyView;

    /**
     * The progress bar and recycler view are accepted but kept in no field.
     */
    public ListBinding(Object obj, View view, int localFieldCount, AbstractEmptyViewBinding header, AbstractNoInternetBinding footer, ProgressBar progressBar, RecyclerView recyclerView, ButtonLayoutBinding emptyView) {
        super(obj, view, localFieldCount);
        this.header = header;
        this.footer = footer;
        this.emptyView = emptyView;
    }
}
