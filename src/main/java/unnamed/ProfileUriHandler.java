/*
 * Builds a profile dialog intent for either an explicit mid or the current account, returning null
 * for null or unrecognised paths.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.profiledialog.ProfileDirectActivity;

final class ProfileUriHandler extends IntentSchemeEntry
{
    ProfileUriHandler(String scheme)
    {
        super(scheme);
    }

    @Override
    final Intent buildIntent(Context context, String path)
    {
        Intent intent = null;

        if (path != null)
        {
            String targetMid = null;

            // Example: '/mid=u123/' becomes 'u123'.
            if (path.contains("/mid="))
            {
                // strip the "mid=" key and all slashes to get the bare mid
                targetMid = path.replace("mid=", "").replace("/", "");
            }
            else if (path.equals("/myProfile") || path.equals("/myProfile/"))
            {
                // Only '/myProfile', with or without one trailing slash, reaches this branch.
                targetMid = AccountSession.current().getMid();
            }

            if (targetMid != null)
            {
                intent = ProfileDirectActivity.createIntent(context, targetMid);
            }
        }

        return intent;
    }
}
