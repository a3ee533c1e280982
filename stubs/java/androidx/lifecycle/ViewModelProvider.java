// Stands in for androidx's ViewModelProvider: get(Class) gives one view model per activity and class.
package androidx.lifecycle;

import android.app.Activity;

import java.util.HashMap;
import java.util.WeakHashMap;

public class ViewModelProvider {
    /**
     * Keyed by the Activity object, so a recreated activity gets fresh models; androidx keeps them
     * across configuration changes.
     */
    static final WeakHashMap<Activity, HashMap<Class<?>, Object>> stores = new WeakHashMap<>();
    final HashMap<Class<?>, Object> store;

    public ViewModelProvider(Activity activity) {
        store = storeOf(activity);
    }

    static synchronized HashMap<Class<?>, Object> storeOf(Activity activity) {
        HashMap<Class<?>, Object> store = stores.get(activity);
        if (store == null) {
            store = new HashMap<>();
            stores.put(activity, store);
        }
        return store;
    }

    public <T> T get(Class<T> modelClass) {
        synchronized (store) {
            Object model = store.get(modelClass);
            if (model == null) {
                try {
                    model = modelClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                }
                store.put(modelClass, model);
            }
            return modelClass.cast(model);
        }
    }
}
