/*
 * Sends startup storage figures, caller traces and tagged log messages to class r, mostly by
 * posting NeloTask jobs to a background executor, and only while the config's neloEnabled flag is
 * on. All state is static. initialize creates the trace list only in the RELEASE phase, and a null
 * list turns off trace and failure reporting. retryPendingReports increments a persisted
 * launch-failure counter and clearFailureCount resets it. While the counter is set, shouldReport
 * lets startup info and trace reports through at counts 4, 7, 10 and so on.
 */
package unnamed;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.nhncorp.nelo2.android.r;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.util.io.AppStorage;
import jp.quatenex.line.androig.common.util.io.FileCopier;

public final class NeloLogger {

    /**
     * In-memory copy of the persisted FAILED_COUNT_ON_APP_LAUNCHING value; zero means it is not
     * yet loaded this session or was just cleared.
     */
    private static int failureCount = 0;
    private static String pendingServiceName;
    private static String userMid;
    /**
     * Set only by initialize in the RELEASE phase; while null, shouldReport stays false. It is
     * also the lock for trace updates.
     */
    private static ArrayList<String> entries;

    public static void initialize(final Application application, final String userMid, final AppPhase phase) {
        String serviceName = null;
        // Any other phase leaves serviceName null, so initialize does nothing and entries stays
        // null.
        if (phase == AppPhase.RELEASE) {
            serviceName = "YOUR_NELO_PROJECT";
        }
        if (serviceName != null) {
            NeloLogger.entries = new ArrayList<String>(10);
            if (AppConfigHolder.getInstance().config.neloEnabled) {
                reportStartupInfo(application, serviceName, userMid);
            }
            else if (AppHolder.isForeground()) {
                // With logging off, the details are kept only when in the foreground, for
                // retryPendingReports to send later; this is the only place userMid is set for
                // withMid.
                NeloLogger.pendingServiceName = serviceName;
                NeloLogger.userMid = userMid;
            }
        }
    }

    private static void reportStartupInfo(final Application application, final String serviceName, final String userMid) {
        try {
            String verName;
            PackageManager pm;
            String packageName;
            PackageInfo pi;
            try {
                pm = application.getPackageManager();
                packageName = application.getPackageName();
                pi = pm.getPackageInfo(packageName, 0);
                verName = pi.versionName;
            }
            catch (PackageManager.NameNotFoundException e) {
                // A missing package still reports, with the version "UNKNOWN".
                verName = "UNKNOWN";
            }
            r.a(application, "log-collector.example", serviceName, verName);
            if (StringUtils.isNotEmpty(userMid)) {
                r.a(userMid);
            }
        }
        catch (Exception ex) {
            return;
        }
        try {
            final String internalStrage = Environment.getDataDirectory().getAbsolutePath();
            final String databasePath = AppStorage.getDataDirPath() + "/databases";
            // Without external storage the path is an empty string, which is passed to
            // getAvailableSpace as is.
            final String externalStorage = AppStorage.isExternalStorageAvailable() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";
            // Integer division by 1048576 gives whole MiB, e.g. 1,572,864 bytes becomes 1.
            final long internalSize = FileCopier.getAvailableSpace(internalStrage, false) / 1048576L;
            final long internalDatabaseSize = LegacyStorageDirs.getDirectorySize(new File(databasePath)) / 1048576L;
            final long externalSize = FileCopier.getAvailableSpace(externalStorage, false) / 1048576L;
            final Map<String, String> stabilityInfo = new HashMap<String, String>();
            stabilityInfo.put("StabilityISpace", Long.toString(internalSize));
            stabilityInfo.put("StabilityDSize", Long.toString(internalDatabaseSize));
            stabilityInfo.put("StabilityESpace", Long.toString(externalSize));
            for (final Map.Entry<String, String> informationEntry : stabilityInfo.entrySet()) {
                final String key = informationEntry.getKey();
                final String information = informationEntry.getValue();
                AppHolder.getApplication();
                if (isEnabled()) {
                    NeloTask.post('P', key, information);
                }
            }
        }
        catch (Exception x) {}
    }

