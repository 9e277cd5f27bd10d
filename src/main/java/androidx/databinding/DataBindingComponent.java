package androidx.databinding;

/**
 * The data-binding component interface that the data-binding compiler would generate; this app
 * has no binding adapters that need an instance.
 */
public interface DataBindingComponent {
}
