package unnamed;

import com.facebook.AccessToken;

import jp.quatenex.line.androig.common.AppHolder;

/**
 * Listener may be null; each callback checks it before use.
 */
final class FacebookLoginCallback implements com.facebook.p {

    final ShareListener listener;

    public FacebookLoginCallback(ShareListener shareListener) {
        this.listener = shareListener;
    }

    @Override
    public final void a() {
        if (this.listener != null) {
            this.listener.onCancel(FacebookLoginHelper.PROVIDER);
        }
    }

    @Override
    public final void b() {
        if (this.listener != null) {
            this.listener.onSuccess(FacebookLoginHelper.PROVIDER);
        }
    }

    @Override
    public final void a(Object obj) {
        // obj must be a com.facebook.login.w, or the cast throws.
        AccessToken accessToken = ((com.facebook.login.w) obj).a();
        String token = accessToken.b();
        long time = accessToken.c().getTime();
        // Saved before the listener is told, so the listener can read it back.
        AccessTokenStore.saveAccessToken(AppHolder.getApplication(), FacebookLoginHelper.PROVIDER, token, time);
        if (this.listener != null) {
            this.listener.onFailure(FacebookLoginHelper.PROVIDER, token);
        }
    }

}
