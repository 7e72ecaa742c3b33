/*
 * Stand-in for AndroidX's Fragment. The served AAR needs a FragmentActivity host and the AARs and
 * resources that it depends on, which this build does not package; the platform's
 * android.app.Fragment has every member that this code calls.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
