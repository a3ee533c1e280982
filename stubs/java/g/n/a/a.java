// Stands in for androidx's fragment transaction (BackStackRecord): c(container, fragment, tag, op) with op 1 add, 2 replace; e() commits.
package g.n.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class a {
    final k_2 manager;
    final ArrayList<Object[]> ops = new ArrayList<>();

    public a(k_2 manager) {
        this.manager = manager;
    }

    public void c(int containerId, Fragment fragment, String tag, int op) {
        ops.add(new Object[]{containerId, fragment, op == 2});
    }

    public int e() {
        for (Object[] op : ops) {
            manager.put((Integer) op[0], (Fragment) op[1], (Boolean) op[2]);
        }
        ops.clear();
        return -1;
    }
}
