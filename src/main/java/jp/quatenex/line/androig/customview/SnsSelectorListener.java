package jp.quatenex.line.androig.customview;

import unnamed.LockMode;
import unnamed.SnsIdType;

/**
 * The outcome of logging in with a social network account during registration: the network,
 * the server's answer, whether an account exists for it and is verified, its lock mode and the
 * account name; or the error.
 */
public interface SnsSelectorListener {

    void onResult(SnsIdType snsIdType, String apiResult, boolean exists, boolean verified, LockMode lockMode,
            String snsAccount);

    void onError(Throwable error);
}
