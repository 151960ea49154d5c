package jp.quatenex.line.androig.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission helpers. The has* methods only look; the check* methods look and, when a
 * permission is missing and the context is an activity, ask the user for it (the answer arrives
 * in the activity's onRequestPermissionsResult with {@link #REQUEST_CODE}); they return whether
 * everything was already granted.
 */
public final class PermissionUtils {

    public static final int REQUEST_CODE = 0x5e11;

    /** What picking or saving media needs. */
    static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE };

    static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION };

    private PermissionUtils() {
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /** Location, coarse or fine. */
    public static boolean hasLocationPermission(Context context) {
        return hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** What the shake screen needs: the location, to find people nearby. */
    public static boolean hasRequiredPermissions(Context context) {
        return hasLocationPermission(context);
    }

    /** Asks for the permissions that are missing; false when the context cannot ask. */
    public static boolean requestPermissions(Context context, String[] permissions) {
        if (!(context instanceof Activity)) {
            return false;
        }
        List<String> missing = new ArrayList<String>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) context, missing.toArray(new String[missing.size()]), REQUEST_CODE);
        }
        return true;
    }

    public static boolean requestPermission(Context context, String permission) {
        return requestPermissions(context, new String[] { permission });
    }

    public static boolean checkPermissions(Context context, String[] permissions) {
        if (hasPermissions(context, permissions)) {
            return true;
        }
        requestPermissions(context, permissions);
        return false;
    }

    public static boolean checkPermission(Context context, String permission) {
        return checkPermissions(context, new String[] { permission });
    }

    /** The storage permissions media picking needs. */
    public static boolean checkPermissions(Context context) {
        return checkPermissions(context, STORAGE_PERMISSIONS);
    }

    public static boolean checkCameraPermission(Context context) {
        return checkPermission(context, Manifest.permission.CAMERA);
    }
}
