package app.data.category;

import com.android.volley.Response;

public class CategoryErrorListener implements Response.ErrorListener {

    /**
     * The list argument is accepted but not kept.
     */
    public CategoryErrorListener(CategoryList list) {
    }
}
