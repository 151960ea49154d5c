package jp.quatenex.line.androig.activity.multidevice;

import unnamed.MainThreadCallback;

/**
 * Result of setting the migration pincode: success sends message 1, failure message 2 with the
 * throwable as obj, to the activity's handler.
 */
final class MigrationCodeSetCallback extends MainThreadCallback
{
    final MigrationCodeSettingActivity activity;

    MigrationCodeSetCallback(MigrationCodeSettingActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object obj)
    {
        activity.handler.sendEmptyMessage(1);
    }

    @Override
    public final void onError(Throwable throwable)
    {
        activity.handler.sendMessage(activity.handler.obtainMessage(2, throwable));
    }
}
