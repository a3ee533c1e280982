/*
 * Start screen shown between the splash and MainActivity. onCreate sends a Volley GET for a JSON
 * array of apps through the App's request queue and hands the response to CategoryListener along
 * with a StartupHolder for this activity. It also loads a native ad whose callbacks go to
 * StartupNativeAdListener. The static apps list is what AppListAdapter shows in the horizontal
 * RecyclerView. Start opens MainActivity, More opens a dialog whose positive button goes to
 * StartupRateClickListener, and Back opens a non-cancelable exit dialog with a banner.
 */
package snack.video.fullscreenstatus.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

import app.common.AppUtils;
import app.data.category.Category;
import app.data.category.CategoryErrorListener;
import app.data.category.CategoryList;
import app.data.category.CategoryListener;
import app.databinding.ProgressDialogBaseBinding;
import app.ui.listener.DismissClickListener;
import app.ui.listener.StartupDialogListener;
import app.ui.listener.StartupDismissListener;
import app.ui.listener.StartupHolder;
import app.ui.listener.StartupNativeAdListener;
import app.ui.listener.StartupRateClickListener;
import app.ui.listener.StoreLinkClickListener;

import com.appnext.banners.BannerAdRequest;
import com.appnext.nativeads.MediaView;
import com.appnext.nativeads.NativeAd;
import com.appnext.nativeads.NativeAdRequest;
import com.appnext.nativeads.NativeAdView;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonArrayRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

import snack.video.fullscreenstatus.App;
import snack.video.fullscreenstatus.R;

public class StartupActivity extends AppCompatActivity {
    public List<HashMap<String,String>> appList = new ArrayList<>();
    public RecyclerView recyclerView;
    public RecyclerView.Adapter mAdapter;
    public NativeAdView nativeAdView;
    public ImageView adIcon;
    public ProgressBar progressBar;
    public TextView adTitle, ratingView, descriptionView;
    public MediaView mediaView;
    public Button installButton;

