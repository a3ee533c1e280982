/*
 * Walks the app from its launcher intent through the splash, startup and main screens, printing
 * each screen's shown texts. After the splash, the main looper is advanced three seconds so the
 * next screen is started. Host.follow builds each next activity from the intent the previous one
 * started, and settle waits for list rows before printing. The media store is registered first, as
 * the tests do.
 */
package snack.video.fullscreenstatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import snack.video.fullscreenstatus.activity.ActivitySplash;
import standin.MediaStoreProvider;

/**
 * The README's start command: the phone (Robolectric) opens the app from its launcher, against the
 * stand-in server, and prints what each screen shows. Left out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        MediaStoreProvider.register();
        // The package's launcher intent starts ActivitySplash as the launcher would.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = Robolectric.buildActivity(ActivitySplash.class, launch).setup().get();
        show(splash);
        // Three seconds is the splash delay that ActivitySplashTest checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Activity startup = Host.follow(splash);
        RecyclerView apps = startup.findViewById(R.id.linearrecy);
        // settle's result is ignored, so the screen prints whatever it holds after at most 10
        // seconds.
        Host.settle(() -> apps.getChildCount() > 0);
        show(startup);

        startup.findViewById(R.id.start).performClick();
        Activity main = Host.follow(startup);
        RecyclerView categories = main.findViewById(R.id.main_category_recycler_view);
        RecyclerView videos = main.findViewById(R.id.trending_recycler_view);
        // Both the category and trending lists must have rows before the screen is printed.
        Host.settle(() -> categories.getChildCount() > 0 && videos.getChildCount() > 0);
        show(main);
    }

    private static void show(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        View root = activity.getWindow().getDecorView();
        // The shown texts of the whole window are joined with " | " on one line.
        System.out.println(String.join(" | ", Host.texts(root)));
    }
}
