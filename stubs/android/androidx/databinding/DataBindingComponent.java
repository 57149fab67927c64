package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's component type (its artifact is not served here).
 */
public interface DataBindingComponent {
}
