/*
 * Receives the outcome of shortcut creation for the settings activity. A built intent is installed
 * as a shortcut using the activity's context, and a failure only shows a toast.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Intent;

import jp.quatenex.line.androig.activity.shortcut.ShortcutCallback;

import unnamed.BadgeUpdater;
import unnamed.ToastUtil;

final class ShortcutListener implements ShortcutCallback
{
    final ChatSettingsActivity activity;
    
    ShortcutListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onShortcutCreated(final Intent intent)
    {
        BadgeUpdater.installShortcut(this.activity.context, intent);
    }
    
    @Override
    public final void onShortcutFailed()
    {
        ToastUtil.showToast(2131166330);
    }
}
