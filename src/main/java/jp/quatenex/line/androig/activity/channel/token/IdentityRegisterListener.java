/*
 * Handles the choices made on the permission page that TokenLoginListener loads: allowing asks for
 * a new token, refusing closes the activity, and email registration either reports an existing
 * identity or starts registration, whose result returns to onActivityResult with request code 1.
 */
package jp.quatenex.line.androig.activity.channel.token;

import android.util.Pair;
import android.widget.Toast;

import jp.quatenex.line.androig.activity.channel.app2app.AuthWebViewClient;
import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;

import unnamed.CredentialInfo;
import unnamed.StringUtils;

final class IdentityRegisterListener
extends AuthWebViewClient
{
    final ChannelTokenLoadingActivity a;

    IdentityRegisterListener(ChannelTokenLoadingActivity activity)
    {
        this.a = activity;
    }

    @Override
    public final void onAllow()
    {
        this.a.requestNewToken();
    }

    @Override
    public final void onDisallow()
    {
        this.a.finish();
    }

    /**
     * Stores the reloaded identity on the activity first, so the registration launcher receives
     * the current credential; an existing identity id only shows a toast and leaves the page open.
     */
    @Override
    public final void onEmailRegistration()
    {
        Pair<CredentialInfo, String> loginInfo = IdentityHelper.loadIdentity();
        this.a.credential = ((CredentialInfo)loginInfo.first);
        this.a.identityId = ((String)loginInfo.second);
        if (StringUtils.isNotEmpty(this.a.identityId)) {
            Toast.makeText(this.a, "You have already id or email", Toast.LENGTH_SHORT).show();
        } else {
            this.a.startActivityForResult(RegisterIdentityCredentialLauncherActivity.createIntent(this.a, this.a.credential), 1);
        }
    }
}
