/*
 * Collects unrelated static helpers alongside shared constants and instances, and implements el0,
 * cs1, s22 and d_2 with fixed results. The helpers adjust shadow state on a view's f_2 background,
 * check Conscrypt for a FIPS build, look up values in parallel arrays, read a string resource,
 * test array membership, decide whether the app is an instant app, and retry a call with the
 * Binder calling identity cleared. The instant-app check keeps its last answer in appContext and
 * instantAppCache, which isInstantApp2 writes under the class lock. PackageHelper calls into that
 * check.
 */
package app.support;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Binder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;

import b7.f_2;
import b7.h_2;

import e5.l_2;

import i5.i_2;

import java.util.Iterator;
import java.util.Objects;
import java.util.logging.Level;

import k9.n;

import l4.p;

import n5.a22;
import n5.bf0;
import n5.bn2;
import n5.cs1;
import n5.d0_2;
import n5.el0;
import n5.iu0;
import n5.s22;
import n5.wb0;
import n5.wm0;
import n5.xb0;

import o0.y;

import u5.c5_2;
import u5.y8_2;
import u5.z8_2;

import y5.d_2;
import y5.f3_2;

public class AppUtils implements el0,cs1,s22,d_2 {

    // Constants
    public static final xb0 firstFactory = new xb0(0);
    public static final bf0 secondFactory = new bf0(0);

    /**
     * defaultInstance, nullInstance, sharedInstance and placeholderInstance are four distinct
     * objects from the no-argument constructor, so comparing them by reference tells them apart.
     */
    public static final AppUtils defaultInstance = new AppUtils();
    public static final iu0 unitFactory = new iu0(1);

    public static final wb0 countFactory = new wb0(2);

    public static final AppUtils nullInstance = new AppUtils();

    public static final AppUtils sharedInstance = new AppUtils();
    public static final Iterator emptyIterator = new y8_2();

    public static final Iterable emptyIterable = new z8_2();


    public static final AppUtils placeholderInstance = new AppUtils();

    /**
     * Application context seen by the last isInstantApp2 call, and the key for the cached result
     * in instantAppCache.
     */
    public static Context appContext;
    /**
     * Last instant-app answer; null means nothing is cached, and isInstantApp2 clears it before it
     * recomputes.
     */
    public static Boolean instantAppCache;


    /** Factory methods **/
    public static wm0 create(int i) {
        // Only 1 yields b7.d_2, and every other value, including 0 and negatives, yields h_2; each
        // call builds a new object.
        switch (i) {
            default:
                return new h_2();
            case 0:
                return new h_2();
            case 1:
                return new b7.d_2();
        }
    }

    /** Drawable utility methods **/
    public static void setShadowScale(View view, float scaleX) {
        // Acts only when the background is an f_2, so any other drawable or a null background
        // leaves the view untouched.
        Drawable drawable = view.getBackground();
        if (drawable instanceof f_2) {
            f_2 shadowDrawable = (f_2) drawable;
            f_2.b_2 state = shadowDrawable.p;
            // x() runs only when the stored value actually changes, so repeated calls with the
            // same scaleX do no extra work.
            if (state.o != scaleX) {
                state.o = scaleX;
                shadowDrawable.x();
            }
        }
    }

    public static void updateShadowOffset(View view, f_2 shadowDrawable) {
        r6.a_2 materialShapeDrawable = shadowDrawable.p.b;
        // Nothing happens unless p.b is non-null and its a flag is set.
        boolean shadowEnabled = materialShapeDrawable != null && materialShapeDrawable.a;
        if (shadowEnabled) {
            float offset = 0.0F;
            // For example, two View ancestors whose y.i_2.i values are 2 and 3 give an offset of
            // 5; the walk stops at the first parent that is not a View.
            ViewParent parent = view.getParent();
            // Sums the value of every enclosing parent view.
            while (parent instanceof View) {
                offset += y.i_2.i((View) parent);
                parent = parent.getParent();
            }
            f_2.b_2 state = shadowDrawable.p;
            if (state.n != offset) {
                state.n = offset;
                shadowDrawable.x();
            }
        }
    }

    /** Security and utility methods **/
    public static boolean isFipsCompliant(int i) {
        // Because i - 1 != 0 means i is not 1, any other i returns true unless a22.a() is set and
        // Conscrypt fails the check, while i equal to 1 returns the negation of a22.a(). For
        // example, i = 2 with a22.a() false gives true, and i = 1 with a22.a() true gives false.
        if (i - 1 != 0) {
            // While a22.a() is set, Conscrypt has to report a FIPS BoringSSL build.
            if (a22.a()) {
                Boolean isFipsBuild;
                try {
                    // The call is made reflectively, so any failure, such as a missing class or
                    // method, is logged and counted as not a FIPS build.
                    isFipsBuild = (Boolean) Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild")
                            .invoke(null);
                } catch (Exception e) {
                    a22.a.logp(Level.INFO, "com.google.crypto.tink.config.internal.TinkFipsUtil",
                            "checkConscryptIsAvailableAndUsesFipsBoringSsl",
                            "Conscrypt is not available or does not support checking for FIPS build.");
                    isFipsBuild = Boolean.FALSE;
                }
                if (!isFipsBuild) {
                    return false;
                }
            }
            return true;
        }
        return !a22.a();
    }

