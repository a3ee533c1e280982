// Stands in for androidx's FragmentManager (and host callback): runs the fragments of one activity.
package g.n.a;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class k_2 {
    public final AppCompatActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    final ArrayList<Integer> containers = new ArrayList<>();
    final ArrayList<View> views = new ArrayList<>();
    final SparseArray<Fragment> asking = new SparseArray<>();

    public k_2(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** Should a rationale be shown for the permission. */
    public boolean n(String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    void put(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = activity.findViewById(containerId);
        for (int k = fragments.size() - 1; replace && k >= 0; k--) {
            if (containers.get(k) == containerId) {
                remove(k);
            }
        }
        fragment.s = this;
        fragment.z(null);
        View view = fragment.D(LayoutInflater.from(activity), container, null);
        fragments.add(fragment);
        containers.add(containerId);
        views.add(view);
        if (view != null) {
            container.addView(view);
            fragment.N(view, null);
        }
        fragment.B(null);
        if (fragment.hasOptionsMenu) {
            activity.invalidateOptionsMenu();
        }
    }

    void remove(int k) {
        Fragment fragment = fragments.remove(k);
        int containerId = containers.remove(k);
        View view = views.remove(k);
        fragment.E();
        if (view != null) {
            ((ViewGroup) activity.findViewById(containerId)).removeView(view);
        }
        fragment.s = null;
        if (fragment.hasOptionsMenu && !activity.isDestroyed()) {
            activity.invalidateOptionsMenu();
        }
    }

    public void ask(Fragment fragment, String[] permissions, int requestCode) {
        asking.put(requestCode, fragment);
        activity.requestPermissions(permissions, requestCode);
    }

    public void answer(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = asking.get(requestCode);
        asking.remove(requestCode);
        if (fragment != null && fragment.s == this) {
            fragment.J(requestCode, permissions, grantResults);
        }
    }

    public void menu(Menu menu, MenuInflater inflater) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.hasOptionsMenu) {
                fragment.C(menu, inflater);
            }
        }
    }

    public void destroy() {
        while (!fragments.isEmpty()) {
            remove(fragments.size() - 1);
        }
    }
}
