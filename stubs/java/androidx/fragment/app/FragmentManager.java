// Stands in for androidx's FragmentManager (and host callback): runs the fragments of one activity.
package androidx.fragment.app;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class FragmentManager {
    public final AppCompatActivity activity;
    final ArrayList<Fragment> fragments = new ArrayList<>();
    final ArrayList<Integer> containers = new ArrayList<>();
    final ArrayList<View> views = new ArrayList<>();
    final SparseArray<Fragment> asking = new SparseArray<>();

    public FragmentManager(AppCompatActivity activity) {
        this.activity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    void put(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = activity.findViewById(containerId);
        for (int k = fragments.size() - 1; replace && k >= 0; k--) {
            if (containers.get(k) == containerId) {
                remove(k);
            }
        }
        fragment.mFragmentManager = this;
        // Only onCreate, onCreateView, onViewCreated and onActivityCreated run here; androidx also
        // calls onAttach, onStart and onResume.
        fragment.onCreate(null);
        View view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
        fragments.add(fragment);
        containers.add(containerId);
        views.add(view);
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        fragment.onActivityCreated(null);
        if (fragment.hasOptionsMenu) {
            activity.invalidateOptionsMenu();
        }
    }

    void remove(int k) {
        Fragment fragment = fragments.remove(k);
        int containerId = containers.remove(k);
        View view = views.remove(k);
        // Only onDestroyView runs; androidx also calls onDestroy and onDetach.
        fragment.onDestroyView();
        if (view != null) {
            ((ViewGroup) activity.findViewById(containerId)).removeView(view);
        }
        fragment.mFragmentManager = null;
        if (fragment.hasOptionsMenu && !activity.isDestroyed()) {
            activity.invalidateOptionsMenu();
        }
    }

    public void ask(Fragment fragment, String[] permissions, int requestCode) {
        // Keyed by the bare request code, so a later ask with that code displaces the earlier
        // fragment, unlike androidx.
        asking.put(requestCode, fragment);
        activity.requestPermissions(permissions, requestCode);
    }

    public void answer(int requestCode, String[] permissions, int[] grantResults) {
        Fragment fragment = asking.get(requestCode);
        asking.remove(requestCode);
        if (fragment != null && fragment.mFragmentManager == this) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public void menu(Menu menu, MenuInflater inflater) {
        for (Fragment fragment : new ArrayList<>(fragments)) {
            if (fragment.hasOptionsMenu) {
                fragment.onCreateOptionsMenu(menu, inflater);
            }
        }
    }

    public void destroy() {
        while (!fragments.isEmpty()) {
            remove(fragments.size() - 1);
        }
    }
}
