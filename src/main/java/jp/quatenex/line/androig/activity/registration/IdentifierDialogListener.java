/*
 * When registration completes, shows dialog 614 on the identifier activity and then ends the
 * migration request, so the dialog is shown before the request finishes.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationCompleteListener;

final class IdentifierDialogListener implements RegistrationCompleteListener {

    final InputIdentifierActivity activity;

    IdentifierDialogListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        activity.showDialog(614);
        activity.finishMigrationRequest();
    }
}
