/*
 * Recognises HTTPS web-login links on the channel or access auth hosts and forwards their
 * parameters to OAuthWebLoginServiceActivity. canHandle validates the link, while handleUri reads
 * it again without checks, so handleUri relies on canHandle having accepted the URI first. Two
 * parameter naming schemes are supported; isAuthCodeRequest chooses between them through
 * getClientId and getRedirectUri.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import jp.quatenex.line.androig.urlscheme.activity.OAuthWebLoginServiceActivity;

public class OAuthLoginUriHandler implements LinkUriPolicy
{

    private static final String tag = OAuthLoginUriHandler.class.getSimpleName();

    private static final Uri channelUri = Uri.parse("https://channel.auth.example/");
    private static final Uri accessUri = Uri.parse("https://access.auth.example/");

    @Override
    public final boolean canHandle(Uri uri)
    {
        if(URLUtil.isHttpsUrl(uri.toString()))
        {
            String host = uri.getHost();
            boolean isLoginHost = (channelUri.getHost().equals(host) || accessUri.getHost().equals(host));
            if(isLoginHost)
            {
                boolean isCorrectPath = uri.getPath() != null && uri.getPath().startsWith("/dialog/oauth/weblogin");
                if(isCorrectPath)
                {
                    return
                        !TextUtils.isEmpty(getClientId(uri))
                        && TextUtils.isDigitsOnly(getClientId(uri))
                        && !TextUtils.isEmpty(uri.getQueryParameter("state"))
                        && URLUtil.isValidUrl(getRedirectUri(uri));
                }
            }
        }

        return false;
    }

    /**
     * The code flow needs both response_type=code and the access host. The same parameter on the
     * channel host still uses the channelId and redirectUrl names.
     */
    private static boolean isAuthCodeRequest(Uri externalUri) {
        boolean isReponseTypeCode = "code".equals(externalUri.getQueryParameter("response_type"));
        boolean isAccessUrl = accessUri.getHost().equals(externalUri.getHost());
        return isReponseTypeCode && isAccessUrl;
    }

    private static String getClientId(Uri uri) {
        if (isAuthCodeRequest(uri)) {
            return uri.getQueryParameter("client_id");
        } else {
            return uri.getQueryParameter("channelId");
        }
    }

    private static String getRedirectUri(Uri uri) {
        if (isAuthCodeRequest(uri)) {
            return uri.getQueryParameter("redirect_uri");
        } else {
            return uri.getQueryParameter("redirectUrl");
        }
    }

    @Override
    public final boolean isAlwaysHandled()
    {
        return false;
    }

    @Override
    public final boolean handleUri(Context context, Uri externalUri, boolean fromMHeader)
    {
        // The last argument names the flow: 'code' for code requests, 'requestToken' otherwise.
        Intent intent = OAuthWebLoginServiceActivity.createIntent(
                context,
                getRedirectUri(externalUri),
                getClientId(externalUri),
                externalUri.getQueryParameter("state"),
                isAuthCodeRequest(externalUri) ? "code" : "requestToken");
        context.startActivity(intent);
        return true;
    }
}
