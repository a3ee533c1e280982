/*
 * Feeds a category listener a three-row JSON array while a fully set up startup activity is
 * running. It then checks that the complete rows become the shared app list and reach the startup
 * screen's recycler view. The middle row has no url, so only two rows are expected, A and C, in
 * their original order.
 */
package app.data.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.listener.StartupHolder;
import snack.video.fullscreenstatus.activity.StartupActivity;

@RunWith(RobolectricTestRunner.class)
public class CategoryListenerTest {

    @Test
    public void rowsBecomeTheAppListAndARowLackingAFieldIsLeftOut() throws JSONException {
        // The activity is set up fully so its recycler view is laid out and can show child rows
        // once the listener hands over the list.
        StartupActivity startup = Robolectric.buildActivity(StartupActivity.class).setup().get();
        CategoryList list = new CategoryList();
        new CategoryListener(list, new StartupHolder(startup)).onResponse(new JSONArray("["
                + "{\"name\":\"A\",\"url\":\"market://a\",\"imageUrl\":\"https://x/a.png\"},"
                + "{\"name\":\"B\",\"imageUrl\":\"https://x/b.png\"},"
                + "{\"name\":\"C\",\"url\":\"market://c\",\"imageUrl\":\"https://x/c.png\"}]"));

        // This checks the same instance, not a copy: the activity's static apps list and the
        // CategoryList's items must be one object.
        assertSame(list.items, StartupActivity.apps);
        assertEquals(2, list.items.size());
        assertEquals("A market://a https://x/a.png", row(list.items.get(0)));
        assertEquals("C market://c https://x/c.png", row(list.items.get(1)));
        assertEquals(2, startup.recyclerView.getChildCount());
    }

    /**
     * Joins the three fields with spaces so that one string comparison covers a whole row.
     */
    private static String row(Category c) {
        return c.name + " " + c.url + " " + c.imageUrl;
    }
}
