/*
 * Shows the identity credential setting: one button whose summary, icon, value and click action
 * depend on the stored account region and on whether a credential id is stored, followed by a
 * fixed button that opens DeviceListActivity. On each resume the stored pair is reloaded, an
 * identity check is started when a credential id exists, and the view is redrawn. The check
 * reports back through IdentityCredentialCallback.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.activity.multidevice.DeviceListActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;

import unnamed.CredentialInfo;
import unnamed.StringUtils;

public class SettingsIdentityCredentialFragment extends SettingsBaseFragment
{
    Context context;
    SettingsBaseFragmentActivity activity;
    View rootView;
    private Header header;
    private SettingButton credentialButton;
    /**
     * First half of the pair returned by IdentityHelper.loadIdentity; only NAVER_KR switches the
     * header and button texts.
     */
    CredentialInfo accountRegion;
    /**
     * Second half of that pair; a null or empty value counts as no credential.
     */
    private String credentialId;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup paramViewGroup, Bundle paramBundle)
    {
    	super.onCreateView(inflater, paramViewGroup, paramBundle);
        this.context = getActivity();
        this.activity = ((SettingsBaseFragmentActivity)getActivity());
        this.rootView = inflater.inflate(2130903327, paramViewGroup, false);
        this.header = ((Header)this.rootView.findViewById(2131689493));
        ViewGroup localViewGroup = (ViewGroup)this.rootView.findViewById(2131690588);
        if (localViewGroup != null)
        {
            // Built with -1 where the second button gets a resource id; updateView later sets its
            // summary, icon, value and listener.
            this.credentialButton = new SettingButton(this.context, -1);
            localViewGroup.addView(this.credentialButton);
            localViewGroup.addView(new SettingButton(this.context, 2131168834, DeviceListActivity.class).withIcon(2131168835));
        }
        ThemeManager.getInstance().applyThemeToView(this.rootView, ThemeElement.MAIN_TAB_BAR);
        return this.rootView;
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // Must run before the checks below, which read the fields it sets.
        getEventBus();
        if (StringUtils.isNotEmpty(this.credentialId))
        {
            IdentityHelper.runIdentityCheck(new IdentityCredentialCallback(this));
        }
        updateView();
    }

    final void getEventBus()
    {
        Pair localPair = IdentityHelper.loadIdentity();
        this.accountRegion = ((CredentialInfo)localPair.first);
        this.credentialId = ((String)localPair.second);
    }

    final void updateView()
    {
        // Two independent choices. The region picks the header title, summary and icon set, and
        // hasCredential picks the icon within that set plus the value text and click listener. For
        // example, NAVER_KR with an empty id gets the NAVER_KR title, the else-branch icon and
        // CredentialRegisterClickListener.
        int naverKr = accountRegion == CredentialInfo.NAVER_KR ? 1 : 0;
        boolean hasCredential = StringUtils.isNotEmpty(this.credentialId);        
        if (naverKr != 0)
        {
            this.header.setTitle(getString(2131168856));
            this.credentialButton.withSummary(2131168853);
            if (hasCredential) {
                this.credentialButton.withIcon(2131168855);
            } else {
                this.credentialButton.withIcon(2131168854);
            }
        }
        else
        {
            this.header.setTitle(getString(2131168851));
            this.credentialButton.withSummary(2131168848);
            if (hasCredential) {
                this.credentialButton.withIcon(2131168850);
            } else {
                this.credentialButton.withIcon(2131168849);
            }
        }
        if (hasCredential)
        {
            this.credentialButton.withValue(2131168858);
            this.credentialButton.setOnClickListener(new IdentityCredentialClickListener(this));
        }
        else
        {
            this.credentialButton.withValue(2131168857);
            this.credentialButton.setOnClickListener(new CredentialRegisterClickListener(this));
        }
    }
}
