/*
 * Base binding for a trending list screen: a recycler view and a progress bar, plus three included
 * layouts for the empty, no-internet and error states. TrendingListBinding builds it, links each
 * included binding back to itself, and forwards refresh calls to all three.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractTrendingListBinding extends ViewDataBinding {
    public final AbstractEmptyViewBinding emptyLayout;
    public final AbstractNoInternetBinding noInternetLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    /**
     * Typed as ButtonLayoutBinding and filled from the layout_something_went_wrong include.
     */
    public final ButtonLayoutBinding somethingWentWrongLayout;

    public AbstractTrendingListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AbstractEmptyViewBinding emptyLayout
            , AbstractNoInternetBinding noInternetLayout
            , ProgressBar progressBar
            , RecyclerView recyclerView
            , ButtonLayoutBinding somethingWentWrongLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.noInternetLayout = noInternetLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.somethingWentWrongLayout = somethingWentWrongLayout;
    }
}
