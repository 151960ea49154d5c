/*
 * Builds the account settings screen in code as a vertical list under a header. It has rows that
 * open other screens, a Facebook row, and a delete row that opens the settings fragment host with
 * an id extra. onResume calls refreshView each time, which fills the phone number and Facebook
 * link state from the current profile and SnsManager. A click on the Facebook row goes through
 * onFacebookClick, which ignores taps while an SNS operation runs and otherwise asks whether to
 * link or unlink.
 */
package jp.quatenex.line.androig.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.multidevice.DeviceListActivity;
import jp.quatenex.line.androig.activity.registration.ConfirmChangePhoneNumberActivity;
import jp.quatenex.line.androig.activity.multidevice.IdentityCredentialSettingActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.customview.settings.SettingButton;
import jp.quatenex.line.androig.model.MyProfile;

import unnamed.AccountSession;
import unnamed.SnsIdType;
import unnamed.SnsManager;
import unnamed.StringUtils;

/**
 * Account settings: the phone number (its change), the email (identity credential), the linked
 * Facebook account, the logged-in devices and further account settings.
 */
public class SettingsAccountActivity extends SettingsSnsAuthBaseActivity
{
    /**
     * Kept as fields because refreshView rewrites their value text; the other rows are not touched
     * after onCreate.
     */
    private SettingButton phoneButton;
    private SettingButton facebookButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Header header = new Header(this);
        header.setTitle("Accounts");
        root.addView(header);
        phoneButton = newLinkButton("Phone number", ConfirmChangePhoneNumberActivity.class);
        root.addView(phoneButton);
        root.addView(newLinkButton("Email address", IdentityCredentialSettingActivity.class));
        facebookButton = new SettingButton(this, "Facebook");
        facebookButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onFacebookClick();
            }
        });
        root.addView(facebookButton);
        root.addView(newLinkButton("Devices", DeviceListActivity.class));
        SettingButton extraButton = new SettingButton(this, "More account settings");
        extraButton.setOnClickListener(new AccountExtraClickListener(this));
        root.addView(extraButton);
        SettingButton deleteButton = new SettingButton(this, getString(R.string.settings_account_delete_button_title));
        deleteButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(SettingsAccountActivity.this, SettingsBaseFragmentActivity.class).putExtra(SettingsBaseFragmentActivity.EXTRA_ID, 13));
            }
        });
        root.addView(deleteButton);
        setContentView(root);
    }

    /**
     * Makes a row that starts the given activity class; target is final so the anonymous listener
     * can capture it.
     */
    private SettingButton newLinkButton(String title, final Class<?> target)
    {
        SettingButton button = new SettingButton(this, title);
        button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(SettingsAccountActivity.this, target));
            }
        });
        return button;
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Refreshing on each resume, not only in onCreate, picks up a phone number or link changed
        // on another screen.
        refreshView();
    }

    /** Linked: offers to unlink. Not linked: asks whether friends may be found through it, then links. */
    final void onFacebookClick()
    {
        // A tap during a running link or unlink is dropped, so a second flow is not started from
        // this row.
        if(isSnsInProgress(SnsIdType.FACEBOOK))
            return;
        // A non-empty stored Facebook id means the account is linked and leads to the unlink
        // prompt; anything else leads to the link prompt.
        if(StringUtils.isNotEmpty(SnsManager.getSnsId(SnsIdType.FACEBOOK)))
        {
            DialogUtils.showConfirmDialog(context, null, "Unlink " + SnsManager.getSnsName(context, SnsIdType.FACEBOOK) + "?",
                    new SnsAuthRemoveClickListener(this, SnsIdType.FACEBOOK), null);
        } else
        {
            DialogUtils.showConfirmDialog(context, null, "Link " + SnsManager.getSnsName(context, SnsIdType.FACEBOOK) + "?",
                    new SnsAuthFacebookClickListener(this), null);
        }
    }

    @Override
    protected void refreshView()
    {
        MyProfile profile = AccountSession.getMyProfile();
        // A missing profile or phone number shows as an empty value instead of failing.
        phoneButton.withValueText(profile != null && profile.getPhoneNumber() != null ? profile.getPhoneNumber() : "");
        boolean linked = StringUtils.isNotEmpty(SnsManager.getSnsId(SnsIdType.FACEBOOK));
        // The row shows loading while a Facebook operation runs, the same condition
        // onFacebookClick uses to ignore taps.
        facebookButton.setLoading(isSnsInProgress(SnsIdType.FACEBOOK));
        facebookButton.withValueText(linked ? "Linked" : "Not linked");
    }
}
