/*
 * Stores the A100 passed to its constructor as a j2.q_2.a_2 and declares no methods of its own.
 */
package app.listeners;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

public class ActivityCallbackListener implements j2.q_2.a_2 {
    public final A100 activity;

    public ActivityCallbackListener(A100 activity) {
        this.activity = activity;
    }
}
