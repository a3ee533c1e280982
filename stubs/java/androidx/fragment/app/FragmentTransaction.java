// Stands in for androidx's FragmentTransaction: add and replace in a container; commit() runs them.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    final FragmentManager manager;
    final ArrayList<Object[]> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{containerId, fragment, false});
        return this;
    }

    public FragmentTransaction replace(int containerId, Fragment fragment, String tag) {
        ops.add(new Object[]{containerId, fragment, true});
        return this;
    }

    /**
     * Runs the operations at once; androidx commit() only schedules them for the main thread.
     */
    public int commit() {
        for (Object[] op : ops) {
            manager.put((Integer) op[0], (Fragment) op[1], (Boolean) op[2]);
        }
        ops.clear();
        return -1;
    }
}
