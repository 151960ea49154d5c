/*
 * Builds a settings screen with two buttons in the layout's button container, one inviting friends
 * through InviteFriendsClickListener and one through InviteByFacebookClickListener, then applies
 * the main tab bar theme.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.SnsIdType;

public class SettingsInviteFriendsFragment extends SettingsBaseFragment
{
    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
    	super.onCreateView(inflater, paramViewGroup, paramBundle);
        this.context = getActivity();
        this.activity = ((SettingsBaseFragmentActivity)getActivity());
        this.rootView = inflater.inflate(2130903327, paramViewGroup, false);
        Header localHeader = (Header)this.rootView.findViewById(2131689493);
        ViewGroup localViewGroup = (ViewGroup)this.rootView.findViewById(2131690588);
        localHeader.setTitle(getString(2131166909));
        // If the container is missing from the inflated layout, the screen shows only its header.
        if (localViewGroup != null)
        {
            localViewGroup.addView(new SettingButton(this.context, 2131166910, new InviteFriendsClickListener(this)));
            // The hint is formatted with the enum constant name, so the placeholder receives
            // "FACEBOOK"; -1 stands where the first button gets a resource id.
            localViewGroup.addView(new SettingButton(this.context, -1, new InviteByFacebookClickListener(this)).withHintText(getString(2131166912, new Object[] { SnsIdType.FACEBOOK.name() })));
        }
        ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
        return this.rootView;
    }
}