    public static void retryPendingReports(final Application application) {
        if (AppHolder.isForeground()) {
            if (NeloLogger.entries != null) {
                // Only a call that finds the counter at zero counts a launch; after
                // clearFailureCount resets it, a later call counts again.
                if (NeloLogger.failureCount == 0) {
                    final PrefStore prefStore = PrefStoreRegistry.getStore(PrefStoreName.NELO_INFO);
                    NeloLogger.failureCount = prefStore.getInt("FAILED_COUNT_ON_APP_LAUNCHING", 0);
                    // Each counted launch adds one to the stored value, e.g. a stored 3 becomes 4,
                    // which shouldReport accepts.
                    ++NeloLogger.failureCount;
                    prefStore.put("FAILED_COUNT_ON_APP_LAUNCHING", NeloLogger.failureCount);
                    if (shouldReport() && NeloLogger.pendingServiceName != null) {
                        reportStartupInfo(application, NeloLogger.pendingServiceName, NeloLogger.userMid);
                        // Cleared after sending, so the deferred report goes out at most once per
                        // initialize.
                        NeloLogger.pendingServiceName = null;
                    }
                }
            }
        }
    }

    public static void clearFailureCount() {
        if (AppHolder.isForeground()) {
            if (NeloLogger.failureCount > 0) {
                if (shouldReport()) {
                    // Reached only when shouldReport found entries non-null, so the lock object is
                    // never null here.
                    synchronized (NeloLogger.entries) {
                        NeloLogger.entries.size();
                        NeloLogger.entries.clear();
                        NeloTask.post('R', "StabilityCode");
                    }
                }
                NeloLogger.failureCount = 0;
                // Persisting zero restarts the launch count for the next retryPendingReports.
                PrefStoreRegistry.getStore(PrefStoreName.NELO_INFO).put("FAILED_COUNT_ON_APP_LAUNCHING", NeloLogger.failureCount);
            }
        }
    }

    private static boolean shouldReport() {
        if (NeloLogger.entries != null) {
            // True only above 3 with remainder 1 by 3: counts 4, 7 and 10 pass, while 5, 6 and 8
            // don't.
            if (NeloLogger.failureCount > 3) {
                if (NeloLogger.failureCount % 3 == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String currentCallerTrace() {
        try {
            // Takes a fixed frame depth above this method, so calling it through an extra helper
            // would record a different frame; a shorter stack throws and yields null.
            return Thread.currentThread().getStackTrace()[4].toString();
        }
        catch (Exception e) {
            return null;
        }
    }

    public static void logTrace() {
        if (AppHolder.isForeground()) {
            AppHolder.getApplication();
            if (isEnabled()) {
                if (shouldReport()) {
                    final String trace = currentCallerTrace();
                    if (trace != null) {
                        synchronized (NeloLogger.entries) {
                            // Traces pile up until clearFailureCount empties the list, and each
                            // post carries the whole list as one string built under the lock.
                            NeloLogger.entries.add(trace.toString());
                            NeloTask.post('P', "StabilityCode", NeloLogger.entries.toString());
                        }
                    }
                }
            }
        }
    }

    private static String withMid(String message) {
        if (NeloLogger.userMid != null) {
            if (NeloLogger.userMid.length() != 0) {
                // e.g. mid "u1" and message "boom" give "mid=u1 boom"; a null message gives
                // "mid=u1 ".
                message = String.format("mid=%s %s", NeloLogger.userMid, (message != null) ? message : "");
            }
        }
        return message;
    }

    public static void logInfo(final Throwable e, final String category, String message, final String userInfo) {
        AppHolder.getApplication();
        if (isEnabled()) {
            message = withMid(message);
            // In NeloTask the 'i', 'w', 'e' and 'f' jobs map to r.a, r.b, r.c and r.d, each with
            // these same four arguments.
            NeloTask.post('i', e, category, message, userInfo);
        }
    }

    public static void logWarning(final Throwable e, final String category, String message, final String userInfo) {
        AppHolder.getApplication();
        if (isEnabled()) {
            message = withMid(message);
            NeloTask.post('w', e, category, message, userInfo);
        }
    }

    public static void logError(final Throwable e, final String category, String message, final String userInfo) {
        AppHolder.getApplication();
        if (isEnabled()) {
            message = withMid(message);
            NeloTask.post('e', e, category, message, userInfo);
        }
    }

    public static void logFatal(final Throwable e, final String category, String message, final String userInfo) {
        AppHolder.getApplication();
        if (isEnabled()) {
            message = withMid(message);
            NeloTask.post('f', e, category, message, userInfo);
        }
    }

    public static void logException(final Throwable e, final String category, String message) {
        AppHolder.getApplication();
        if (isEnabled()) {
            message = withMid(message);
            // Unlike the other log methods, this calls r.a directly on the caller's thread instead
            // of posting a NeloTask.
            r.a(e, category, message);
        }
    }

    private static boolean isEnabled() {
        return AppConfigHolder.getInstance().config.neloEnabled;
    }
}
