/*
 * Handles a successful PIN verification by picking the next registration stage. It clears the
 * loading and submitting state first. It then branches on SNS mode, on whether migration info
 * exists, and on the account's lock mode and login result. Each path ends in a single setStage
 * call or leaves the stage unchanged.
 */
package jp.quatenex.line.androig.activity.registration;

import jp.quatenex.line.androig.model.Profile;

import unnamed.AccountSession;
import unnamed.CallServiceImpl;
import unnamed.LockMode;
import unnamed.RegistrationCompleteListener;
import unnamed.StringUtils;

final class PinSuccessHandler implements RegistrationCompleteListener
{
    final InputPinActivity activity;

    PinSuccessHandler(InputPinActivity inputpinactivity)
    {
        super();
        activity = inputpinactivity;
    }

    @Override
    public final void onComplete()
    {
        // The background call service and the UI reset run before any null check, so they happen
        // even when no login result is available.
        CallServiceImpl.runInBackground(activity.appContext);
        activity.hideLoading();
        activity.isSubmitting.set(false);
        // Without a registration or a login result, the stage stays unchanged.
        if(activity.registration == null || activity.registration.getLoginResult() == null)
            return;
        LockMode lockmode = activity.registration.getLockMode();
        if(activity.registration.isSnsEnabled())
        {
            try
            {
                Profile profile = AccountSession.getCurrentProfile();
                // An SNS user who has a profile picture and is not migrating skips straight to
                // device registration. Errors while reading the profile are swallowed and fall
                // through to the login-result switch.
                if(profile != null && StringUtils.isNotEmpty(profile.getPictureUrl()) && !activity.registration.isMigrating())
                {
                    InputPinActivity.setStage(activity, RegistrationStage.REGISTERING_DEVICE);
                    return;
                }
            }
            catch(Exception exception) { }
            // In SNS mode, a user registered on another device goes to new-account confirmation,
            // and the other two OK results go to getNextStage. Any other result leaves the stage
            // alone.
            switch(activity.registration.getLoginResult())
            {
            case OK_REGISTERED_WITH_ANOTHER_DEVICE:
                InputPinActivity.setStage(activity, RegistrationStage.CONFIRMING_NEW_ACCOUNT);
                return;

            case OK_NOT_REGISTERED_YET:
            case OK_REGISTERED_WITH_SAME_DEVICE:
                InputPinActivity.setStage(activity, activity.registration.getNextStage());
                return;

            default:
                return;
            }
        }
        if(activity.registration.getMigrationInfo() != null)
        {
            // With migration info, the lock mode is checked before the login result. PINCODE and
            // SECURITY_CENTER each lead to their own migration input stage.
            if(lockmode != null && lockmode.equals(LockMode.PINCODE))
            {
                InputPinActivity.setStage(activity, RegistrationStage.INPUTING_MIGRATION_PINCODE);
                return;
            }
            if(lockmode != null && lockmode.equals(LockMode.SECURITY_CENTER))
            {
                InputPinActivity.setStage(activity, RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
                return;
            }
            // Here, another device or not-yet-registered goes to getNextStage, and the same device
            // goes to getFallbackStage.
            switch(activity.registration.getLoginResult())
            {
            case OK_REGISTERED_WITH_ANOTHER_DEVICE:
            case OK_NOT_REGISTERED_YET:
                InputPinActivity.setStage(activity, activity.registration.getNextStage());
                return;

            case OK_REGISTERED_WITH_SAME_DEVICE:
                InputPinActivity.setStage(activity, activity.registration.getFallbackStage());
                return;

            default:
                return;
            }
        }
        // Without migration info, the same lock-mode checks apply first. For example, PINCODE
        // gives INPUTING_MIGRATION_PINCODE whatever the login result is.
        if(lockmode != null && lockmode.equals(LockMode.PINCODE))
        {
            InputPinActivity.setStage(activity, RegistrationStage.INPUTING_MIGRATION_PINCODE);
            return;
        }
        if(lockmode != null && lockmode.equals(LockMode.SECURITY_CENTER))
        {
            InputPinActivity.setStage(activity, RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
            return;
        }
        // Otherwise, another device leads to new-account confirmation, not-yet-registered to
        // profile input, and the same device to the fallback stage.
        switch(activity.registration.getLoginResult())
        {
        case OK_REGISTERED_WITH_ANOTHER_DEVICE:
            InputPinActivity.setStage(activity, RegistrationStage.CONFIRMING_NEW_ACCOUNT);
            return;

        case OK_NOT_REGISTERED_YET:
            InputPinActivity.setStage(activity, RegistrationStage.INPUTTING_PROFILE);
            return;

        case OK_REGISTERED_WITH_SAME_DEVICE:
            InputPinActivity.setStage(activity, activity.registration.getFallbackStage());
            return;

        default:
            return;
        }
    }
}
