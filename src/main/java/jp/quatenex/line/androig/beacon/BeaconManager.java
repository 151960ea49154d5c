package jp.quatenex.line.androig.beacon;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

/**
 * The beacon feature: whether the user agreed to its terms (kept in preferences) and whether it
 * runs. It runs once started, when the terms are agreed and the device has Bluetooth LE.
 */
public class BeaconManager {

    static final String PREFS = "beacon";

    static final String KEY_TERMS_AGREED = "terms_agreed";

    private final Context context;

    private final com.linecorp.rxeventbus.EventBus eventBus;

    private volatile boolean running;

    public BeaconManager(Context context, com.linecorp.rxeventbus.EventBus eventBus) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.eventBus = eventBus;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isTermsAgreed() {
        return prefs().getBoolean(KEY_TERMS_AGREED, false);
    }

    /** Records the user's answer; agreeing starts the feature, refusing stops it. */
    public void setTermsAgreed(boolean agreed) {
        prefs().edit().putBoolean(KEY_TERMS_AGREED, agreed).apply();
        if (agreed) {
            start();
        } else {
            stop();
        }
    }

    public boolean isBluetoothLeSupported() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /** Starts the feature when allowed; returns whether it runs. */
    public synchronized boolean start() {
        running = isTermsAgreed() && isBluetoothLeSupported();
        return running;
    }

    public synchronized void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public com.linecorp.rxeventbus.EventBus getEventBus() {
        return eventBus;
    }
}
