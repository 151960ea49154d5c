/*
 * Handles the incoming-call notification switch: it dims the voice call button when the switch is
 * turned off and sends the new state to changeSetting as NOTIFICATION_INCOMING_CALL.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.SettingAttribute;

final class IncomingCallToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingsChatroomFragment fragment;

    IncomingCallToggleListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // flag ^ true is the same as !flag, so unchecked dims the button and checked undims it.
        fragment.voiceCallButton.setDimmed(flag ^ true);
        fragment.changeSetting(SettingAttribute.NOTIFICATION_INCOMING_CALL, flag);
    }
}