    public static String lookupMapping(String str, String[] strArr, String[] strArr2) {
        // Keys and values are paired by index up to the shorter array. For example, str "b" with
        // keys {"a","b"} and values {"1"} gives a minimum length of 1, so "b" is never reached and
        // null is returned. A null str matches the first null key.
        Objects.requireNonNull(strArr2, "null reference");
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            String str2 = strArr[i];
            if (str == null && str2 == null) {
                return strArr2[i];
            }
            if (str != null && str.equals(str2)) {
                return strArr2[i];
            }
        }
        // null is returned both when no key matches and when the matched value is itself null.
        return null;
    }

    public static String getGoogleAppId(Context context, String packageName, String providedAppId) {
        Objects.requireNonNull(context, "null reference");
        Resources resources = context.getResources();
        // The lookup uses providedAppId when it is non-empty and f3_2.a(context) otherwise;
        // getIdentifier returns 0 when no such resource exists, and the result then stays null.
        int identifier = resources.getIdentifier("google_app_id", "string",
                TextUtils.isEmpty(providedAppId) ? f3_2.a(context) : providedAppId);
        String appId = null;
        if (identifier != 0) {
            try {
                // A NotFoundException is swallowed here, so the method returns null instead of
                // throwing.
                appId = resources.getString(identifier);
            } catch (Resources.NotFoundException e) {
            }
        }
        return appId;
    }

    public AppUtils(int i, String str, int i2) {
    }

    @Override
    public Object a_6() {
        // Returns -1, autoboxed to an Integer.
        return -1;
    }

    public AppUtils() {
    }

    @Override
    public String b(String key, String namespace) {
        // Returns null for every key and namespace.
        return null;
    }

    /**
     * Any argument that is not a p throws ClassCastException.
     */
    @Override
    public void e(Object obj) {
        ((p) obj).c();
    }

    /**
     * A linear scan that returns at the first match; an empty array gives false.
     */
    public static boolean containsInt(int[] array, int value) {
        for (int element : array) {
            if (element == value) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsObject(Object[] array, Object value) {
        // A null array is treated as empty and gives false, and equality is decided by l_2.a
        // rather than by ==.
        int length = array != null ? array.length : 0;
        int i = 0;
        while (i < length) {
            if (!l_2.a(array[i], value)) {
                i++;
            } else if (i >= 0) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public static final x8.d_2 requireNonNullReceiver(x8.d_2 receiver) {
        n.h(null, "<this>");
        throw null;
    }

    /**
     * The cached answer is reused only when the same application context asked last time. A first
     * call or a different context clears the cache and recomputes. Being synchronized on the class
     * keeps appContext and instantAppCache updated together.
     */
    public static synchronized boolean isInstantApp2(Context context) {
        boolean result;
        Context applicationContext = context.getApplicationContext();
        if (AppUtils.appContext != null && AppUtils.instantAppCache != null && AppUtils.appContext == applicationContext) {
            return AppUtils.instantAppCache;
        }
        AppUtils.instantAppCache = null;
        // When i_2.a() holds, PackageManager.isInstantApp() decides; otherwise the answer is
        // whether the InstantAppsRuntime class loads through the context's class loader.
        if (i_2.a()) {
            AppUtils.instantAppCache = applicationContext.getPackageManager().isInstantApp();
        } else {
            boolean z;
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                z = true;
            } catch (ClassNotFoundException e) {
                z = false;
            }
            if (z) {
                AppUtils.instantAppCache = Boolean.TRUE;
            } else {
                AppUtils.instantAppCache = Boolean.FALSE;
            }
        }
        // The context is recorded only after the answer is set, which ties that answer to this
        // context for the next call.
        AppUtils.appContext = applicationContext;
        result = AppUtils.instantAppCache;
        return result;
    }

    public static int readBytes(d0_2 output, bn2 input, int length, boolean allowEnd) {
        // Passes 0 as the last argument to output.c and returns its result unchanged.
        return output.c(input, length, allowEnd, 0);
    }

    /**
     * Calls supplier.a_6() once and retries only on SecurityException; any other exception
     * propagates without a retry.
     */
    public static Object callClearingIdentity(c5_2 supplier) {
        try {
            return supplier.a_6();
        } catch (SecurityException e) {
            // Retries with the caller's identity cleared.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return supplier.a_6();
            } finally {
                // Restoring the identity in finally happens even if the retry throws, so the
                // cleared identity does not carry over into later Binder calls on this thread.
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }
}
