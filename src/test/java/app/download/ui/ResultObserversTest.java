/*
 * Calls the result observers of the trending list, the category search list and the main screen
 * directly with hand-built ApiResult values, and checks what each screen shows. The offline setup
 * runs before each test so that no real fetch posts a result that would mix with the fed ones.
 * videoBranches is shared by the trending and search fragments. While their list is empty, a
 * failure or an error answer replaces it with the retry layout. Once rows are shown, a failure or
 * error only shows a toast and keeps the rows.
 */
package app.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.ApiResult;
import app.ui.listener.MainDataObserver;
import app.viewmodel.MediaViewModel;
import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;
import snack.video.fullscreenstatus.activity.CategoryVideoListActivity;
import snack.video.fullscreenstatus.activity.MainActivity;
import snack.video.fullscreenstatus.model.MainResponse;

/** The result observers' branches, fed straight; the screens start offline so nothing else arrives. */
@RunWith(RobolectricTestRunner.class)
public class ResultObserversTest {
    /**
     * Status 2 with no answer and an exception is the failure case. Status 0 is an answer and
     * status 1 an error answer, as used below.
     */
    static final ApiResult FAILED = new ApiResult((short) 2, null, new IOException("down"));
    /**
     * The error answer carries the message Bad request, which the toasts are expected to show.
     */
    static final ApiResult ERROR = new ApiResult((short) 1, answer(0, "Bad request", "[]", "[]"), null);
    /**
     * These are the texts of the something-went-wrong layout, in view order.
     */
    static final List<String> WRONG = List.of("Something went wrong", "Retry");

    static MainResponse answer(int status, String message, String categories, String videos) {
        // Builds the JSON by concatenation in Gson's lenient syntax, so message must not contain a
        // single quote. Categories and videos are inserted as raw JSON arrays. For example,
        // answer(0, "Bad request", "[]", "[]") parses {status:0,message:'Bad
        // request',data:{category:[],video:[]}}.
        return new Gson().fromJson("{status:" + status + ",message:'" + message + "',data:{category:" + categories + ",video:" + videos + "}}", MainResponse.class);
    }

    static ApiResult ok(int status, String categories, String videos) {
        // Status 0 marks the fetch as answered. The answer's own status is separate, and these
        // tests expect only 1 to count as success.
        return new ApiResult((short) 0, answer(status, "m", categories, videos), null);
    }

    @Before
    public void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    static <F extends Fragment> F host(AppCompatActivity activity, int container, F fragment) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container held, so only the given fragment is
        // shown there.
        transaction.replace(container, fragment, null);
        transaction.commit();
        return fragment;
    }

    /** The same branches for a trending or a category list that starts empty. */
    static void videoBranches(Observer<ApiResult> observer, View root, MediaViewModel model) {
        // The two empty-state texts are read from resources so they match what the layout shows.
        List<String> empty = List.of(root.getContext().getString(R.string.empty_title), root.getContext().getString(R.string.empty_desc));
        // An ok answer with no videos while the list is empty shows the empty layout and ends
        // paging.
        observer.onChanged(ok(1, "[]", "[]"));
        assertEquals(empty, Host.texts(root));
        assertFalse(model.hasMoreVideos);
        observer.onChanged(FAILED);
        assertEquals(WRONG, Host.texts(root));
        // Going back to the empty state means ERROR is also checked against a list with no rows.
        observer.onChanged(ok(1, "[]", "[]"));
        observer.onChanged(ERROR);
        assertEquals(WRONG, Host.texts(root));
        // One video gives one row with title, category name and the count 5, shown as it is
        // because it is under a thousand.
        observer.onChanged(ok(1, "[]", "[{title:'A',category_name:'Love',view_count:'5'}]"));
        List<String> row = List.of("A", "Love", "5");
        assertEquals(row, Host.texts(root));
        assertTrue(model.hasMoreVideos);
        // An empty page after rows leaves the rows shown and turns further paging off.
        observer.onChanged(ok(1, "[]", "[]"));
        assertEquals(row, Host.texts(root));
        assertFalse(model.hasMoreVideos);
        observer.onChanged(FAILED);
        // With rows present, the failure becomes a toast and the list stays.
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        observer.onChanged(ERROR);
        assertEquals("Bad request", ShadowToast.getTextOfLatestToast());
        assertEquals(row, Host.texts(root));
    }

    @Test
    public void trendResultObserverBranches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TrendFragment trend = host(main, R.id.main_container, new TrendFragment());
        // main.viewModel is the model whose hasMoreVideos the trending observer is expected to
        // change.
        videoBranches(new TrendResultObserver(trend), trend.binding.getRoot(), main.viewModel);
    }

    @Test
    public void searchResultObserverBranches() {
        // The category id is passed both as the activity's extra and as the search fragment's
        // argument.
        CategoryVideoListActivity activity = Robolectric.buildActivity(CategoryVideoListActivity.class,
                new Intent().putExtra("category_id", 2L)).setup().get();
        SearchFragment search = new SearchFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("category_id", 2L);
        search.setArguments(arguments);
        host(activity, R.id.video_list_container, search);
        // Here hasMoreVideos is checked on the search fragment's own view model, not on the
        // activity's.
        videoBranches(new SearchResultObserver(search), search.binding.getRoot(), search.viewModel);
    }

    @Test
    public void mainDataObserverBranches() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainDataObserver observer = new MainDataObserver(main);
        // An answer whose status is not 1, an error answer, an exception: the retry button.
        for (ApiResult failure : new ApiResult[]{ok(0, "[]", "[]"), ERROR, FAILED}) {
            // Visibility is reset each round so that each of the three failure kinds has to flip
            // it, not just the first one.
            main.binding.categoryRefresh.setVisibility(View.GONE);
            main.binding.categoryRecycler.setVisibility(View.VISIBLE);
            observer.onChanged(failure);
            assertTrue(main.binding.categoryRefresh.isShown());
            assertFalse(main.binding.categoryRecycler.isShown());
        }
        // A successful answer with no categories hides the retry button and leaves the row empty.
        observer.onChanged(ok(1, "[]", "[]"));
        assertFalse(main.binding.categoryRefresh.isShown());
        assertEquals(0, main.binding.categoryRecycler.getChildCount());
        observer.onChanged(ok(1, "[{id:1,name:'Love'},{id:2,name:'Sad'}]", "[]"));
        assertEquals(List.of("Love", "Sad"), Host.texts(main.binding.categoryRecycler));
        // The categories are also kept in the view model, two items here.
        assertEquals(2, main.viewModel.categories.getValue().size());
        observer.onChanged(ERROR);
        // A later error while categories are shown only shows a toast, and the row keeps both
        // names.
        assertEquals("Bad request", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("Love", "Sad"), Host.texts(main.binding.categoryRecycler));
    }
}
