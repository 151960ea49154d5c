/*
 * Lets subclasses supply only an intent: handle asks buildIntent for one and starts it, or returns
 * false without launching when buildIntent returns null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

abstract class IntentSchemeEntry extends SchemeEntry
{
    IntentSchemeEntry(String key)
    {
        super(key);
    }

    abstract Intent buildIntent(Context context, String path);

    @Override
    final boolean handle(Context context, String path, boolean fromPush)
    {
        Intent intent = buildIntent(context, path);
        if (intent == null) {
            return false;
        }
        context.startActivity(intent);
        return true;
    }
}
