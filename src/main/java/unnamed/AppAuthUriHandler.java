/*
 * Passes the matched link path straight to the app-to-app auth activity and returns its launch
 * result.
 */
package unnamed;

import android.content.Context;

import jp.quatenex.line.androig.activity.channel.app2app.AppAuthActivity;

public final class AppAuthUriHandler implements UriHandler {
    @Override
    public final boolean handle(final Context context, final String uri, final boolean fromPush) {
        return AppAuthActivity.launchFromUri(context, uri);
    }
}
