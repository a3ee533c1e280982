// Stands in for AppCompat's SearchView: the framework SearchView, with the short-named query members.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    /** Query text listener: a() text changed, b() submitted. */
    public interface l_2 {
        boolean a(String newText);

        boolean b(String query);
    }

    // Menus make action views with this constructor.
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void B(CharSequence query, boolean submit) {
        setQuery(query, submit);
    }

    public void setOnQueryTextListener(final l_2 listener) {
        setOnQueryTextListener(new OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return listener.b(query);
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return listener.a(newText);
            }
        });
    }
}
