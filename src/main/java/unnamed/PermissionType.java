package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * A runtime permission group the call screens ask for, with the Android permissions it covers
 * and the request code its request uses.
 */
public enum PermissionType {
    CONTACT(7001, Manifest.permission.READ_CONTACTS),
    STORAGE(7002, Manifest.permission.WRITE_EXTERNAL_STORAGE);

    private final int requestCode;
    private final String[] permissions;

    private PermissionType(int requestCode, String... permissions) {
        this.requestCode = requestCode;
        this.permissions = permissions;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final String[] getPermissions() {
        return this.permissions.clone();
    }

    /** True when every permission of the group is granted (always before Android 6). */
    public final boolean isGranted(Context context) {
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        for (String permission : this.permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for the group. The activity receives the answer in onRequestPermissionsResult and hands
     * it to the listener; when everything is granted already the listener is told at once.
     */
    public final void request(Activity activity, PermissionResultListener listener) {
        if (isGranted(activity)) {
            if (listener != null) {
                listener.onPermissionResult(this, true);
            }
            return;
        }
        if (activity instanceof PermissionListenerHolder) {
            ((PermissionListenerHolder) activity).setListener(listener);
        }
        activity.requestPermissions(this.permissions, this.requestCode);
    }

    public final void requestPermission(Activity activity, PermissionResultListener listener) {
        request(activity, listener);
    }

    /** The group a permission result belongs to, or null when the request code is not ours. */
    public static PermissionType fromRequest(int requestCode, String[] permissions) {
        for (PermissionType type : values()) {
            if (type.requestCode == requestCode) {
                return type;
            }
        }
        return null;
    }
}
