/*
 * Handles a failed migration-code request. The entered code is cleared first, and then exactly one
 * error dialog is shown. The dialog is chosen by exception type and, for service errors, by error
 * code.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;
import unnamed.ServiceException;
import unnamed.TException;

final class MigrationCodeErrorListener implements RegistrationErrorListener {

    final InputMigrationCodeActivity activity;

    MigrationCodeErrorListener(InputMigrationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
        // Cleared for every error type, before any dialog, so the user always starts again with an
        // empty field.
        activity.codeEditText.setText("");

        if (e instanceof ServiceException) {
            ServiceException tse = (ServiceException) e;
            // Dialog ids: unavailable session → 513, bad format or mismatch → 514, any other
            // service error → 515, TException → 911, anything else → 910.
            switch (tse.code) {
                case NOT_AVAILABLE_SESSION: {
                    activity.showErrorDialog(513);
                    break;
                }
                case INVALID_ACCOUNT_MIGRATION_PINCODE_FORMAT:
                case ACCOUNT_MIGRATION_PINCODE_NOT_MATCHED: {
                    activity.showErrorDialog(514);
                    break;
                }
                // Any service error code not listed above lands here.
                default: {
                    activity.showErrorDialog(515);
                    break;
                }
            }
        }
        else if (e instanceof TException) {
            activity.showErrorDialog(911);
        }
        else {
            activity.showErrorDialog(910);
        }
    }
}
