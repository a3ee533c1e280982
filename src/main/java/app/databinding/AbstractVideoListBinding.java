/*
 * Base binding for a video list screen with the same shape as the trending list: a recycler view,
 * a progress bar and three included state layouts. VideoListBinding fills the fields and refreshes
 * the included bindings along with itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractVideoListBinding extends ViewDataBinding {
    public final AbstractEmptyViewBinding emptyLayout;
    public final AbstractNoInternetBinding noInternetLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final ButtonLayoutBinding somethingWentWrongLayout;

    /**
     * The three included bindings arrive already created by mapBindings in the subclass, so this
     * constructor only stores them.
     */
    public AbstractVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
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
