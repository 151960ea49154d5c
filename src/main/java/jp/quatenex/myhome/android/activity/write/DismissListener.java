/*
 * Dismiss callback that turns the write screen's keyboard adjustment back on, through
 * setKeyboardAdjust(true), whenever an attached dialog closes.
 */
package jp.quatenex.myhome.android.activity.write;

import android.content.DialogInterface;

// Referenced classes of package jp.quatenex.myhome.android.activity.write:
//            WriteBaseActivity

final class DismissListener
    implements android.content.DialogInterface.OnDismissListener
{
    final WriteBaseActivity activity;

    DismissListener(WriteBaseActivity writeBaseActivity)
    {
        activity = writeBaseActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog)
    {
        activity.setKeyboardAdjust(true);
    }
}
