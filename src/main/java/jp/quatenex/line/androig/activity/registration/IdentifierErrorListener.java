/*
 * On a registration error, passes the exception to the activity's handleError and then ends the
 * migration request, so cleanup runs after the error is handled.
 */
package jp.quatenex.line.androig.activity.registration;

import unnamed.RegistrationErrorListener;

final class IdentifierErrorListener implements RegistrationErrorListener {

    final InputIdentifierActivity activity;

    IdentifierErrorListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(Exception e) {
        activity.handleError(e);
        activity.finishMigrationRequest();
    }
}
