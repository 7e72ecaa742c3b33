/*
 * Stand-in for AndroidX data binding's component type, which bind() takes.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
