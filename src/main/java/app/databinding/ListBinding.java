/*
 * Abstract base keeping three nested bindings, one for each state sub-layout; a subclass maps the
 * views and passes them to the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the empty view, no internet and something went wrong bindings of the category list layout.
 */
public abstract class ListBinding extends ViewDataBinding {
    public final AbstractEmptyViewBinding emptyLayout;
    public final AbstractNoInternetBinding noInternetLayout;
    /**
     * The retry button is reached through this binding as somethingWentWrongLayout.retryButton,
     * because ButtonLayoutBinding holds the button.
     */
    public final ButtonLayoutBinding somethingWentWrongLayout;

    public ListBinding(Object obj, View view, int localFieldCount, AbstractEmptyViewBinding emptyLayout, AbstractNoInternetBinding noInternetLayout, ProgressBar progressBar, RecyclerView recyclerView, ButtonLayoutBinding somethingWentWrongLayout) {
        super(obj, view, localFieldCount);
        this.emptyLayout = emptyLayout;
        this.noInternetLayout = noInternetLayout;
        this.somethingWentWrongLayout = somethingWentWrongLayout;
    }
}
