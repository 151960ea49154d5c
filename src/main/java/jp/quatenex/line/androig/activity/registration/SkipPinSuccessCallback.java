/*
 * Completion callback for the skip-PIN request that shows a done progress message and then picks
 * the next registration stage from the session. It checks re-registration first, then migration
 * info, the lock mode and the verification result. A re-registration may go straight to device
 * registration when a stored profile has a picture and the session reports no profile change. When
 * the session or its verification result is null, no stage change happens.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.model.Profile;
import unnamed.CallServiceImpl;
import unnamed.DialogUtils;
import unnamed.AccountSession;
import unnamed.LockMode;
import unnamed.RegistrationCompleteListener;
import unnamed.StringUtils;

final class SkipPinSuccessCallback implements RegistrationCompleteListener
{
    final SkipPinActivity activity;
    
    SkipPinSuccessCallback(SkipPinActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public final void onComplete()
    {
        // The done message is shown even when no stage change follows.
        DialogUtils.show(jp.quatenex.line.androig.R.string.progress_done);
        // With no session or no verification result, the screen stays where it is.
        if (activity.registrationSession != null && activity.registrationSession.getVerificationResult() != null) {
            LockMode lockMode = activity.registrationSession.getLockMode();
            // This block handles first-time registration. A re-registration skips it and reaches
            // the profile check further down.
            if (!activity.registrationSession.isReRegistration()) {
                if (activity.registrationSession.getMigrationInfo() != null) {
                    // Calling equals on a non-null lockMode keeps a null mode out of both lock
                    // branches.
                    if (lockMode != null && lockMode.equals(LockMode.PINCODE)) {
                        activity.goToStage(RegistrationStage.INPUTING_MIGRATION_PINCODE);
                        return;
                    } else if (lockMode != null && lockMode.equals(LockMode.SECURITY_CENTER)) {
                        activity.goToStage(RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
                        return;
                    } else {
                        // Migration with no lock: registered on another device and not yet
                        // registered both use the session's next stage, and the same device uses
                        // its same-device stage. Any other result returns without changing the
                        // stage.
                        switch (activity.registrationSession.getVerificationResult()) {
                            case OK_REGISTERED_WITH_ANOTHER_DEVICE:
                            case OK_NOT_REGISTERED_YET:
                                activity.goToStage(activity.registrationSession.getNextStage());
                                break;
                            case OK_REGISTERED_WITH_SAME_DEVICE:
                                activity.goToStage(activity.registrationSession.getNextStageForSameDevice());
                                break;
                        }
                        return;
                    }
                } else if (lockMode != null && lockMode.equals(LockMode.PINCODE)) {
                    activity.goToStage(RegistrationStage.INPUTING_MIGRATION_PINCODE);
                    return;
                } else if (lockMode != null && lockMode.equals(LockMode.SECURITY_CENTER)) {
                    activity.goToStage(RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
                    return;
                } else {
                    // With no lock and no migration, OK_NOT_REGISTERED_YET leads to profile input
                    // and OK_REGISTERED_WITH_ANOTHER_DEVICE to confirming a new account.
                    switch (activity.registrationSession.getVerificationResult()) {
                        case OK_REGISTERED_WITH_ANOTHER_DEVICE:
                            activity.goToStage(RegistrationStage.CONFIRMING_NEW_ACCOUNT);
                            return;
                        case OK_NOT_REGISTERED_YET:
                            activity.goToStage(RegistrationStage.INPUTTING_PROFILE);
                            return;
                        case OK_REGISTERED_WITH_SAME_DEVICE:
                            activity.goToStage(activity.registrationSession.getNextStageForSameDevice());
                            return;
                        default:
                            return;
                    }
                }
            }
            // An existing profile lets re-registration go straight to device registration
            try {
                Profile originalProfile = AccountSession.getProfile();
                // All three conditions must hold: a profile exists, its picture URL is non-empty,
                // and the session reports no profile change. Otherwise the result switch below
                // decides.
                if (originalProfile != null && StringUtils.isNotEmpty(originalProfile.getPictureUrl()) && !activity.registrationSession.isProfileChanged()) {
                    CallServiceImpl.runInBackground(activity.context);
                    activity.goToStage(RegistrationStage.REGISTERING_DEVICE);
                    return;
                }
            } catch (Exception exception) {
            }
            // This switch runs when the profile shortcut does not apply or reading the profile
            // threw. Here, unlike first-time registration, a same-device result uses the general
            // next stage.
            switch (activity.registrationSession.getVerificationResult()) {
                case OK_REGISTERED_WITH_ANOTHER_DEVICE:
                    activity.goToStage(RegistrationStage.CONFIRMING_NEW_ACCOUNT);
                    return;
                case OK_NOT_REGISTERED_YET:
                case OK_REGISTERED_WITH_SAME_DEVICE:
                    activity.goToStage(activity.registrationSession.getNextStage());
                    return;
                default:
                    return;
            }
        }
    }
}
