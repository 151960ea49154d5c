package jp.quatenex.line.androig.beacon;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.ResultReceiver;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.beacon.actionchain.urlscheme.addfriend.AddFriendUrlSchemeHandler;
import jp.quatenex.line.androig.beacon.actionchain.urlscheme.beaconterms.BeaconTermsUrlSchemeHandler;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.BeaconActions;
import unnamed.ContactCache;
import unnamed.ServiceLocator;
import unnamed.UrlSchemeHandler;

/**
 * The beacon feature: while it runs, a Bluetooth LE scan looks for beacons, whose advertisement
 * carries service data under {@link #SERVICE_UUID}: the beacon's 5-byte hardware id, then its
 * secure message. A beacon seen is reported to the server once the user agreed to the beacon
 * terms (kept in preferences), and its actions are queried and run in order as a chain, each by
 * the URL scheme handler that takes its link; a failed action ends the chain. The server's answer
 * holds for its cache time, during which the same beacon is not queried again. The feature runs
 * once started on a device with Bluetooth LE.
 */
public class BeaconManager {

    static final String PREFS = "beacon";

    static final String KEY_TERMS_AGREED = "terms_agreed";

    /** The service under which beacons advertise their data. */
    public static final ParcelUuid SERVICE_UUID = ParcelUuid.fromString("5e2c8a1e-0b7d-4c4f-9a36-6f1d2e3b4c5a");

    static final int HWID_LENGTH = 5;

    private final Context context;

    private final com.linecorp.rxeventbus.EventBus eventBus;

    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Per hardware id (hex): until when the beacon's last answer holds. */
    private final Map<String, Long> answeredUntil = new HashMap<String, Long>();

    private volatile boolean running;

    private BluetoothLeScanner scanner;

    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            ScanRecord record = result.getScanRecord();
            byte[] data = record != null ? record.getServiceData(SERVICE_UUID) : null;
            if (data != null && data.length > HWID_LENGTH) {
                onBeaconFound(Arrays.copyOf(data, HWID_LENGTH), Arrays.copyOfRange(data, HWID_LENGTH, data.length));
            }
        }
    };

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

    /** Starts the feature (the scan) when the device can; returns whether it runs. */
    public synchronized boolean start() {
        if (running || !isBluetoothLeSupported()) {
            return running;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        scanner = adapter != null && adapter.isEnabled() ? adapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            List<ScanFilter> filters = Arrays.asList(new ScanFilter.Builder().setServiceData(SERVICE_UUID, new byte[0]).build());
            scanner.startScan(filters, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_POWER).build(), scanCallback);
            running = true;
        }
        return running;
    }

    public synchronized void stop() {
        if (running && scanner != null) {
            scanner.stopScan(scanCallback);
        }
        running = false;
    }

    public boolean isRunning() {
        return running;
    }

    public com.linecorp.rxeventbus.EventBus getEventBus() {
        return eventBus;
    }

    /** A beacon was seen: unless its last answer still holds, the server is told and asked for its actions. */
    final void onBeaconFound(final byte[] hwid, final byte[] secureMessage) {
        final String key = hex(hwid);
        synchronized (answeredUntil) {
            Long until = answeredUntil.get(key);
            if (until != null && until.longValue() > System.currentTimeMillis()) {
                return;
            }
            answeredUntil.put(key, Long.valueOf(Long.MAX_VALUE));
        }
        ThreadPools.execute(new Runnable() {
            @Override
            public void run() {
                BeaconActions actions = null;
                try {
                    if (isTermsAgreed()) {
                        ServiceLocator.getBeacon().applyKeys(hwid, secureMessage);
                    }
                    actions = ServiceLocator.getBeaconQuery().queryBeaconActions(hwid, secureMessage);
                } catch (Exception e) {
                    // No answer: the beacon may be queried again when next seen.
                }
                synchronized (answeredUntil) {
                    answeredUntil.put(key, Long.valueOf(actions != null ? System.currentTimeMillis() + actions.cacheTtl : 0L));
                }
                if (actions != null && actions.actionUrls != null) {
                    runAction(actions.actionUrls, 0);
                }
            }
        });
    }

    /** Runs the index-th action of the chain; when it reports OK the next one follows. */
    final void runAction(final List<String> actionUrls, final int index) {
        if (index >= actionUrls.size()) {
            return;
        }
        Uri uri = Uri.parse(actionUrls.get(index));
        LineApplication application = (LineApplication) context;
        UrlSchemeHandler[] handlers = {
                new BeaconTermsUrlSchemeHandler(application),
                new AddFriendUrlSchemeHandler(application, ContactCache.getInstance()) };
        for (UrlSchemeHandler urlSchemeHandler : handlers) {
            if (urlSchemeHandler.canHandle(uri)) {
                urlSchemeHandler.handle(new BeaconActionRequest(uri, new ResultReceiver(handler) {
                    @Override
                    protected void onReceiveResult(int resultCode, Bundle resultData) {
                        if (resultCode == BeaconActionResult.OK.ordinal()) {
                            ThreadPools.execute(new Runnable() {
                                @Override
                                public void run() {
                                    runAction(actionUrls, index + 1);
                                }
                            });
                        }
                    }
                }));
                return;
            }
        }
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
