// Stand-in for the per-app DataBindingComponent the data-binding compiler generates: the program has
// no instance binding adapters, so it declares no getters.
package android.databinding;

public interface DataBindingComponent {
}
