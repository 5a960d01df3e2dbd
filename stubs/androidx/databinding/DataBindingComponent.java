// Stand-in for the interface that the data-binding compiler generates into each app (no annotation
// processor runs here). With no instance binding adapters it is empty, as the generated one is.
package androidx.databinding;

public interface DataBindingComponent {
}
