/*
 * Stand-in for AndroidX data binding's DataBindingUtil. bind() makes the binding class that the
 * layout's name gives, as data binding does: fragment_main becomes bindings.FragmentMainBinding,
 * built from the root view.
 */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        StringBuilder name = new StringBuilder("bindings.");
        for (String part : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            return (T) Class.forName(name.append("Binding").toString())
                    .getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + layoutId, e);
        }
    }
}
