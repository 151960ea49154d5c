/*
 * Maps an entry key to an intent: 'addFriends' opens the activity class given at construction,
 * 'timeline' opens MainActivity's timeline intent, and any other key yields null. The choice comes
 * from the inherited key field, not from the path argument.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.main.MainActivity;

final class FriendsTimelineUriHandler extends IntentSchemeEntry
{
    final Class<? extends Activity> activityClass;

    FriendsTimelineUriHandler(String scheme, Class<? extends Activity> clazz)
    {
        super(scheme);
        this.activityClass = clazz;
    }

    @Override
    public final Intent buildIntent(Context context, String path)
    {
        if ("addFriends".equals(key))
        {
            return new Intent(context, activityClass);
        }
        else if ("timeline".equals(key))
        {
            return MainActivity.createTimelineIntent(context);
        }
        else
        {
            return null;
        }
    }
}
