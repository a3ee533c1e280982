/*
 * Mutable holder for parsed rows, filled in place by the JSON response listener.
 */
package app.data.category;

import java.util.ArrayList;

public class CategoryList {
    public ArrayList<Category> items = new ArrayList<>();
}
