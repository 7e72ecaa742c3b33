/*
 * Stand-in for AndroidX data binding's ViewDataBinding: N is the bound layout's root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    public final View N;

    protected ViewDataBinding(View root) {
        N = root;
    }
}
