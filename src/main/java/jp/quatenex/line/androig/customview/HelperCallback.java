package jp.quatenex.line.androig.customview;

import com.facebook.AccessToken;
import com.facebook.login.LoginManager;

import unnamed.ShareListener;
import unnamed.SnsIdType;

/**
 * The social network's own login ended: on success its account and token are checked with the
 * server; a failure ends the progress and goes to the selector's listener; a cancel just ends the
 * progress.
 */
final class HelperCallback implements ShareListener {

    private final RegistrationSnsSelector selector;

    HelperCallback(RegistrationSnsSelector selector) {
        this.selector = selector;
    }

    @Override
    public void onSuccess(SnsIdType idType) {
        AccessToken token = LoginManager.getInstance().getCurrentAccessToken();
        if (token == null) {
            onFailure(idType, "no access token after login");
            return;
        }
        selector.requestSnsLogin(idType, token.getUserId(), token.getToken());
    }

    @Override
    public void onFailure(SnsIdType idType, String msg) {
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
