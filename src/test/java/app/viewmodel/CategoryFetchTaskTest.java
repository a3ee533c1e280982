/*
 * Runs a CategoryFetchTask synchronously on a new MediaViewModel, then reads what it posted to
 * fetchResult after idling the main looper. The first test uses the app's default API client. The
 * second points AppUtils.api at other base URLs to get a not-found error answer and then a host
 * that can't be resolved. restoreApi nulls AppUtils.api after each test so later tests don't
 * inherit a swapped client.
 */
package app.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppUtils;
import app.data.ApiResult;
import app.video.status.network.ApiService;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import snack.video.fullscreenstatus.model.CategoryItem;

@RunWith(RobolectricTestRunner.class)
public class CategoryFetchTaskTest {

    @After
    public void restoreApi() {
        AppUtils.api = null;
    }

    private static ApiResult fetch() {
        MediaViewModel model = new MediaViewModel();
        // run() is called on the test thread, so the call has finished before the looper is idled.
        new CategoryFetchTask(model).run();
        // Idling delivers anything posted to the main looper before the value is read.
        shadowOf(Looper.getMainLooper()).idle();
        return model.fetchResult.getValue();
    }

    /** Points the app's API client at another base URL, built as AppUtils.getApiService() builds it. */
    private static void apiAt(String baseUrl) {
        AppUtils.api = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(new GsonConverterFactory(new Gson())).build().create(ApiService.class);
    }

    @Test
    public void postsTheServersCategories() {
        ApiResult result = fetch();
        // 0 means the server answered, while the answer's own status 1 is a separate field.
        assertEquals(0, result.status);
        assertEquals(1, result.response.getStatus());
        List<String> names = new ArrayList<>();
        for (CategoryItem c : result.response.getData().getCategoryList()) {
            names.add(c.getId() + " " + c.getName());
        }
        assertEquals(List.of("1 Love", "2 Sad", "3 Funny", "4 Friendship", "5 Festival", "6 Motivation"), names);
    }

    @Test
    public void postsAnErrorAnswersMessageOrTheFailure() {
        apiAt("https://media.example/video_status_main/api/gone/");
        ApiResult error = fetch();
        // Status 1 means the server answered with an error body, and its message is kept.
        assertEquals(1, error.status);
        assertEquals("Not found", error.response.getMessage());
        assertNull(error.exception);

        apiAt("https://unreachable.example/");
        ApiResult failure = fetch();
        // Any status other than 0 or 1 marks a failure, with no answer and with the exception
        // kept.
        assertTrue(failure.status != 0 && failure.status != 1);
        assertNull(failure.response);
        assertTrue(failure.exception instanceof UnknownHostException);
    }
}
