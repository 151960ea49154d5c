package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.activity.main.MainActivity;

final class MainTabScheme extends IntentSchemeEntry
{
    MainTabScheme(String key)
    {
        super(key);
    }

    @Override
    final Intent buildIntent(Context context, String path)
    {
        Intent intent = null;
        if ("more".equals(key)) {
            intent = MainActivity.createMoreTabIntent(context);
        } else if ("friend".equals(key)) {
            intent = MainActivity.createFriendTabIntent(context);
        } else if ("chat".equalsIgnoreCase(key)) {
            intent = MainActivity.createChatTabIntent(context);
            intent.putExtra("intentNavigateParam", path);
        } else if ("timeline".equalsIgnoreCase(key)) {
            intent = MainActivity.createTimelineTabIntent(context);
        } else if ("call".equalsIgnoreCase(key)) {
            // The call tab opens only when line call or free call is available. Otherwise null is
            // returned, and the route reports the path as unhandled.
            if (CallHistoryHelper.isLineCallEnabled() || CallHistoryHelper.isFreeCallAvailable()) {
                intent = MainActivity.createCallTabIntent(context);
            } else {
                return intent;
            }
        } else if ("more".equalsIgnoreCase(key)) {
            intent = MainActivity.createMoreTabIntent(context);
        }
        // A key that matches no branch also yields null.
        return intent;
    }
}
