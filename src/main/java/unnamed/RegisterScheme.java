package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Pair;

import jp.quatenex.line.androig.activity.channel.app2app.IdentityHelper;
import jp.quatenex.line.androig.activity.multidevice.RegisterIdentityCredentialLauncherActivity;
import jp.quatenex.line.androig.activity.setting.SettingsBaseFragmentActivity;

final class RegisterScheme extends IntentSchemeEntry
{
    private CredentialInfo identity;
    private boolean hasIdentity;

    RegisterScheme(String schemeName)
    {
        super(schemeName);
    }

    @Override
    final Intent buildIntent(Context context, String path)
    {
        // accountRegist?ru=
        String ru = null;
        if (path != null) {
            if (path.startsWith("/"))
                path = path.substring(1);

            // The return URL is everything after "ru=", so "ru=" must come first, right after the
            // optional slash. "/ru=abc" gives "abc", while "/x&ru=abc" gives none.
            if (path.startsWith("ru=")) {
                ru = path.substring("ru=".length());
            }
        }

        // hasIdentity depends only on whether the second element of the pair is non-empty.
        Pair<CredentialInfo, String> credentialInfo = IdentityHelper.loadIdentity();
        identity = credentialInfo.first;
        hasIdentity = !TextUtils.isEmpty(credentialInfo.second);

        return hasIdentity ? new Intent(context, SettingsBaseFragmentActivity.class)
                    .putExtra("extra_id", 12)
                : TextUtils.isEmpty(ru) ? RegisterIdentityCredentialLauncherActivity.createIntent(context, identity)
                        : RegisterIdentityCredentialLauncherActivity.createIntentWithReturnUrl(context, identity, ru);
    }
}
