// Stands in for androidx.databinding.DataBindingComponent (the app's bindings need no adapters from it).
package androidx.databinding;

public interface DataBindingComponent {
}
