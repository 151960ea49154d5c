package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

final class ActivityScheme extends SettingsActivityUriHandler
{
    ActivityScheme(String schemeName, Class<? extends Activity> activityClass)
    {
        super(schemeName, activityClass);
    }

    @Override
    final Intent buildIntent(Context context, String path)
    {
        Intent intent = new Intent(context, activityClass);
        String subName = "";
        String subPath = "";

        if (path.startsWith("/"))
            path = path.substring(1);
        int slashIndex = path.indexOf('/');
        if (slashIndex >= 0) {
            subName = path.substring(0, slashIndex);
            // The +1 skips the slash itself. For example, "/cat/a=1&b=2" gives subName "cat" and
            // subPath "a=1&b=2".
            subPath = path.substring(subName.length() + 1);
        } else {
            subName = path;
        }

        intent.putExtra("subName", subName);

        if (subPath.length() > 0) {
            // other subs as key=value pairs joined by '&'
            String subs[] = subPath.split("&");
            for (String sub : subs) {
                String elements[] = sub.split("=");
                // A piece without exactly one '=' is dropped, so "a" and "a=b=c" add no extra.
                if (elements.length == 2) {
                    intent.putExtra(elements[0], elements[1]);
                }
            }
        }

        return intent;
    }
}
