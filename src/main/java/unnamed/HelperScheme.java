/*
 * Opens the official accounts screen through NavigationHelper and ignores the path. Any exception
 * from that call is swallowed and reported as unhandled.
 */
package unnamed;

import android.content.Context;

import jp.quatenex.line.androig.activity.helper.NavigationHelper;

final class HelperScheme extends SchemeEntry
{
    HelperScheme(String key)
    {
        super(key);
    }

    @Override
    final boolean handle(Context context, String path, boolean fromPush)
    {
        try
        {
            NavigationHelper.startOfficialAccounts(context, fromPush);
            return true;
        }
        catch (Exception e)
        {
        }
        return false;
    }
}
