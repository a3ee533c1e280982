// Stands in for androidx.databinding.ViewDataBinding: the root, the containing binding, executing and rebinding.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class ViewDataBinding {
    private final View mRoot;
    public ViewDataBinding mContainingBinding;
    boolean rebindPending;

    /**
     * bindingComponent and localFieldCount are ignored, so no observable fields are watched;
     * androidx keeps a listener slot per local field and rebinds when they change.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void executeBindings();

    /**
     * Always runs this binding's own bindings; androidx hands the call to the containing binding
     * when there is one.
     */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (rebindPending) {
                return;
            }
            rebindPending = true;
        }
        // Posts to the main looper's Handler; androidx, from API 16, waits for the next
        // Choreographer frame instead.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                synchronized (ViewDataBinding.this) {
                    rebindPending = false;
                }
                executePendingBindings();
            }
        });
    }

    /**
     * bindings[0] is the root; below it a view tagged "binding_N" goes to N, an included layout
     * (root tagged "layout/name_0") is bound at its index, a view whose id is in viewIds goes to
     * that index.
     */
    public static Object[] mapBindings(DataBindingComponent component, View root, int count,
                                       IncludedLayouts includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        bindings[0] = root;
        if (root instanceof ViewGroup) {
            map(component, (ViewGroup) root, bindings, includes, viewIds);
        }
        return bindings;
    }

    static void map(DataBindingComponent component, ViewGroup parent, Object[] bindings,
                    IncludedLayouts includes, SparseIntArray viewIds) {
        for (int k = 0; k < parent.getChildCount(); k++) {
            View view = parent.getChildAt(k);
            String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
            if (includes != null && tag.startsWith("layout/") && tag.endsWith("_0")) {
                int at = includes.layouts.indexOf(tag.substring(7, tag.length() - 2));
                if (at >= 0) {
                    int index = includes.indexes.get(at);
                    if (bindings[index] == null) {
                        bindings[index] = DataBindingUtil.bind(component, view, includes.layoutIds.get(at));
                    }
                    continue;
                }
            }
            int index = -1;
            if (tag.startsWith("binding_")) {
                index = Integer.parseInt(tag.substring(8));
            } else if (viewIds != null && view.getId() != View.NO_ID) {
                index = viewIds.get(view.getId(), -1);
            }
            if (index >= 0 && bindings[index] == null) {
                bindings[index] = view;
            }
            if (view instanceof ViewGroup) {
                map(component, (ViewGroup) view, bindings, includes, viewIds);
            }
        }
    }

    /** The layouts a binding includes, with their binding indexes and layout ids. */
    public static class IncludedLayouts {
        final ArrayList<String> layouts = new ArrayList<>();
        final ArrayList<Integer> indexes = new ArrayList<>();
        final ArrayList<Integer> layoutIds = new ArrayList<>();

        public IncludedLayouts(int bindingCount) {
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            for (int k = 0; k < layouts.length; k++) {
                this.layouts.add(layouts[k]);
                this.indexes.add(indexes[k]);
                this.layoutIds.add(layoutIds[k]);
            }
        }
    }
}
