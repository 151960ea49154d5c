package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import java.util.EnumSet;
import java.util.concurrent.atomic.AtomicBoolean;

import com.linecorp.android.offlinelink.ble.util.HandlerFactory;

import jp.quatenex.line.androig.model.PairingMethod;
import jp.quatenex.line.androig.util.ConnectionChecker;

/**
 * This class enables users to send data through BLE/ AudioLink.
 *
 * <pre>
 * LinkManager manager = new LinkManager(context);
 * if (manager.isSupported()) {
 *   manager.send("string transmitted offline");
 *   manager.start(myListener);
 *   ...
 *   if (do not need manager object) {
 *      manager.stop();
 *   }
 * }
 * </pre>
 */
public class LinkManager {

    static final String TAG = LinkManager.class.getSimpleName();

    final Context context;
    final Handler handler;

    GattServerManager bleAdvertiser;

    AudioLink  audioLink;

    private String pendingData;

    final AtomicBoolean  timedOut = new AtomicBoolean();

    /**
     * A single instance, so removeCallbacks can cancel the AudioLink timeout that
     * AudioLinkSendTask posted.
     */
    final Runnable   timeoutTask = new TimeoutTask2(this);

    private StatusListener2 listener;

    /**
     * Guards listener. start() sets it on the caller's thread, and notifyListener reads it from
     * module callbacks.
     */
    private final Object   lock = new Object();

//
// Constructor
//

    public LinkManager(final Context context) {
        this.context = context;
        // Module tasks are posted to this handler and run on its thread in the order they were
        // posted.
        this.handler = HandlerFactory.createHandler(TAG);
    }

//
// Public methods
//

    /**
     * Check if the AudioLink module can be used on this device.
     *
     * <p>
     * You should carefully check this module is enabled before you send a message with LinkManager.
     * </p>
     *
     * @return true if AudioLink is supported on this device.
     * @see VoipInfo#isOnCalling()
     */
    public final boolean isSupported() {
        // Every check must pass for start() to use AudioLink. The call and volume checks are made
        // on each call, so the result can change between calls.
        if (VolumeStateHelper.getVolumeState() == VolumeState.DISABLED) {
            return false;
        }
        if (!DeviceSupport.canUseAudio(context)) {
            return false;
        }
        if (!AudioLink.isSupported(context)) {
            return false;
        }
        if (VoipInfo.isOnCalling()) {
            return false;
        }
        if (ConnectionChecker.isRestricted(context)) {
            return false;
        }

        return true;
    }

    /**
     * Check if BLE module can be used.
     *
     * @return true if BLE is supported on this device.
     */
    public final boolean hasBluetoothLe() {
        // BLE also needs API level 21 (Lollipop) or newer.
        return DeviceSupport.canUseBluetooth(context)
               && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
               && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * Set some data before you start the task with {@link #start(StatusListener2)}.
     *
     * @param data non-null message.
     * @throws IllegalArgumentException if `data` is null.
     * @see #start(StatusListener2)
     */
    public final void send(final String data) {
        if (data == null) {
            throw new IllegalArgumentException("no data");
        }

        // Kept so that a later start() has data. The posted task also updates any module that is
        // already running.
        pendingData = data;

        handler.post(new SendTask2(this, data));
    }

    public final boolean hasPendingData() {
        return pendingData != null;
    }

    /**
     * Starts each module this device supports, using the data from send(). The listener is
     * replaced first, even when no module is supported and nothing starts. With at least one
     * module supported, it throws if send() was never called.
     */
    public final void start(final StatusListener2 listener) {
        final EnumSet<PairingMethod> modules = EnumSet.noneOf(PairingMethod.class);
        if (hasBluetoothLe()) {
            modules.add(PairingMethod.BLE);
        }
        if (isSupported()) {
            modules.add(PairingMethod.ULTRASONIC);
        }

        synchronized (lock) {
            this.listener = listener;
        }

        if (modules == null || modules.isEmpty()) {
            // no module available, nothing to start
        } else if (pendingData == null) {
            throw new IllegalArgumentException("no data");
        } else {
            if (modules.contains(PairingMethod.BLE)) {
                handler.post(new BleSendTask(this, pendingData));
            }
            if (modules.contains(PairingMethod.ULTRASONIC)) {
                handler.post(new AudioLinkSendTask(this, pendingData));
            }
        }
    }

    /**
     * Stop all modules for offline link, eventually release all resources. Caller must
     * be responsible for calling $this method.
     */
    public final void stop() {
        // allOf holds every method, so both stop tasks are queued whatever start() used.
        final EnumSet<PairingMethod> modules = EnumSet.allOf(PairingMethod.class);
        if (modules.contains(PairingMethod.BLE)) {
            handler.post(new StopBleTask(this));
        }
        if (modules.contains(PairingMethod.ULTRASONIC)) {
            // Cancels a pending AudioLink timeout so it cannot fire after the stop.
            handler.removeCallbacks(timeoutTask);
            handler.post(new StopAudioLinkTask(this));
        }
    }

    /**
     * Copies the listener under the lock and calls it outside the lock, so a slow callback never
     * holds the lock.
     */
    void notifyListener(final SessionEvent event) {
        final StatusListener2 _listener;
        synchronized (lock) {
            _listener = listener;
        }
        if (_listener != null) {
            _listener.onStatus(event);
        }
    }
}