    /**
     * Holds the install button and then the media view, in the order onCreate adds them.
     */
    public ArrayList<Object> clickableViews;
    public RelativeLayout bannerContainer;
    /**
     * Static, so it outlives any one StartupActivity and is shared by all instances;
     * AppListAdapter reads its rows from here by position.
     */
    public static ArrayList<Category> apps = new ArrayList<Category>();
    @Override
    public void onBackPressed() {
        // Inflated with no parent and attach=false because the dialog, through setView, becomes
        // the layout's parent.
        ProgressDialogBaseBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.layout_progress_dialog, null, false);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Are you sure to exit");
        builder.setView(dialogBinding.getRoot());
        AlertDialog alertDialog = builder.create();
        // Not cancelable, so Back or an outside tap cannot close it; only the exit and cancel
        // buttons end it.
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The progress-dialog layout is reused as an exit prompt: its progress bar and percentage
        // are hidden and its exit button is shown.
        dialogBinding.progressBar.setVisibility(View.GONE);
        dialogBinding.progressPercentage.setVisibility(View.GONE);
        dialogBinding.exitButton.setVisibility(View.VISIBLE);
        // StartupDialogListener receives both this activity and the dialog, so the exit path can
        // act on either.
        dialogBinding.exitButton.setOnClickListener(new StartupDialogListener(this, alertDialog)

        );
        dialogBinding.cancelButton.setOnClickListener(new StartupDismissListener(alertDialog));
        dialogBinding.banner.loadAd(new BannerAdRequest());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);

        recyclerView = findViewById(R.id.linearrecy);
        recyclerView.setHasFixedSize(true);
        // Keeps up to 30 off-screen item views bound, so scrolling back to them does not rebind
        // them.
        recyclerView.setItemViewCacheSize(30);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        nativeAdView = findViewById(R.id.na_view);
        adIcon = findViewById(R.id.na_icon);
        adTitle = findViewById(R.id.na_title);
        mediaView = findViewById(R.id.na_media);
        progressBar = findViewById(R.id.progressBar);
        installButton = findViewById(R.id.install);
        ratingView = findViewById(R.id.rating);
        descriptionView = findViewById(R.id.description);
        clickableViews = new ArrayList<>();
        clickableViews.add(installButton);
        clickableViews.add(mediaView);
        bannerContainer = findViewById(R.id.banner_container);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        appList.clear();
        // load the app list shown in the horizontal list
        CategoryList categoryList = new CategoryList();
        StartupHolder startupHolder = new StartupHolder(this);
        // The success and failure listeners share one CategoryList, and the success side also gets
        // the StartupHolder for this activity.
        Request<JSONArray> jsonArrayRequest = new JsonArrayRequest(Request.Method.GET,
                "https://appdata.example/applist.json", new CategoryListener(categoryList, startupHolder),
                new CategoryErrorListener(categoryList));
        App app;
        // App.instance must already be set before this activity is created; a null here makes the
        // queue call below throw a NullPointerException.
        synchronized (App.class) {
            app = App.instance;
        }
        // The App.TAG tag lets this request be cancelled together with any others carrying the
        // same tag through RequestQueue.cancelAll.
        jsonArrayRequest.setTag(App.TAG);
        app.getRequestQueue().add(jsonArrayRequest);
        NativeAd nativeAd = new NativeAd(this, getString(R.string.appnextkey));
        nativeAd.setPrivacyPolicyColor(0);
        nativeAd.setAdListener(
                new StartupNativeAdListener(this));
        // Asks for any creative type, caches only static assets, and limits video to short,
        // low-quality clips.
        nativeAd.loadAd(new NativeAdRequest()
                .setCachingPolicy(NativeAdRequest.CachingPolicy.STATIC_ONLY)
                .setCreativeType(NativeAdRequest.CreativeType.ALL)
                .setVideoLength(NativeAdRequest.VideoLength.SHORT)
                .setVideoQuality(NativeAdRequest.VideoQuality.LOW));
        findViewById(R.id.start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This activity is not finished, so leaving MainActivity with Back returns here.
                startActivity(new Intent(StartupActivity.this, MainActivity.class));
            }
        });

        // An anonymous RateDialog subclass. Inside onClick, this is that RateDialog, which is what
        // StartupRateClickListener receives, while the dialog itself is built on
        // StartupActivity.this.
        findViewById(R.id.more).setOnClickListener(new RateDialog(this) {
            @Override
            public void onClick(View v) {
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(StartupActivity.this);
                builder.setMessage("If Enjoy playing this app, you choose other our more application,if download our Other app Then go to Store.Thanks for your Support!");
                builder.setPositiveButton("More App Now", new StartupRateClickListener(this));
                // DismissClickListener.INSTANCE is a single shared listener used for the negative
                // button.
                builder.setNegativeButton("No,Thanks", DismissClickListener.INSTANCE);
                builder.create().show();
            }
        });
    }

    /**
     * The More button's click listener; the rating dialog's store button opens the store from
     * activity.
     */
    public abstract static class RateDialog implements View.OnClickListener {
        public final StartupActivity activity;

        public RateDialog(StartupActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Rows come from the static apps list: getItemCount() reports its size and onBindViewHolder()
     * indexes into it by position.
     */
    public class AppListAdapter extends RecyclerView.Adapter {
        /**
         * Refers to the enclosing activity that created this adapter.
         */
        public final StartupActivity activity = StartupActivity.this;

        public AppListAdapter(ArrayList<Category> apps) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.s_applist_item, parent, false);

            return new AppListAdapter.AppViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            AppViewHolder holder = (AppViewHolder) viewHolder;
            // Each bind starts a new image load for the row's URL into the recycled thumbnail
            // view.
            AppUtils.getImageRequests(StartupActivity.this).load(apps.get(position).imageUrl).into(holder.thumbnail);
            // The selected state is what lets a TextView with marquee ellipsizing scroll its text.
            holder.nameView.setSelected(true);
            holder.nameView.setText(apps.get(position).name);
            // A new listener is made on each bind and carries this row's position, so a recycled
            // thumbnail opens the entry it now shows.
            holder.thumbnail.setOnClickListener(new StoreLinkClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            // Reads the static list on every call, so the count follows changes to apps once the
            // adapter is notified.
            return apps.size();
        }

        public class AppViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public TextView nameView;

            public AppViewHolder(View itemView) {
                super(itemView);
                // Views are looked up once per holder rather than on every bind.
                thumbnail = itemView.findViewById(R.id.imgLogo);
                nameView = itemView.findViewById(R.id.txtName);
            }
        }
    }
}
