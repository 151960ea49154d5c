/*
 * Uploads device details when they differ from those last stored after a successful upload. Each
 * run needs a signed-in profile with a mid. It builds the current region info with the SIM
 * operator as carrier and reads the stored values from the DEVICE_INFO preferences. On any
 * difference it calls notifyUpdated with the op revision, browser ID and partner ID.
 * DeviceInfoCallback saves the values only on success, so a failed upload is attempted again on
 * the next run.
 */
package jp.quatenex.line.androig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.RegionUtils;

import unnamed.AccountSession;
import unnamed.AppIdentity;
import unnamed.OpRevisionTracker;
import unnamed.PrefStoreName;
import unnamed.PrefStoreRegistry;
import unnamed.RequestContext;
import unnamed.Region;
import unnamed.ServiceLocator;
import unnamed.StringUtils;

final class DeviceInfoUpdater implements Runnable {

    /**
     * Prevents overlapping notifyUpdated calls from concurrent runs on this instance.
     */
    private final AtomicBoolean running;

    public DeviceInfoUpdater() {
        this.running = new AtomicBoolean(false);
    }

    @Override
    public final void run() {

        Profile profile = AccountSession.getProfile();
        // Without a profile, or with an empty mid, nothing is compared or sent.
        if (profile == null || StringUtils.isEmpty(profile.getMid())) {
            return;
        }

        Context context = ApplicationHolder.getApplication().getApplicationContext();
        String appVer = getAppVersion(context);
        Region currentInfo = RegionUtils.getRegion(RequestContext.NOT_SPECIFIED);
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        currentInfo.carrierName = manager.getSimOperator();

        // Missing entries default to the empty string, so on a first run any non-empty current
        // value counts as a change.
        String lastAppVer = PrefStoreRegistry.openPrefs(PrefStoreName.DEVICE_INFO).getString("DEVICE_INFO_LAST_APP_VERSION", "");
        SharedPreferences prefs = PrefStoreRegistry.openPrefs(PrefStoreName.DEVICE_INFO);
        Region lastInfo = new Region();
        lastInfo.carrierName = prefs.getString("DEVICE_INFO_CARRIER_NAME", "");
        lastInfo.deviceName = prefs.getString("DEVICE_INFO_DEVICE_NAME", "");
        lastInfo.model = prefs.getString("DEVICE_INFO_MODEL", "");
        lastInfo.systemVersion = prefs.getString("DEVICE_INFO_SYSTEM_VERSION", "");

        // A changed app version alone is enough to trigger an upload, even when every device field
        // matches.
        boolean infoModified = !appVer.equals(lastAppVer) ||
                !currentInfo.carrierName.equals(lastInfo.carrierName) ||
                !currentInfo.deviceName.equals(lastInfo.deviceName) ||
                !currentInfo.model.equals(lastInfo.model) ||
                !currentInfo.systemVersion.equals(lastInfo.systemVersion);
        if (infoModified) {
            // A run that finds the flag already set skips the upload. The flag is cleared in
            // finally as soon as notifyUpdated returns or throws.
            if (running.compareAndSet(false, true)) {
                try {
                    OpRevisionTracker tracker = OpRevisionTracker.getInstance();
                    long rev = tracker.getOpRevision();
                    Context ctx = ApplicationHolder.getApplication().getApplicationContext();
                    String browserId = AppIdentity.getBrowserId(ctx);
                    String partnerId = AppIdentity.getPartnerId(ctx);
                    ServiceLocator.getNormal().notifyUpdated(rev, currentInfo, browserId, partnerId,
                            new DeviceInfoCallback(this, rev, currentInfo, appVer));
                } finally {
                    running.set(false);
                }
            }
        }
    }

    /**
     * Returns the package versionName, or the empty string when the package lookup fails.
     */
    private static String getAppVersion(Context ctx) {
        String appVersion = "";
        try {
            PackageInfo packageInfo = ctx.getPackageManager().getPackageInfo(
                    ctx.getPackageName(), PackageManager.GET_META_DATA);
            appVersion = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Ignore
        }
        return appVersion;
    }
}
