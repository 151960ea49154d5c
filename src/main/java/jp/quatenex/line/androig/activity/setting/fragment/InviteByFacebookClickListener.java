/*
 * Sends the invitation text straight to the app in FACEBOOK_PACKAGE. If that app is not installed,
 * a toast is shown and nothing is sent.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.util.IntentUtils;

import unnamed.SnsIdType;

/**
 * Invites friends through the Facebook app; without the app a message tells it is missing.
 */
final class InviteByFacebookClickListener implements View.OnClickListener
{
    /**
     * The same package name serves both the install check and the send intent's target.
     */
    static final String FACEBOOK_PACKAGE = "com.facebook.katana";

    final SettingsInviteFriendsFragment fragment;

    InviteByFacebookClickListener(SettingsInviteFriendsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view)
    {
        // Without this check, a send intent bound to a missing package would make startActivity
        // throw ActivityNotFoundException.
        if (!IntentUtils.isAppInstalled(fragment.context, FACEBOOK_PACKAGE)) {
            // The name put into the message is the enum's name(), "FACEBOOK".
            Toast.makeText(fragment.context, fragment.getString(R.string.e_app_not_installed_with_name, SnsIdType.FACEBOOK.name()),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // With the package set, the intent skips the chooser and goes to that app only.
        intent.setPackage(FACEBOOK_PACKAGE);
        intent.putExtra(Intent.EXTRA_TEXT, InviteFriendsClickListener.buildInviteText(fragment));
        fragment.startActivity(intent);
    }
}
