/*
 * Passes the whole path, unchanged, to LinePayLaunchActivity's path intent. This happens only when
 * both the localized linePay setting and the server pay-service feature are on; otherwise it
 * returns false without launching.
 */
package unnamed;

import android.content.Context;

import jp.quatenex.line.androig.activity.linepay.LinePayLaunchActivity;

public final class LinePayScheme implements UriHandler
{
    @Override
    public final boolean handle(Context context, String contentUrl, boolean fromPush)
    {
        boolean isPaySvcEnabled = Localization.getInstance().settings.linePay
                && ServerConfig.getInstance().getSettings().hasFeature(AppFeature.PAY_SERVICE);
        if (!isPaySvcEnabled) {
            return false;
        }
        context.startActivity(LinePayLaunchActivity.createPathIntent(context, contentUrl));
        return true;
    }
}
