/*
 * Message handler for SettingsSkinSelectActivity built on WeakActivityHandler, which passes the
 * activity into onMessage. Message 1 refreshes the skin list and message 2 shows an error; other
 * what values are ignored.
 */
package jp.quatenex.line.androig.activity.setting;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;

import jp.quatenex.line.androig.activity.WeakActivityHandler;

final class SkinSelectHandler extends WeakActivityHandler
{
    public SkinSelectHandler(final SettingsSkinSelectActivity settingsSkinSelectActivity, final Looper looper)
    {
        super(settingsSkinSelectActivity, looper);
    }

    @Override
    protected final void onMessage(final Activity activity, final Message message)
    {
        final SettingsSkinSelectActivity settingsSkinSelectActivity = (SettingsSkinSelectActivity)activity;
        switch (message.what)
        {
        case 1:
        	settingsSkinSelectActivity.updateSkinList();
            return;
        case 2:
            // An error is shown only when obj is an Exception; otherwise the message is dropped.
            if (message.obj instanceof Exception)
            {
            	settingsSkinSelectActivity.showError((Exception)message.obj);
            }
            return;
        }
    }
}
