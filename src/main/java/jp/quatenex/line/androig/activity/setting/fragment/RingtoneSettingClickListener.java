/*
 * Opens the ringtone setting screen from the chat room settings fragment, using the intent
 * RingtoneSettingActivity builds from the fragment's context and starting it through the fragment.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Intent;
import android.view.View;

import jp.quatenex.line.androig.ringtone.activity.RingtoneSettingActivity;

final class RingtoneSettingClickListener
    implements android.view.View.OnClickListener
{
    final SettingsChatroomFragment fragment;

    RingtoneSettingClickListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = RingtoneSettingActivity.createIntent(fragment.context);
        fragment.startActivity(intent);
    }
}
