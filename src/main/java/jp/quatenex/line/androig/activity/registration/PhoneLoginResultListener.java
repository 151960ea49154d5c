/*
 * Stores an SNS login result in the phone registration session and moves to the next stage. An SNS
 * account already in the session is kept. When the session holds a pin code, the session is saved
 * and the stage follows lock mode, then the age-check need, then device registration; exists and
 * verified are not consulted. Without a pin code, lock mode is checked first. A new account then
 * goes to profile input and a verified one to age check or device registration. An unverified one
 * saves the session and opens the SNS exception screen.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.customview.SnsSelectorListener;
import jp.quatenex.line.androig.util.ErrorDialogs;

import unnamed.LockMode;
import unnamed.SnsIdType;
import unnamed.StringUtils;

final class PhoneLoginResultListener implements SnsSelectorListener {

    final InputPhoneActivity activity;

    PhoneLoginResultListener(InputPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final SnsIdType snsIdType, String apiResult, boolean exists,
            boolean verified, LockMode lockMode, String snsAccount) {
        activity.session.setSnsIdType(snsIdType);
        activity.session.setApiResult(apiResult);
        activity.session.setAccountExists(exists);
        activity.session.setVerified(verified);
        if (StringUtils.isEmpty(activity.session.getSnsAccount())) {
            activity.session.setSnsAccount(snsAccount);
        }
        activity.session.setLockMode(lockMode);
        LockMode currLockMode = activity.session.getLockMode();

        // In this branch the session is saved before any stage change.
        if (activity.session.getPinCode() != null) {
            activity.session.setAccountExists(exists);
            activity.session.save();

            if (currLockMode != null && currLockMode.equals(LockMode.PINCODE)) {
                activity.moveTo(RegistrationStage.INPUTING_MIGRATION_PINCODE);
            }
            else if (currLockMode != null && currLockMode.equals(LockMode.SECURITY_CENTER)) {
                activity.moveTo(RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
            }
            else if (activity.session.needsAgeCheck()) {
                activity.moveTo(RegistrationStage.CHECKING_AGE);
            }
            else {
                activity.moveTo(RegistrationStage.REGISTERING_DEVICE);
            }
        }
        else if (currLockMode != null && currLockMode.equals(LockMode.PINCODE)) {
            // Without a pin code, this branch and the profile, age-check and device-registration
            // routes below move on without saving; only the unverified branch saves.
            activity.moveTo(RegistrationStage.INPUTING_MIGRATION_PINCODE);
        }
        else if (currLockMode != null && currLockMode.equals(LockMode.SECURITY_CENTER)) {
            activity.moveTo(RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
        }
        else if (!exists) {
            // 新規ユーザー
            activity.moveTo(RegistrationStage.INPUTTING_PROFILE);
        }
        else if (verified) {

            // needsAgeCheck alone decides between the age check and device registration.
            if (activity.session.needsAgeCheck()) {
                activity.moveTo(RegistrationStage.CHECKING_AGE);
            }
            else {
                activity.moveTo(RegistrationStage.REGISTERING_DEVICE);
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
        // Errors only show a dialog; the session fields set above are not involved because
        // onResult was not called.
        ErrorDialogs.showError(activity.context, t, null);
    }
}
