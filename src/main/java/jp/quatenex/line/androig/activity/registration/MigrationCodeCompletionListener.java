package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class MigrationCodeCompletionListener implements RegistrationCompleteListener {

    final InputMigrationCodeActivity activity;

    MigrationCodeCompletionListener(InputMigrationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        // With a PIN code, routing follows the verification result. Not registered or another device goes to
        // the other-device state; same device goes to the same-device state. Any other value does
        // nothing. A null result is treated as same device.
        if (activity.session.getPinCode() != null) {
            RegistrationFlow.LoginResult result = activity.session.getVerificationResult();
            if (result != null) {
                switch (result) {
                    case OK_NOT_REGISTERED_YET:
                    case OK_REGISTERED_WITH_ANOTHER_DEVICE: {
                        activity.goToStage(activity.session.getNextStateForOtherDevice());
                        break;
                    }
                    case OK_REGISTERED_WITH_SAME_DEVICE: {
                        activity.goToStage(activity.session.getNextStateForSameDevice());
                        break;
                    }
                }
            }
            else {
                activity.goToStage(activity.session.getNextStateForSameDevice());
            }
        }
        else if (activity.session.isVerified()) {
            activity.goToStage(activity.session.getNextStateForSameDevice());
        }
        else {
            // SNSの連携が完了していません
            activity.startActivity(RegistrationSnsExceptionActivity.createIntent(activity.context));
        }
    }
}
