/*
 * Drives the start screen under Robolectric and checks it from the user's side: the five-app list
 * loaded over the network and its store links, what happens when that load fails, the publisher
 * dialog behind the more button, the exit prompt on back, the start button and the ad area. Each
 * test builds a fresh StartupActivity through start(). Results that arrive later are checked only
 * after the main looper is drained with idle(), or after a condition handed to Host.settle comes
 * back true.
 */
package snack.video.fullscreenstatus.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import snack.video.fullscreenstatus.App;
import snack.video.fullscreenstatus.Host;
import snack.video.fullscreenstatus.R;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so its
     * views can be queried and clicked straight away.
     */
    private static StartupActivity start() {
        return Robolectric.buildActivity(StartupActivity.class).setup().get();
    }

    /**
     * Dialog button clicks can post their dismissal and follow-up work to the main looper; running
     * those queued tasks lets the isShowing and started-intent checks see the outcome.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void otherAppsShowWithIconsThatOpenTheStore() {
        StartupActivity startup = start();
        ViewGroup list = startup.findViewById(R.id.linearrecy);
        // The list is filled asynchronously, so the expected child count is handed to Host.settle,
        // which must return true before any row is read.
        assertTrue(Host.settle(() -> list.getChildCount() == 5));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Texts are appended in child order, so the list equality below checks both the names
            // and their order.
            names.addAll(Host.texts(list.getChildAt(i)));
            assertTrue(list.getChildAt(i).findViewById(R.id.imgLogo).isShown());
        }
        assertEquals(List.of("Photo Frames", "Quotes Daily", "Ringtones", "Wallpapers", "Stickers"), names);

        // Index 2 is the third row, Ringtones, so the expected data is that app's details page.
        list.getChildAt(2).findViewById(R.id.imgLogo).performClick();
        Intent store = shadowOf(startup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=example.ringtones"), store.getData());
        // With the package set, the view intent is aimed at the store app rather than any handler
        // of the URL.
        assertEquals("com.android.vending", store.getPackage());

        // Where no store is installed, the tap does nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With activity checking on, Robolectric throws for an intent no activity resolves; the
        // test passes only if the click neither throws nor records a started intent.
        list.getChildAt(2).findViewById(R.id.imgLogo).performClick();
        assertNull(shadowOf(startup).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadLeavesTheListEmptyAndTheScreenUsable() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The queue is replaced before start() so the activity's list request goes through it; the
        // rewriter returns the same unreachable URL for every request, so the load fails.
        app.requestQueue = Volley.newRequestQueue(app, new HurlStack(url -> "https://unreachable.example/applist.json"));
        // A one-element array lets the listener lambda change the flag; the listener fires for any
        // finished request, failed ones included.
        boolean[] done = {false};
        app.requestQueue.addRequestFinishedListener(request -> done[0] = true);
        StartupActivity startup = start();
        assertTrue(Host.settle(() -> done[0]));
        assertEquals(0, ((ViewGroup) startup.findViewById(R.id.linearrecy)).getChildCount());

        // Even with an empty list, start still leads to the main screen.
        startup.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreOffersThePublishersAppsInTheStore() {
        StartupActivity startup = start();
        startup.findViewById(R.id.more).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("If Enjoy playing this app, you choose other our more application,if download our Other app Then go to Store.Thanks for your Support!",
                shadowOf(dialog).getMessage().toString());
        assertEquals("More App Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No,Thanks", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());

        // The positive button must start a view intent for a market search of the publisher's
        // apps; idle() lets the posted dismissal and start land first.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent store = shadowOf(startup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://search?q=pub:Sample Media Labs"), store.getData());

        // A new dialog is fetched because the first one was already dismissed.
        startup.findViewById(R.id.more).performClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Declining starts nothing.
        assertNull(shadowOf(startup).getNextStartedActivity());
    }

    @Test
    public void backAsksBeforeLeaving() {
        StartupActivity startup = start();
        startup.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Not cancelable, so the prompt cannot be closed by back or an outside touch, only by its
        // own buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        // The prompt reuses a layout that also holds a progress bar and a percentage; both must be
        // hidden here.
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_dialog_progress_bar).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_dialog_progress_percentage).getVisibility());
        assertTrue(dialog.findViewById(R.id.progress_dialog_exit_button).isShown());

        // Cancel must close the prompt and leave the activity running.
        dialog.findViewById(R.id.progress_dialog_cancel_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(startup.isFinishing());

        startup.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Exit must close the prompt and finish the activity.
        dialog.findViewById(R.id.progress_dialog_exit_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(startup.isFinishing());
    }

    @Test
    public void startOpensTheMainScreenAboveTheStartScreen() {
        StartupActivity startup = start();
        startup.findViewById(R.id.start).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
        // The start screen is not finished, so leaving the main screen returns to it.
        assertFalse(startup.isFinishing());
    }

    @Test
    public void noNativeAdIsServedSoTheSpinnerGoesAndTheAdAreaStaysHidden() {
        StartupActivity startup = start();
        // Queued main-looper tasks run first; after that the spinner and the ad container must
        // both be gone.
        idle();
        assertEquals(View.GONE, startup.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.GONE, startup.findViewById(R.id.banner_container).getVisibility());
    }
}
