/*
 * Launches the share intent from KeepShareManager's handler for any path and always reports
 * success; neither the path nor the push flag affects the result.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.quatenex.line.androig.common.access.keep.KeepShareManager;

final class KeepScheme extends SchemeEntry
{
    KeepScheme(String key)
    {
        super(key);
    }

    @Override
    final boolean handle(Context context, String path, boolean fromPush)
    {
        Intent intent = KeepShareManager.getHandler().createShareIntent(context);
        context.startActivity(intent);
        return true;
    }
}
