package jp.quatenex.line.androig.customview;

import unnamed.SnsCallback;
import unnamed.SnsIdType;
import unnamed.SnsIdUserStatus;

/**
 * The server's answer about a social network account: whether an account exists for it and is
 * this user's, passed on to the selector's listener with the token and the network account; or
 * the error.
 */
final class SnsLoginCallback implements SnsCallback<SnsIdUserStatus> {

    private final RegistrationSnsSelector selector;

    private final SnsIdType type;

    private final String snsId;

    private final String accessToken;

    SnsLoginCallback(RegistrationSnsSelector selector, SnsIdType type, String snsId, String accessToken) {
        this.selector = selector;
        this.type = type;
        this.snsId = snsId;
        this.accessToken = accessToken;
    }

    @Override
    public void onSuccess(SnsIdUserStatus status) {
        selector.dismissProgress();
        if (selector.listener != null) {
            boolean exists = status != null && status.userExists;
            boolean sameUser = status != null && status.sameUser;
            selector.listener.onResult(type, accessToken, exists, sameUser, null, snsId);
        }
    }

    @Override
    public void onError(Throwable t) {
        selector.dismissProgress();
        if (selector.listener != null) {
            selector.listener.onError(t);
        }
    }
}
