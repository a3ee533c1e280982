/*
 * Shows the videos of one category. It reads a category id and name from the launching Intent,
 * uses the name as the toolbar title, and hosts a SearchFragment that receives the id as an
 * argument. It also loads a banner and an interstitial that is shown as soon as it has loaded. The
 * toolbar's Up button is mapped to Back.
 */
package snack.video.fullscreenstatus.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.databinding.DataBindingUtil;

import app.databinding.BannerToolbarBinding;
import app.download.ui.SearchFragment;

import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Random;

import snack.video.fullscreenstatus.R;

public class CategoryVideoListActivity extends AppCompatActivity {

    public BannerToolbarBinding binding;
    public Interstitial interstitial;

    @Override
    public void attachBaseContext(Context base) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_video_list);
        Random generator = new Random();
        interstitial = new Interstitial(this, getString(R.string.appnextkey));
        interstitial.loadAd();
        interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String placementID, AppnextAdCreativeType adCreativeType) {
                // Runs once the ad has loaded, so the interstitial appears over the list without
                // any user action.
                interstitial.showAd();
            }
        });

        binding.banner.loadAd(new BannerAdRequest());
        // A missing extra yields 0, which is passed on to the fragment unchanged.
        long id = getIntent().getLongExtra("category_id", 0);
        String name = getIntent().getStringExtra("category_name");
        Toolbar toolbar = binding.toolbar.toolbar;
        setSupportActionBar(toolbar);
        binding.toolbar.toolbarTitle.setText(name);
        // The setSupportActionBar call above is what makes getSupportActionBar return a non-null
        // bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment videoFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        // The id travels in the fragment's arguments under the same key as in the Intent, and
        // arguments are kept when the fragment is recreated.
        bundle.putLong("category_id", id);
        videoFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.video_list_container, videoFragment, null);
        fragmentTransaction.commit();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Up is routed through the back dispatcher, so it behaves like the system Back button.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
