package android.databinding;

/**
 * The component the data-binding compiler generates. Every binding adapter this app uses is
 * static, so there are no adapter getters.
 */
public interface DataBindingComponent {
}
