/*
 * Wraps the PackageManager of a Context for application info, labels and package info. Each lookup
 * passes the name and flags through, and NameNotFoundException reaches the caller.
 * isCallerInstantApp answers for the current Binder caller: a caller in this process is handled by
 * AppUtils.isInstantApp2 and its cache, and any other caller is looked up by mapping its uid to a
 * package name.
 */
package app.support;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import i5.i_2;

public class PackageHelper {

    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public ApplicationInfo getAppInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getAppLabel(String packageName) throws PackageManager.NameNotFoundException {
        // Fetches the ApplicationInfo with flags 0 and passes it to getApplicationLabel.
        return context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }

    public boolean isCallerInstantApp() {
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return AppUtils.isInstantApp2(context);
        }
        boolean result = false;
        // Without i_2.a(), or when the uid maps to no package name, a caller from another process
        // is reported as not an instant app.
        if (i_2.a()) {
            String packageName = context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (packageName != null) {
                result = context.getPackageManager().isInstantApp(packageName);
            }
        }
        return result;
    }

}
