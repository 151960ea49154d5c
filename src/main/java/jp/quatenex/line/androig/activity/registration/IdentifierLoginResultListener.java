/*
 * Stores an SNS login result in the session and picks the next registration step. An SNS account
 * already in the session is kept; the new one fills only an empty value. A PINCODE lock mode goes
 * to pin entry and SECURITY_CENTER goes to the security-center stage. Otherwise a new account
 * opens the SNS exception screen for its type, and a verified account goes to age check or device
 * registration. An unverified account opens the generic exception screen. Both exception screens
 * are opened only after the session is saved.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.SnsSelectorListener;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.LockMode;
import unnamed.SnsIdType;
import unnamed.StringUtils;

final class IdentifierLoginResultListener implements SnsSelectorListener {

    final InputIdentifierActivity activity;

    IdentifierLoginResultListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(SnsIdType snsIdType, String apiResult, boolean exists, boolean verified,
            LockMode lockMode, String snsAccount) {
        activity.session.setSnsIdType(snsIdType);
        activity.session.setApiResult(apiResult);
        activity.session.setAccountExists(exists);
        activity.session.setVerified(verified);
        if (StringUtils.isEmpty(activity.session.getSnsAccount())) {
            activity.session.setSnsAccount(snsAccount);
        }

        activity.session.setLockMode(lockMode);
        // Routing reads the lock mode back from the session, not from the lockMode parameter.
        LockMode currLockMode = activity.session.getLockMode();
        if (currLockMode != null && currLockMode.equals(LockMode.PINCODE)) {
            activity.moveToStage(RegistrationStage.INPUTING_MIGRATION_PINCODE);
        }
        else if (currLockMode != null && currLockMode.equals(LockMode.SECURITY_CENTER)) {
            activity.moveToStage(RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
        }
        else if (!exists) {
            // 新規ユーザー
            activity.session.save();
            activity.startActivity(RegistrationSnsExceptionActivity.createIntentForSns(activity.context, snsIdType));
        }
        else if (verified) {

            if (activity.session.needsAgeCheck()) {
                activity.moveToStage(RegistrationStage.CHECKING_AGE);
            }
            else {
                activity.moveToStage(RegistrationStage.REGISTERING_DEVICE);
            }
        }
        else {
            // SNSの連携が完了していません
            activity.session.save();
            activity.startActivity(RegistrationSnsExceptionActivity.createIntent(activity.context));
        }
    }

    @Override
    public final void onError(Throwable t) {
        // Errors show a dialog only; the session is left unchanged.
        ErrorDialogs.showError(activity.context, t, null);
    }
}
