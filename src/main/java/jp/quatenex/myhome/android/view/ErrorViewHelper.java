package jp.quatenex.myhome.android.view;

import unnamed.MaintenanceException;

/**
 * Texts of the error views of the home screens.
 */
public final class ErrorViewHelper {

    private ErrorViewHelper() {
    }

    /** The second line of a maintenance error: when the maintenance runs. */
    public static String getDetailMessage(MaintenanceException e) {
        return MaintenanceTexts.format(e);
    }
}
