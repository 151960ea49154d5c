package jp.quatenex.line.androig.customview;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import unnamed.ShareListener;
import unnamed.SnsIdType;

/**
 * The social network's own login ended: on success its account and token are checked with the
 * server; a failure ends the progress and goes to the selector's listener; a cancel just ends the
 * progress. FacebookLoginCallback, like SnsAuthCallback, uses ShareListener's names the other way
 * round: a login that gave a token comes to onFailure with the token, a failed one to onSuccess.
 */
final class HelperCallback implements ShareListener {

    private final RegistrationSnsSelector selector;

    HelperCallback(RegistrationSnsSelector selector) {
        this.selector = selector;
    }

    /** The login failed (see the class comment). */
    @Override
    public void onSuccess(SnsIdType idType) {
        fail("login failed");
    }

    /** The login gave an access token (see the class comment). */
    @Override
    public void onFailure(SnsIdType idType, String accessToken) {
        AccessToken token = LoginManager.getInstance().getCurrentAccessToken();
        if (token == null) {
            fail("no access token after login");
            return;
        }
        selector.requestSnsLogin(idType, token.getUserId(), token.getToken());
    }

    private void fail(String msg) {
        selector.dismissProgress();
        if (selector.listener != null) {
            selector.listener.onError(new Exception(msg));
        }
    }

    @Override
    public void onCancel(SnsIdType idType) {
        selector.dismissProgress();
    }
}
