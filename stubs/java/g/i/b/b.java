// Stands in for androidx's ViewModelProviders: l0(activity).a(Class) gives one view model per activity and class.
package g.i.b;

import android.app.Activity;

import java.util.HashMap;
import java.util.WeakHashMap;

public class b {
    static final WeakHashMap<Activity, HashMap<Class<?>, Object>> stores = new WeakHashMap<>();
    final HashMap<Class<?>, Object> store;

    b(HashMap<Class<?>, Object> store) {
        this.store = store;
    }

    public static synchronized b l0(Activity activity) {
        HashMap<Class<?>, Object> store = stores.get(activity);
        if (store == null) {
            store = new HashMap<>();
            stores.put(activity, store);
        }
        return new b(store);
    }

    public synchronized <T> T a(Class<T> modelClass) {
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
