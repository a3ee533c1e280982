// Stands in for androidx.lifecycle.Observer: told each new value of a MutableLiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
