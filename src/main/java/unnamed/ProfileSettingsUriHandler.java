/*
 * Chooses between phone registration and profile settings from the first path segment.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.quatenex.line.androig.activity.registration.LauncherActivity;
import jp.quatenex.line.androig.activity.setting.SettingsProfileActivity;

final class ProfileSettingsUriHandler extends IntentSchemeEntry
{
    public ProfileSettingsUriHandler(String scheme)
    {
        super(scheme);
    }

    @Override
    public final Intent buildIntent(Context context, String path)
    {
        // path must be non-null. '/phoneRegist/x' reduces to 'phoneRegist' after one leading slash
        // and everything from the next slash are dropped.
        if (path.startsWith("/"))
        {
            path = path.substring(1);
        }

        int i = path.indexOf('/');
        if (i >= 0)
        {
            path = path.substring(0, i);
        }

        // Registration opens only for 'phoneRegist' on an unregistered account; every other case,
        // including empty paths, opens profile settings.
        if (!TextUtils.isEmpty(path) && "phoneRegist".equals(path) &&
            !AccountSession.current().isRegistered())
        {
            return LauncherActivity.createIntent(context);
        }
        else
        {
            return new Intent(context, SettingsProfileActivity.class);
        }
    }
}
