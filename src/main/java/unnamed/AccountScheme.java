/*
 * Routes "account" sub-paths. Only the "accountRegist" and "regist" commands are accepted, and
 * each is handed, with the rest of the path, to a new RegisterScheme.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

final class AccountScheme extends IntentSchemeEntry
{
    AccountScheme(String schemeName)
    {
        super(schemeName);
    }

    @Override
    final Intent buildIntent(Context context, String path)
    {
        // account (accountRegist)
        String cmd = "";
        String subPath = "";

        if (path.startsWith("/"))
            path = path.substring(1);
        int slashIndex = path.indexOf('/');
        if (slashIndex >= 0) {
            cmd = path.substring(0, slashIndex);
            // subPath keeps its leading slash, and RegisterScheme strips it. For example,
            // "/regist/ru=x" gives cmd "regist" and subPath "/ru=x".
            subPath = path.substring(cmd.length());
        } else {
            cmd = path;
        }

        if (!("accountRegist".equals(cmd) || "regist".equals(cmd))) {
            return null;
        }
        return new RegisterScheme(cmd).buildIntent(context, subPath);
    }
}
