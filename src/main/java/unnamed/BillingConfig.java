/*
 * Holds process-wide billing settings as public static fields that any code can overwrite; the
 * static initializer sets their starting values when the class first loads.
 */
package unnamed;

public final class BillingConfig {
    public static boolean autoRestoreEnabled = true;
    public static long cacheDurationMillis;
    public static int requestCode;
    public static boolean signatureCheckEnabled;

    static {
        BillingConfig.requestCode = 17001;
        // 86400000 milliseconds equals 24 hours.
        BillingConfig.cacheDurationMillis = 86400000;
        BillingConfig.signatureCheckEnabled = true;
        BillingConfig.autoRestoreEnabled = true;
    }

    public BillingConfig() {
        super();
    }
}
