/*
 * Confirms that the account exists and then stores the next step. If migration is available, the
 * stage is chosen by lock mode, then by whether an age check is needed, and otherwise device
 * registration. If migration is not available, the stage is set to phone-number input. Either way
 * the session is saved and LauncherActivity is started.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

import unnamed.LockMode;

final class IdentifierPositiveClickListener implements DialogInterface.OnClickListener {

    final InputIdentifierActivity activity;

    IdentifierPositiveClickListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.session.setAccountExists(true);
        if (activity.session.isMigrationAvailable()) {
            LockMode lockMode = activity.session.getLockMode();
            if (lockMode != null && lockMode.equals(LockMode.PINCODE)) {
                activity.moveToStage(RegistrationStage.INPUTING_MIGRATION_PINCODE);
            }
            else if (lockMode != null && lockMode.equals(LockMode.SECURITY_CENTER)) {
                activity.moveToStage(RegistrationStage.INPUTING_MIGRATION_SECURITYCENTER);
            }
            else if (activity.session.needsAgeCheck()) {
                activity.moveToStage(RegistrationStage.CHECKING_AGE);
            }
            else {
                activity.moveToStage(RegistrationStage.REGISTERING_DEVICE);
            }
        }
        else {
            // Only records the stage and does not move to it; the launcher started below follows
            // the saved session.
            activity.session.setStage(RegistrationStage.INPUTTING_PHONE_NUMBER);
        }

        // Saved after the stage is decided, so the stored session holds that stage before the
        // launcher starts.
        activity.session.save();
        activity.startActivity(LauncherActivity.createIntent(activity));
    }
}
