/*
 * Runs the main screen against the server the app's API client reaches. It checks the categories
 * row, category pages, trending paging, the offline and failure layouts, the search delay, tabs
 * and back, and opening the player. A test goes offline by clearing the shadow's active network
 * and comes back by restoring the NetworkInfo saved at construction. open builds a fresh
 * MainActivity and sets main and categories, which every helper reads. openLoaded also waits for 6
 * categories and 10 trending rows.
 */
package snack.video.fullscreenstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.Toolbar;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;
import standin.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    private final ShadowConnectivityManager network = shadowOf(manager);
    /**
     * Saved before any test clears it, so the online state can be restored later.
     */
    private final NetworkInfo online = manager.getActiveNetworkInfo();
    private MainActivity main;
    private RecyclerView categories;

    private void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        categories = main.findViewById(R.id.main_category_recycler_view);
    }

    private RecyclerView videos() {
        return main.findViewById(R.id.trending_recycler_view);
    }

    private void openLoaded() {
        open();
        // The server is expected to return six categories and a first trending page of ten rows.
        assertTrue(Host.settle(() -> categories.getChildCount() == 6 && videos().getChildCount() == 10));
    }

    private static boolean image(View row, int id) {
        // A BitmapDrawable means the image has loaded. A null drawable or any other kind gives
        // false.
        return ((ImageView) row.findViewById(id)).getDrawable() instanceof BitmapDrawable;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's first shown text is its title.
            titles.add(Host.texts(list.getChildAt(i)).get(0));
        }
        return titles;
    }

    private void click(int id) {
        main.findViewById(id).performClick();
    }

    @Test
    public void categoriesRowShowsEachNameAndImage() {
        openLoaded();
        // The toolbar shows only the app name.
        assertEquals(List.of(main.getString(R.string.app_name)), Host.texts(main.findViewById(R.id.toolbar)));
        assertEquals(List.of("Love", "Sad", "Funny", "Friendship", "Festival", "Motivation"), Host.texts(categories));
        assertTrue(Host.settle(() -> image(categories.getChildAt(0), R.id.row_category_image) && image(categories.getChildAt(5), R.id.row_category_image)));
        assertFalse(main.findViewById(R.id.main_category_refresh).isShown());
    }

    @Test
    public void categoriesOfflineShowRetryWhichLoadsOnceOnline() {
        network.setActiveNetworkInfo(null);
        open();
        // Offline at start, the retry button shows and the row is hidden.
        assertTrue(main.findViewById(R.id.main_category_refresh).isShown());
        assertFalse(categories.isShown());
        network.setActiveNetworkInfo(online);
        // Retrying once the network is back loads all six categories.
        click(R.id.main_category_refresh);
        assertTrue(Host.settle(() -> categories.getChildCount() == 6));
        assertTrue(categories.isShown());
        assertFalse(main.findViewById(R.id.main_category_refresh).isShown());
    }

    @Test
    public void categoryOpensItsPagedVideosAndUpGoesBack() {
        openLoaded();
        // The cell at index 1 is Sad.
        categories.getChildAt(1).performClick();
        CategoryVideoListActivity category = Host.follow(main);
        RecyclerView list = category.findViewById(R.id.video_list_recycler_view);
        assertTrue(Host.settle(() -> list.getChildCount() > 0));
        assertEquals(List.of("Sad"), Host.texts(category.findViewById(R.id.toolbar)));
        List<String> sad = List.of("Empty Bench", "Lonely Night Drive", "Broken Promise", "Rain On The Window");
        assertEquals(sad, titles(list));
        // The row shows the title, the category and the count 23.5K.
        assertEquals(List.of("Empty Bench", "Sad", "23.5K"), Host.texts(list.getChildAt(0)));
        // The end of the list asks for page 1, which comes back empty.
        list.scrollBy(0, 1 << 20);
        // ViewModelProvider scoped to the category activity returns the same model instance that
        // the activity uses.
        app.viewmodel.MediaViewModel model = new ViewModelProvider(category).get(app.viewmodel.MediaViewModel.class);
        assertTrue(Host.settle(() -> !model.hasMoreVideos));
        // Page 1 was the last page asked for. It was empty, so the four Sad rows stay.
        assertEquals(1, model.page);
        assertEquals(sad, titles(list));
        // Pressing the up button finishes the category screen.
        shadowOf(category).clickMenuItem(android.R.id.home);
        assertTrue(category.isFinishing());
    }

    @Test
    public void trendingShowsPagesUntilAnEmptyPage() {
        openLoaded();
        RecyclerView videos = videos();
        // Views counted by the shared server move the small counts: rows with K and M counts.
        assertEquals(List.of("Sunset With You", "Love", "1.5K"), Host.texts(videos.getChildAt(3)));
        assertEquals(List.of("Rain On The Window", "Sad", "1.2M"), Host.texts(videos.getChildAt(8)));
        assertTrue(Host.settle(() -> image(videos.getChildAt(0), R.id.row_video_list_item_thumb_image)));
        // The row at index 7 shows its ad container, while the one at index 6 does not.
        assertFalse(videos.getChildAt(6).findViewById(R.id.row_video_list_item_ad_container).isShown());
        assertTrue(videos.getChildAt(7).findViewById(R.id.row_video_list_item_ad_container).isShown());
        // Each scroll to the bottom loads one more page: 10 rows become 20, then 28, since page 2
        // holds 8 rows.
        for (int rows : new int[]{20, 28}) {
            videos.scrollBy(0, 1 << 20);
            assertTrue(Host.settle(() -> videos.getChildCount() == rows));
        }
        assertEquals(List.of("Climb Higher", "Motivation", "23.5K"), Host.texts(videos.getChildAt(25)));
        // Page 3 comes back empty: no page is asked for after it.
        videos.scrollBy(0, 1 << 20);
        assertTrue(Host.settle(() -> !main.viewModel.hasMoreVideos));
        // Scrolling up and down again would load more if paging were still on, and page staying at
        // 3 shows that no load happened.
        videos.scrollBy(0, -100);
        videos.scrollBy(0, 1 << 20);
        // A plain idle is used because nothing should arrive, so there is no condition to wait
        // for.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, main.viewModel.page);
        assertFalse(main.findViewById(R.id.trending_progress_bar).isShown());
        assertEquals(28, videos.getChildCount());
    }

    @Test
    public void trendingOfflineAndFailingAnswerShowLayoutsWhoseRetryLoads() {
        network.setActiveNetworkInfo(null);
        open();
        View state = main.findViewById(R.id.main_container);
        assertEquals(List.of(main.getString(R.string.no_internet_title), main.getString(R.string.string_no_internet_connection_desc), "Retry"), Host.texts(state));
        network.setActiveNetworkInfo(online);
        main.viewModel.page = -1; // the server answers 400 to a negative page
        // Retrying from the no-internet layout asks for page -1, which fails, and the
        // something-went-wrong layout appears.
        click(R.id.no_internet_refresh_button);
        assertTrue(Host.settle(() -> main.findViewById(R.id.something_went_wrong_retry_button).isShown()));
        assertEquals(List.of("Something went wrong", "Retry"), Host.texts(state));
        // Page 0 again, so the next retry loads the first page.
        main.viewModel.page = 0;
        click(R.id.something_went_wrong_retry_button);
        assertTrue(Host.settle(() -> videos().getChildCount() == 10));
        // The container's first shown text is the first video's title.
        assertEquals("Rainy Walk Together", Host.texts(state).get(0));
    }

    @Test
    public void searchFiltersOneSecondAfterTypingAndClearingRestores() {
        openLoaded();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search_view).getActionView();
        // false sets the query without submitting it, so only the text-change path runs.
        search.setQuery("rain", false);
        // At 999 ms the search has not run yet, so there are still ten rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(10, videos().getChildCount());
        // The 1000th millisecond starts the search.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        // The two hits, then page 1 of them, which is empty.
        assertTrue(Host.settle(() -> videos().getChildCount() == 2 && !main.viewModel.hasMoreVideos));
        assertEquals(List.of("Rainy Walk Together", "Rain On The Window"), titles(videos()));
        // Clearing the query brings back the unfiltered first page, whose tenth row is Dancing
        // Cat.
        search.setQuery("", false);
        assertTrue(Host.settle(() -> videos().getChildCount() == 10));
        assertEquals("Dancing Cat", titles(videos()).get(9));
    }

    @Test
    public void tabsSwitchBetweenTrendingAndDownloadsAndBackLeaves() {
        // The downloads tab reads the media store, so the provider and the read permission are set
        // up first.
        MediaStoreProvider.register();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        openLoaded();
        BottomNavigationView tabs = main.findViewById(R.id.main_bottom_navigation);
        tabs.getChildAt(1).performClick();
        assertNotNull(main.findViewById(R.id.download_list_recycler_view));
        // The trending list is gone from the view tree while downloads is shown.
        assertNull(videos());
        // The first back press returns to home instead of leaving.
        main.onBackPressed();
        assertEquals(R.id.main_home, tabs.getSelectedItemId());
        assertNull(main.findViewById(R.id.download_list_recycler_view));
        // Trending is back at once from the view model, no request running.
        assertEquals(10, videos().getChildCount());
        assertFalse(main.findViewById(R.id.trending_progress_bar).isShown());
        main.onBackPressed();
        // A second back press, now on home, finishes the activity.
        assertTrue(main.isFinishing());
    }

    @Test
    public void videoTapOpensPlayerWithItsUrlAndName() {
        openLoaded();
        videos().getChildAt(1).findViewById(R.id.row_video_list_item_video_container).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The extra is the video's full media URL, and the name is the title with .mp4 appended:
        // First Date Memories becomes First Date Memories.mp4.
        assertEquals("https://media.example/video_status_main/assets/videos/first_date_memories.mp4", intent.getStringExtra("video_uri"));
        assertEquals("First Date Memories.mp4", intent.getStringExtra("video_name"));
    }
}
