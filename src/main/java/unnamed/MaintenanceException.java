/*
 * Raised for the partial and full maintenance codes. It optionally carries the maintenance
 * window's start and end, read from the response's result object.
 */
package unnamed;

import org.json.JSONObject;

public final class MaintenanceException extends ApiException {

    private static final long serialVersionUID = 2405349223242395469L;

    /**
     * 0 stays in place when there is no result object, no field or an unparsable field.
     */
    private long startTime = 0;
    private long endTime = 0;

    public MaintenanceException(final int code, final String message) {
        super(code, message);
    }

    public MaintenanceException(final int code, final String message, final JSONObject result) {
        super(code, message);
        if (result != null) {
            // optString turns a numeric JSON value into its text, so both 1234 and "1234" become
            // 1234 after parsing.
            final String from = result.optString("from");
            final String to = result.optString("to");
            if (from != null) {
                // A missing field gives an empty string, which fails parseLong and leaves
                // startTime at 0. The same holds for endTime below.
                try {
                    startTime = Long.parseLong(from);
                } catch (final Exception e) {
                }
            }
            if (to != null) {
                try {
                    endTime = Long.parseLong(to);
                } catch (final Exception e) {
                }
            }
        }
    }

    /**
     * True for 503 (partial maintenance) or 520 (full maintenance).
     */
    public static boolean isMaintenanceCode(final int code) {
        return code == ResponseCode.SERVICE_UNDER_MAINTANENCE_PARTIALLY.code || code == ResponseCode.SERVICE_UNDER_MAINTANENCE_FULLY.code;
    }

    public final long getStartTime() {
        return startTime;
    }

    public final long getEndTime() {
        return endTime;
    }
}
