/*
 * Stand-in for AndroidX's Fragment, whose served build lacks the short member names that this
 * code calls. It runs over the platform's android.app.Fragment: S() on pause, T() on resume,
 * W() on stop; p() is the context, m() the activity, C() the resources, and R the flag that the
 * overrides set.
 */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

public class Fragment extends android.app.Fragment {
    public boolean R;

    public void S() {
    }

    public void T() {
    }

    public void W() {
    }

    public Context p() {
        return getContext();
    }

    public Activity m() {
        return getActivity();
    }

    public Resources C() {
        return getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        S();
    }

    @Override
    public void onResume() {
        super.onResume();
        T();
    }

    @Override
    public void onStop() {
        super.onStop();
        W();
    }
}
