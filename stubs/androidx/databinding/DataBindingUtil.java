/*
 * Stand-in for AndroidX data binding's DataBindingUtil. bind() makes the binding class that the
 * layout's name gives, as data binding does: fragment_main becomes bindings.FragmentMainBinding,
 * built from the root view. a is the default component, none here.
 */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    public static b_2 a;

    public static ViewDataBinding bind(b_2 component, View root, int layoutId) {
        StringBuilder name = new StringBuilder("bindings.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (ViewDataBinding) Class.forName(name.append("Binding").toString())
                    .getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + layoutId, e);
        }
    }
}
