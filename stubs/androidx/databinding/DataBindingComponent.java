// Stand-in for androidx data binding's DataBindingComponent: the generated bindings only pass it on.
package androidx.databinding;

public interface DataBindingComponent {
}
