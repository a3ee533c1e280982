package app.data.category;

import com.android.volley.Response;

import app.ui.listener.StartupHolder;

import org.json.JSONArray;

/**
 * Keeps the target list and the startup holder for handling a category array response.
 */
public class CategoryListener implements Response.Listener<JSONArray> {

    public final StartupHolder startup;
    public final CategoryList list;

    public CategoryListener(CategoryList list, StartupHolder startup) {
        this.list = list;
        this.startup = startup;
    }
}
