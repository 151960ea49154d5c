package jp.quatenex.myhome.android.view;

import java.text.DateFormat;
import java.util.Date;

import unnamed.MaintenanceException;

/**
 * Texts about a service maintenance: when it runs ("from - to" in the device's date format).
 */
public final class MaintenanceTexts {

    private MaintenanceTexts() {
    }

    /** "start - end"; a missing time is left out; empty when both are missing. */
    public static String format(MaintenanceException e) {
        if (e == null) {
            return "";
        }
        DateFormat format = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
        long start = e.getStartTime();
        long end = e.getEndTime();
        StringBuilder sb = new StringBuilder();
        if (start > 0) {
            sb.append(format.format(new Date(start)));
        }
        if (end > 0) {
            sb.append(" - ").append(format.format(new Date(end)));
        }
        return sb.toString().trim();
    }
}
