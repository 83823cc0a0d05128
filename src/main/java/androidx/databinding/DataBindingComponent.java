package androidx.databinding;

/**
 * The component type the binding runtime passes around. The app has no instance binding adapters,
 * so it declares no getters.
 */
public interface DataBindingComponent {
}
