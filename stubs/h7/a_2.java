/*
 * Stand-in for the consent form (consent is not rebuilt). No form is needed here, so show()
 * reports it dismissed at once, with no error.
 */
package h7;

import android.app.Activity;

public class a_2 {
    public static void show(Activity activity, a_3 dismissedListener) {
        dismissedListener.a(null);
    }

    public interface a_3 {
        void a(d_2 error);
    }
}
