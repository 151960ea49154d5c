package jp.quatenex.line.androig.activity.setting;

import android.os.Handler;

import unnamed.HandlerOperationListener;
import unnamed.Operation;

/**
 * A profile update, from this device or another: the rows are read again from the profile.
 */
final class ProfileChangeListener extends HandlerOperationListener
{
    final SettingsProfileActivity activity;

    ProfileChangeListener(SettingsProfileActivity activity, Handler handler)
    {
        super(handler);
        this.activity = activity;
    }

    @Override
    public final void onOperation(Operation operation)
    {
        if (!activity.isFinishing()) {
            activity.clearTempUris();
        }
    }
}
