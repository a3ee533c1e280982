/*
 * Volley success callback that turns a JSON array of objects into Category rows and appends them
 * to the given CategoryList. It then publishes that list as StartupActivity's static app list and
 * installs a fresh adapter on the activity's recycler view. The StartupHolder only carries the
 * activity reference.
 */
package app.data.category;

import com.android.volley.Response;

import app.ui.listener.StartupHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import snack.video.fullscreenstatus.activity.StartupActivity;

public class CategoryListener implements Response.Listener<JSONArray> {

    public final StartupHolder startup;
    public final CategoryList list;

    public CategoryListener(CategoryList list, StartupHolder startup) {
        this.list = list;
        this.startup = startup;
    }

    @Override
    public void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            // A row lacking a field is left out; the rows after it still load.
            try {
                JSONObject object = response.getJSONObject(i);
                Category category = new Category();
                category.name = object.getString("name");
                category.url = object.getString("url");
                category.imageUrl = object.getString("imageUrl");
                list.items.add(category);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The parsed rows become the shared app list shown by a new adapter.
        StartupActivity activity = startup.startup;
        // The static field now refers to the same list object as list.items, so any later append
        // through either reference is seen by both.
        StartupActivity.apps = list.items;
        activity.mAdapter = activity.new AppListAdapter(StartupActivity.apps);
        activity.recyclerView.setAdapter(activity.mAdapter);
    }
}
