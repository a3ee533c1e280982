package app.data.category;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CategoryErrorListener implements Response.ErrorListener {

    /**
     * The list argument is accepted but not kept.
     */
    public CategoryErrorListener(CategoryList list) {
    }

    /**
     * A failed load leaves the app list empty.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
