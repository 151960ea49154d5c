/*
 * Opens the skin settings screen for this chat with request code 1, so the activity's result
 * handling can tell this reply apart. Without read access to external storage the click does
 * nothing and nothing is tracked.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.view.View;

import jp.quatenex.line.androig.activity.setting.SettingsSkinActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.util.PermissionUtils;

import unnamed.ChatScreenTracker;

final class WallpaperClickListener implements View.OnClickListener
{
    final ChatSettingsActivity activity;
    
    WallpaperClickListener(final ChatSettingsActivity a)
    {
        this.activity = a;
    }
    
    @Override
    public final void onClick(final View view)
    {
        if(PermissionUtils.hasPermission(this.activity.context, "android.permission.READ_EXTERNAL_STORAGE")) {
            ChatScreenTracker.trackChatScreen(GaEvent.CHATROOM_V_SETTINGS_WALLPAPER);
            this.activity.startActivityForResult(SettingsSkinActivity.createIntent(this.activity.context, this.activity.chatId), 1);
        }
    }
}
