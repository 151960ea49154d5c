package com.linecorp.linekeep.ui.main;

import android.widget.Toast;

import com.linecorp.linekeep.util.ResultCallback;

import unnamed.ResourceIds2;

/**
 * Reports the end of a save to the device: a done or an error toast, then the caller's own
 * callback (which may be null).
 */
final class SaveResultCallback implements ResultCallback<Boolean>
{
    final KeepMainActivity activity;
    final ResultCallback<Boolean> callback;
    final int size;

    SaveResultCallback(KeepMainActivity activity, ResultCallback<Boolean> callback, int size)
    {
        this.activity = activity;
        this.callback = callback;
        this.size = size;
    }

    @Override
    public final void onResult(Boolean success)
    {
        boolean saved = success != null && success.booleanValue();
        if (!activity.isFinishing())
        {
            Toast.makeText(activity, saved ? ResourceIds2.keep_save_to_device_done : ResourceIds2.keep_error_unknown,
                    Toast.LENGTH_SHORT).show();
        }
        if (saved && activity.selectType == ActionType.SAVE_TO_DEVICE)
        {
            activity.exitSelectMode();
        }
        if (callback != null)
        {
            callback.onResult(saved);
        }
    }
}
