/*
 * Both public checks pass a fixed Manifest permission to one private test. That test needs a
 * non-null context only on API 23 and above.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Checks of runtime permissions; before Android 6 every permission counts as granted.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    public static boolean hasContactsPermission(Context context) {
        return isGranted(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasPhonePermission(Context context) {
        return isGranted(context, Manifest.permission.CALL_PHONE);
    }

    private static boolean isGranted(Context context, String permission) {
        // The || short-circuits, so below API 23 checkSelfPermission, which that level added, is
        // never called.
        return Build.VERSION.SDK_INT < 23
                || context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
