/*
 * Stand-in for AndroidX data binding's component type (the served build lacks this name).
 */
package androidx.databinding;

public interface b_2 {
}
