/*
 * Runs location lookups for search and records the last fix in static fields shared by every
 * instance, so one controller's result is visible to all. Request methods check the stored
 * agreement and switch settings, permission and whether the last fix is older than a minute, then
 * ask the LocationFinder, which calls back onLocationFound, onLocationTimeout or
 * onProviderUnavailable. These callbacks cancel the delayed progress task and post a
 * LocationSearchEvent, and dialog buttons route to listener classes that post further events.
 * Without the lineAtNearSearch setting there is no finder and every request returns false.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.activity.location.LocationFinderFactory;
import jp.quatenex.line.androig.activity.search.SearchType;
import jp.quatenex.line.androig.service.LocationFinder;
import jp.quatenex.line.androig.service.LocationFinderListener;
import jp.quatenex.line.androig.service.LocationStatusListener;
import jp.quatenex.line.androig.util.PermissionUtils;

public final class LocationSearchController implements LocationFinderListener {
    /**
     * Age in milliseconds (60 s) after which a stored fix is stale enough to request a new one.
     */
    private static final long LOCATION_FRESH_RANGE = 60000;
    /**
     * Delay in milliseconds before the progress dialog appears, so fixes that arrive sooner never
     * show it.
     */
    private static final long LOCATION_RETRY_TIME = 500;
    private static GeoPoint currentLocation = GeoPoint.INVALID;
    private static long lastLocationTime = 0;
    final BaseActivity activity;
    private final Handler handler;
    private final LocationFinder locationProvider;
    final SearchType searchSource;
    final com.linecorp.rxeventbus.EventBus eventBus;
    Dialog dialog;
    private boolean showProviderDialog;
    /**
     * True while a timeout without a valid fix may still retry once through
     * requestLocationWithDialog; cleared on that retry and reset on each found location.
     */
    private boolean awaitingFix = true;
    private Runnable locationRetryTask;

    public LocationSearchController(BaseActivity activity, Handler handler, com.linecorp.rxeventbus.EventBus eventBus, SearchType searchSource) {
        this.activity = activity;
        this.handler = handler;
        this.eventBus = eventBus;
        this.searchSource = searchSource;
        // The finder gets a 10000 ms timeout; with the setting off locationProvider stays null.
        if (Localization.getInstance().settings.lineAtNearSearch) {
            this.locationProvider = LocationFinderFactory.create((Context) activity, (LocationStatusListener) null);
            this.locationProvider.initialize();
            this.locationProvider.setTimeout(10000L);
            return;
        }
        this.locationProvider = null;
    }

    private static boolean isLocationAgreed() {
        return GeneralKeyValueCache.getBoolean(GeneralKey.SEARCH_LOCATION_AGREEMENT, Boolean.valueOf(false));
    }

    public static void setLocationAgreed() {
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.SEARCH_LOCATION_AGREEMENT, true);
    }

    public static boolean isLocationSwitchOn() {
        return GeneralKeyValueCache.getBoolean(GeneralKey.SEARCH_LOCATION_SWITCH_ON, Boolean.valueOf(false));
    }

    public static void setLocationSwitchOn(boolean on) {
        GeneralKeyValueCache.setBooleanAsync(GeneralKey.SEARCH_LOCATION_SWITCH_ON, on);
    }

    /**
     * Clears the shared fix so the next request sees time 0 as stale and the location as invalid.
     */
    public static void reset() {
        currentLocation = GeoPoint.INVALID;
        lastLocationTime = 0;
    }

    /**
     * Shows the agreement dialog while the stored POPULAR_CATEGORY flag is false, setting the flag
     * only when the dialog is actually shown. Otherwise requests a fix when agreed, switched on,
     * permitted and stale. Example: last fix at 1000000 ms and now 1050000 ms gives 1060000 <
     * 1050000 false, so it returns false.
     */
    public final boolean requestLocation(boolean showProviderDialogImmediately) {
        if (this.locationProvider != null) {
            if (!GeneralKeyValueCache.getBoolean(GeneralKey.SEARCH_SHOWN_LOCATION_AGREEMENT_FOR_POPULAR_CATEGORY, Boolean.valueOf(false)) && showLocationAgreementDialog()) {
                GeneralKeyValueCache.setBooleanAsync(GeneralKey.SEARCH_SHOWN_LOCATION_AGREEMENT_FOR_POPULAR_CATEGORY, true);
                return true;
            } else if (isLocationAgreed() && isLocationSwitchOn() && PermissionUtils.hasLocationPermission(this.activity) && lastLocationTime + LOCATION_FRESH_RANGE < System.currentTimeMillis()) {
                scheduleLocationRetry();
                this.showProviderDialog = showProviderDialogImmediately;
                this.locationProvider.requestLocation(this);
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike requestLocation, shows the agreement dialog whenever agreement is missing, and sets
     * showProviderDialog so an unavailable provider brings up the settings dialog.
     */
    public final boolean requestLocationWithDialog() {
        if (this.locationProvider != null) {
            if (showLocationAgreementDialog()) {
                return true;
            }
            if (isLocationAgreed() && isLocationSwitchOn() && PermissionUtils.hasLocationPermission(this.activity) && lastLocationTime + LOCATION_FRESH_RANGE < System.currentTimeMillis()) {
                scheduleLocationRetry();
                this.showProviderDialog = true;
                this.locationProvider.requestLocation(this);
                return true;
            }
        }
        return false;
    }

    /**
     * Requests a fix without permission check, progress task or provider dialog. When both
     * providers are enabled awaitingFix is cleared, so a timeout posts LOCATION_FIND_TIMEOUT
     * instead of retrying with dialogs.
     */
    public final boolean requestLocationQuietly() {
        if (this.locationProvider == null || !isLocationAgreed() || !isLocationSwitchOn() || lastLocationTime + LOCATION_FRESH_RANGE >= System.currentTimeMillis()) {
            return false;
        }
        if (isLocationProviderEnabled()) {
            this.awaitingFix = false;
        }
        this.showProviderDialog = false;
        this.locationProvider.requestLocation(this);
        return true;
    }

    public final void stopLocationUpdates() {
        if (this.locationProvider != null) {
            this.locationProvider.stop();
        }
    }

    public static GeoPoint getCurrentLocation() {
        return currentLocation;
    }

    public static boolean isCurrentLocationInvalid() {
        return GeoPoint.isInvalid(currentLocation);
    }

    public static boolean isLocationFresh() {
        return lastLocationTime + LOCATION_FRESH_RANGE > System.currentTimeMillis();
    }

    /**
     * True only when both the gps and network providers are enabled.
     */
    public final boolean isLocationProviderEnabled() {
        LocationManager locationManager = (LocationManager) this.activity.getSystemService("location");
        boolean gpsEnabled = locationManager.isProviderEnabled("gps");
        boolean networkEnabled = locationManager.isProviderEnabled("network");
        return gpsEnabled && networkEnabled;
    }

    @Override
    public final void onLocationFound(Location location) {
        // A null location resets the shared fix to invalid and time 0, so the next request is not
        // blocked by freshness.
        cancelLocationRequest();
        if (location == null) {
            currentLocation = GeoPoint.INVALID;
            lastLocationTime = 0;
        } else {
            currentLocation = new GeoPoint(location.getLatitude(), location.getLongitude(), true);
            lastLocationTime = System.currentTimeMillis();
        }
        this.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_UPDATED, this.searchSource));
        this.awaitingFix = true;
    }

    @Override
    public final void onLocationTimeout() {
        // The first timeout without a valid fix retries once via requestLocationWithDialog; a
        // second timeout, or one after a valid fix, posts LOCATION_FIND_TIMEOUT.
        if (this.awaitingFix && ((GeoPoint.isInvalid(currentLocation) || currentLocation == null))) {
            this.awaitingFix = false;
            requestLocationWithDialog();
            return;
        }
        cancelLocationRequest();
        this.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_FIND_TIMEOUT, this.searchSource));
    }

    @Override
    public final void onProviderUnavailable() {
        cancelLocationRequest();
        if (this.showProviderDialog) {
            // A non-null dialog field stops a second provider dialog from being built; the
            // provider listeners set it back to null.
            if (this.dialog == null) {
                this.dialog = new AlertDialogBuilder(this.activity).setMessage(2131169055).setPositiveButton(2131169058, new ProviderAgreeListener(this)).setNegativeButton(2131169057, new ProviderDisagreeListener(this)).setCancelable(false).show();
            }
        } else {
            this.eventBus.post(new LocationSearchEvent(LocationEvent.LOCATION_PROVIDER_NOT_AVAILABLE_NO_ALERT, this.searchSource));
        }
    }

    private void scheduleLocationRetry() {
        // The task is created once and reused so cancelLocationRequest can remove it by identity.
        if (this.locationRetryTask == null) {
            this.locationRetryTask = new LocationRetryTask(this);
        }
        this.handler.postDelayed(this.locationRetryTask, LOCATION_RETRY_TIME);
    }

    private void cancelLocationRequest() {
        this.handler.removeCallbacks(this.locationRetryTask);
        this.activity.activityHelper.hideProgressDialog();
    }

    /**
     * Returns true when it showed the dialog, which happens only while agreement is not stored.
     */
    private boolean showLocationAgreementDialog() {
        if (isLocationAgreed()) {
            return false;
        }
        new AlertDialogBuilder(this.activity).setTitle(2131168633).setMessage(2131168632).setPositiveButton(2131168631, new LocationAgreeListener(this)).setNegativeButton(2131168652, new LocationDisagreeListener(this)).setCancelable(false).show();
        return true;
    }
}
