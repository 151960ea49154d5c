/*
 * Shows a long toast with the contacts permission error text. It appears only when the result is
 * for CONTACT and isDenied is false; every other result does nothing.
 */
package jp.quatenex.line.androig.paidcall;

import android.widget.Toast;

import unnamed.PermissionResultListener;
import unnamed.PermissionType;
import unnamed.AppResources;

final class PermissionListener implements PermissionResultListener {

    final PaidCallMainActivity activity;

    PermissionListener(final PaidCallMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPermissionResult(PermissionType permissionType, boolean isDenied) {

        if (permissionType == PermissionType.CONTACT && !isDenied) {
            Toast.makeText(
                    activity, AppResources.error_permissions_contacts, Toast.LENGTH_LONG)
                    .show();
        }
    }
}
