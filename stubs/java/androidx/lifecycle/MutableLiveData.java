// Stands in for androidx's MutableLiveData: observe, set, post to the main thread, get, removeObservers.
package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MutableLiveData<T> {
    volatile T value;
    int version;
    final ArrayList<Object> owners = new ArrayList<>();
    final ArrayList<Observer<? super T>> observers = new ArrayList<>();

    public MutableLiveData() {
    }

    /** Observes while the owner (activity or fragment) lives; a value already set is delivered at once. */
    public void observe(Object owner, Observer<? super T> observer) {
        // An observer already added is skipped whatever its owner; androidx throws
        // IllegalArgumentException when the owner differs.
        if (!alive(owner) || observers.contains(observer)) {
            return;
        }
        owners.add(owner);
        observers.add(observer);
        if (version > 0) {
            observer.onChanged(value);
        }
    }

    /**
     * No main-thread check here; androidx's setValue throws IllegalStateException off the main
     * thread.
     */
    public void setValue(T newValue) {
        value = newValue;
        int current = ++version;
        for (int k = 0; k < observers.size(); k++) {
            if (!alive(owners.get(k))) {
                owners.remove(k);
                observers.remove(k--);
            } else {
                Observer<? super T> observer = observers.get(k);
                observer.onChanged(newValue);
                if (version != current) { // a newer value was delivered meanwhile
                    return;
                }
            }
        }
    }

    public void postValue(final T newValue) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setValue(newValue);
            }
        });
    }

    public void removeObservers(Object owner) {
        for (int k = owners.size() - 1; k >= 0; k--) {
            if (owners.get(k) == owner) {
                owners.remove(k);
                observers.remove(k);
            }
        }
    }

    public T getValue() {
        return value;
    }

    static boolean alive(Object owner) {
        if (owner instanceof Fragment) {
            owner = ((Fragment) owner).getActivity();
            if (owner == null) {
                return false;
            }
        }
        return !(owner instanceof Activity) || !((Activity) owner).isDestroyed();
    }
}
