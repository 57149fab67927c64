package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's DataBindingUtil: the app sets no default component.
 */
public class DataBindingUtil {

    public static DataBindingComponent getDefaultComponent() {
        return null;
    }
}
