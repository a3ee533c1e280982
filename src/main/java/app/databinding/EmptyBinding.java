/*
 * Abstract base for a layout with no named views; RelativeBinding extends it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding extends ViewDataBinding {
    public EmptyBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
