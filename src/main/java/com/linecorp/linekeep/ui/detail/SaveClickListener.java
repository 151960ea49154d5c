/*
 * A click checks the storage write permission. It then hands the current content's client id, as a
 * one-element set, to a ContentSaveHelper and reports its Boolean result in a toast.
 */
package com.linecorp.linekeep.ui.detail;

import android.view.View;
import android.widget.Toast;

import com.linecorp.linekeep.ui.common.ContentSaveHelper;
import com.linecorp.linekeep.util.ResultCallback;

import java.util.Collections;

import jp.quatenex.line.androig.util.PermissionUtils;
import unnamed.ResourceIds2;

/**
 * The save button of the detail screen: saves the shown content's file to the device.
 */
final class SaveClickListener implements View.OnClickListener
{
    final KeepDetailActivity activity;

    SaveClickListener(KeepDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // When the check fails, the click does nothing further and no save is started.
        if (!PermissionUtils.checkPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            return;
        }
        new ContentSaveHelper(activity).setClientIds(Collections.singleton(activity.currentClientId))
                .setCallback(new ResultCallback<Boolean>()
                {
                    public void onResult(Boolean saved)
                    {
                        if (!activity.isFinishing())
                        {
                            // Only Boolean.TRUE counts as saved; false or null show the unknown
                            // error. No toast is shown once the activity is finishing.
                            Toast.makeText(activity, saved != null && saved.booleanValue()
                                    ? ResourceIds2.keep_save_to_device_done : ResourceIds2.keep_error_unknown, Toast.LENGTH_SHORT).show();
                        }
                    }
                }).start();
    }
}
