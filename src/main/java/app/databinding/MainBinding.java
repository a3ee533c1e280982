/*
 * Abstract base for the main screen layout. It holds a banner, bottom navigation, a category area
 * with a RecyclerView and a refresh button, a content container and an included toolbar, and
 * MainLayoutBinding maps these views and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appnext.banners.BannerView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

public abstract class MainBinding extends ViewDataBinding {
    public final BannerView banner;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout categoryLayout;
    public final RecyclerView categoryRecycler;
    public final MaterialButton categoryRefresh;
    public final FrameLayout container;
    /**
     * This is a nested binding rather than a view: the toolbar and its title are reached as
     * toolbar.toolbar and toolbar.toolbarTitle.
     */
    public final ToolbarBinding toolbar;

    public MainBinding(Object obj, View view, int localFieldCount, BannerView banner, BottomNavigationView bottomNavigation, FrameLayout categoryLayout, RecyclerView categoryRecycler, MaterialButton categoryRefresh, FrameLayout container, ToolbarBinding toolbar) {
        super(obj, view, localFieldCount);
        this.banner = banner;
        this.bottomNavigation = bottomNavigation;
        this.categoryLayout = categoryLayout;
        this.categoryRecycler = categoryRecycler;
        this.categoryRefresh = categoryRefresh;
        this.container = container;
        this.toolbar = toolbar;
    }
}
