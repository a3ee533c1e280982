// Stands in for Material's BottomNavigationView: a row of the items of the layout's app:menu; selecting one asks the listener.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {
    /** Item selected listener: returns true when the item should show as selected. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    final Menu menu;
    OnNavigationItemSelectedListener listener;
    int selectedId;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
        // Needs attrs with app:menu: null attrs or a layout without a menu throws here, whereas
        // Material's view starts with an empty menu.
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView view = new TextView(context);
            view.setText(item.getTitle());
            view.setGravity(Gravity.CENTER);
            view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            view.setOnClickListener(v -> setSelectedItemId(item.getItemId()));
            addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // The first item starts selected
        if (menu.size() > 0) select(0);
    }

    void select(int index) {
        selectedId = menu.getItem(index).getItemId();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
            // Unselected items are only dimmed here; Material tints their icon and label instead.
            getChildAt(i).setAlpha(i == index ? 1f : 0.6f);
        }
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    public void setSelectedItemId(int id) {
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getItemId() == id && (listener == null || listener.onNavigationItemSelected(menu.getItem(i)))) select(i);
        }
    }
}
