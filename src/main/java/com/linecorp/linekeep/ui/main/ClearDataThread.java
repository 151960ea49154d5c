/*
 * Deletes the activity's camera temp file away from the UI thread and clears the activity's
 * reference to it. If the delete throws, it shows an unknown-error toast back on the UI thread.
 */
package com.linecorp.linekeep.ui.main;

import android.widget.Toast;

import com.linecorp.linekeep.bo.KeepContentBO;
import com.linecorp.linekeep.util.ServiceLocator;

import unnamed.ResourceIds2;

final class ClearDataThread extends Thread {
    final KeepMainActivity activity;

    ClearDataThread(KeepMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ServiceLocator.getInstance().getService(KeepContentBO.class).deleteTempFile(activity.cameraTempFile);
            // This is reached only when deleteTempFile returns normally, so a failed delete leaves
            // the reference set.
            activity.cameraTempFile = null;
        } catch (Exception e) {
            // Toasts must be shown from the UI thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity, ResourceIds2.keep_error_unknown, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
