/*
 * Cancels the migration on the identifier activity for any dialog button routed here; the which
 * argument is ignored.
 */
package jp.quatenex.line.androig.activity.registration;

import android.content.DialogInterface;

final class IdentifierNegativeClickListener implements DialogInterface.OnClickListener {

    final InputIdentifierActivity activity;

    IdentifierNegativeClickListener(InputIdentifierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.cancelMigration();
    }
}
