package app.listeners;

import android.util.Log;

import com.pelmevex.myanmarfontdeveloper.hello.activity.A100;

import t5.e1_2;

public final class FontLoadCallback implements h7.a_2.a_3 {
    public final A100 activity;

    public FontLoadCallback(A100 activity) {
        this.activity = activity;
    }

    @Override
    public final void a(h7.d_2 error) {
        // A non-null error is only logged; onReady still runs whenever readyState.a() is true.
        A100 target = activity;
        if (error != null) {
            Log.w("A100", String.format("%s: %s", Integer.valueOf(error.a), error.b));
        }
        if (((e1_2) target.readyState).a()) {
            target.onReady();
        }
    }
}
