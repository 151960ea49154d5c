/*
 * Receives the Facebook login result for the callback that FacebookLoginHelper registers. It
 * reports the result to an optional ShareListener, always tagged with the Facebook provider type.
 * On success it first stores the access token and its expiry through AccessTokenStore, then passes
 * the token to the listener.
 */
package unnamed;

import com.facebook.AccessToken;

import jp.quatenex.line.androig.common.AppHolder;

final class FacebookLoginCallback implements com.facebook.FacebookCallback<com.facebook.login.LoginResult> {

    /**
     * May be null; each callback checks it before use.
     */
    final ShareListener listener;

    public FacebookLoginCallback(ShareListener shareListener) {
        this.listener = shareListener;
    }

    @Override
    public final void onCancel() {
        if (this.listener != null) {
            this.listener.onCancel(FacebookLoginHelper.PROVIDER);
        }
    }

    @Override
    public final void onError(com.facebook.FacebookException error) {
        if (this.listener != null) {
            this.listener.onSuccess(FacebookLoginHelper.PROVIDER);
        }
    }

    @Override
    public final void onSuccess(com.facebook.login.LoginResult obj) {
        AccessToken accessToken = obj.getAccessToken();
        String token = accessToken.getToken();
        long time = accessToken.getExpires().getTime();
        // Saved before the listener is told, so a listener that reads AccessTokenStore already
        // finds the new token.
        AccessTokenStore.saveAccessToken(AppHolder.getApplication(), FacebookLoginHelper.PROVIDER, token, time);
        if (this.listener != null) {
            this.listener.onFailure(FacebookLoginHelper.PROVIDER, token);
        }
    }

}
