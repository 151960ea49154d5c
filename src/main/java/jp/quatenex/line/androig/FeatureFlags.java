package jp.quatenex.line.androig;

import android.content.Context;
import android.telephony.TelephonyManager;

import unnamed.AppPhase;
import unnamed.ApplicationType;
import unnamed.Logger3;

/**
 * Build settings of the app as the code reads them: the build phase (from
 * {@link BuildConfig#APP_PHASE}), the build constants for modules that read them by name
 * ({@link #environment}), the shared loggers and a few fixed values.
 */
public final class FeatureFlags {

    /** The build constants, read by field name (APP_PHASE, isDebug, ...). */
    public static final ConstantReader environment = new ConstantReader(BuildConfig.class);

    /** The build phase; RELEASE when the configured name is unknown. */
    public static volatile AppPhase phase = readPhase();

    /** The same phase, under the names the channel code uses. */
    public static volatile AppPhase buildPhase = phase;

    public static volatile AppPhase BUILD_PHASE = phase;

    public static final Logger3 LOGGER = new Logger3("line");

    public static final Logger3 logger = LOGGER;

    /** Store page of the app. */
    public static final String STORE_URL = "market://details?id=" + BuildConfig.APPLICATION_ID;

    /** Application type sent with beacon queries: the Android type of the build phase. */
    public static final ApplicationType beaconOption = ApplicationType.forPhase(phase);

    /** Client cache slot of each service type (index: service type). */
    public static final int[] serviceKeys = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17 };

    private FeatureFlags() {
    }

    private static AppPhase readPhase() {
        String name = environment.readStaticField("APP_PHASE");
        for (AppPhase p : AppPhase.values()) {
            if (p.name().equalsIgnoreCase(name)) {
                return p;
            }
        }
        return AppPhase.RELEASE;
    }

    /** Reads the phase from the build constants again. */
    public static void load() {
        AppPhase p = readPhase();
        phase = p;
        buildPhase = p;
        BUILD_PHASE = p;
    }

    public static boolean isBeta() {
        return phase == AppPhase.BETA;
    }

    /** Developer builds: debug builds and every phase before release candidates. */
    public static boolean isDeveloperMode() {
        return BuildConfig.isDebug || phase == AppPhase.LOCAL || phase == AppPhase.ALPHA || phase == AppPhase.BETA;
    }

    public static Context getContext() {
        return ApplicationHolder.getApplication();
    }

    /** The SIM operator code (MCC and MNC), or "" without a SIM. */
    public static String getCarrierCode() {
        TelephonyManager telephony = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        String code = telephony != null ? telephony.getSimOperator() : null;
        return code != null ? code : "";
    }
}
