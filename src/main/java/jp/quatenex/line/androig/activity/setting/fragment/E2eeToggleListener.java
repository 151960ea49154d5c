/*
 * Passes every change of its switch to the fragment's changeSetting, with attribute E2EE_ENABLE
 * and the new checked state.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.widget.CompoundButton;

import unnamed.SettingAttribute;

final class E2eeToggleListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{
    final SettingsChatroomFragment fragment;

    E2eeToggleListener(SettingsChatroomFragment settingschatroomfragment)
    {
        fragment = settingschatroomfragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        fragment.changeSetting(SettingAttribute.E2EE_ENABLE, flag);
    }
}
