/*
 * Main screen with a horizontal category list, a bottom navigation bar, a banner, and an
 * interstitial that is shown once it loads. Categories live in MediaViewModel. onCreate first
 * reuses any list the ViewModel already holds; if there is none, it calls fetchCategories, which
 * runs a CategoryFetchTask off the main thread. Fetch outcomes come back through
 * viewModel.fetchResult to MainDataObserver. MainRetryClickListener and MainNavListener receive
 * this activity to drive the retry view and the tabs. The categories list is the same instance
 * given to CategoryAdapter, so filling it and calling notifyDataSetChanged updates the screen.
 */
package snack.video.fullscreenstatus.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.CategoryAdapter;
import app.common.AppUtils;
import app.databinding.MainBinding;
import app.ui.listener.MainDataObserver;
import app.ui.listener.MainNavListener;
import app.ui.listener.MainRetryClickListener;
import app.viewmodel.CategoryFetchTask;
import app.viewmodel.MediaViewModel;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.model.CategoryItem;

public class MainActivity extends AppCompatActivity {

    public MainBinding binding;
    public MediaViewModel viewModel;
    public ArrayList<CategoryItem> categories;
    public CategoryAdapter adapter;
    public Context context;
    public Interstitial interstitial;

    /**
     * Starts a CategoryFetchTask on a new single-thread executor when
     * AppUtils.isNetworkAvailable(context) is true, and results arrive through viewModel rather
     * than here. Otherwise an empty list is swapped for the retry view, while a filled list stays
     * on screen with only a toast.
     */
    public final void fetchCategories() {
        if (AppUtils.isNetworkAvailable(context)) {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new CategoryFetchTask(viewModel));
            // shutdown() still lets the task already submitted finish, then lets the executor's
            // thread end, so each call creates and releases its own thread.
            executor.shutdown();
        } else {
            // Without a network, an empty list would leave a blank row, so the retry view takes
            // its place.
            if (categories.size() == 0) {
                binding.categoryRecycler.setVisibility(View.GONE);
                binding.categoryRefresh.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(context, R.string.string_no_internet_connection_desc, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onBackPressed() {
        // Back from any other tab first returns to home. the default Back action runs only once home is
        // already selected.
        if (binding.bottomNavigation.getSelectedItemId() != R.id.main_home) {
            binding.bottomNavigation.setSelectedItemId(R.id.main_home);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // The adapter, the network check and the toasts all use this application context rather
        // than the activity.
        context = getApplicationContext();



        Toolbar toolbar = binding.toolbar.toolbar;
        setSupportActionBar(toolbar);

        interstitial = new
                Interstitial(this, getString(R.string.appnextkey));
        interstitial.loadAd();
        // set the callback
        interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String placementID, AppnextAdCreativeType adCreativeType) {
                interstitial.showAd();
            }
        });

        binding.banner.loadAd(new BannerAdRequest());
        // ViewModelProvider returns the same MediaViewModel across configuration changes, which is
        // why onCreate checks viewModel.categories before fetching.
        viewModel = new ViewModelProvider(this).get(MediaViewModel.class);





        binding.categoryRecycler.setClipToPadding(false);
        binding.categoryRecycler.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.categoryRecycler.setLayoutManager(layoutManager);
        categories = new ArrayList<>();
        // The adapter keeps this list, so later changes must go through categories followed by a
        // notify call.
        adapter = new CategoryAdapter(context, categories);
        binding.categoryRecycler.setAdapter(adapter);

        binding.categoryRefresh.setOnClickListener(new MainRetryClickListener(this));

        // Observing with this activity as the owner stops updates once it is destroyed.
        viewModel.fetchResult.observe(this, new MainDataObserver(this));

        ArrayList<CategoryItem> list = viewModel.categories.getValue();
        // A null value and an empty list both fall through to a new fetch.
        if (list != null && (list.size() != 0)) {
            binding.categoryRecycler.setVisibility(View.VISIBLE);
            binding.categoryRefresh.setVisibility(View.GONE);
            categories.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            fetchCategories();
        }

        binding.bottomNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));
        // Set after the listener is attached, so MainNavListener also sees the initial home
        // selection.
        binding.bottomNavigation.setSelectedItemId(R.id.main_home);
    }
}
