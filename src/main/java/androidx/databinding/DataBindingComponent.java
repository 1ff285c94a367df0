package androidx.databinding;

/**
 * The component generated code hands to its bindings. Every binding adapter of this app is static,
 * so the component carries no adapter getters.
 */
public interface DataBindingComponent {
}
