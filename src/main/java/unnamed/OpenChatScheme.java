/*
 * Accepts only paths starting with "/@" and opens the official-account chat picker for the id
 * after those two characters, so "/@abc" passes "abc". Any other path, null included, yields null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.selectchat.SelectChatInnerActivity;

final class OpenChatScheme extends IntentSchemeEntry
{
    OpenChatScheme(String key)
    {
        super(key);
    }

    @Override
    final Intent buildIntent(Context context, String path)
    {
        if (path != null && path.startsWith("/@")) {
            String officialAcountId = path.substring(2, path.length());
            return SelectChatInnerActivity.createOfficialAccountIntent(context, officialAcountId);
        }

        return null;
    }
}
