/*
 * Coordinates the two pairing channels, a BLE scan and an ultrasonic audio link.
 * startCommunication picks the methods the device can use, gives the caller's listener to the
 * shared ForwardingHub that every sub-listener reports through, and posts the work to a handler;
 * stop posts a ResetTask. The package-level start and stop methods create, restart or drop the
 * scanner and the audio link, and they report failures as BeaconEvent states.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.EnumSet;

import com.linecorp.android.offlinelink.ble.api.BleSupport;
import com.linecorp.android.offlinelink.ble.util.HandlerFactory;

import jp.quatenex.line.androig.model.PairingMethod;
import jp.quatenex.line.androig.util.ConnectionChecker;

public class OfflineLinkManager {
    private static final String TAG = OfflineLinkManager.class.getSimpleName();

    final Context context;

    private final Handler handler;
    final AudioLink audioLink;
    BleScanner2 bleScanner;

    final ForwardingHub stateNotifier = new ForwardingHub();

    public OfflineLinkManager(final Context context) {
        this.context = context;
        this.handler = HandlerFactory.createHandler(TAG);
        this.audioLink = new AudioLink(context, new AudioLinkListener(stateNotifier));
    }

    public final boolean isUltrasonicSupported() {
        // Ultrasonic needs a non-zero volume level, audio and link support, no VoIP call and no
        // network connection.
        return VolumeStateHelper.getVolumeState() != VolumeState.DISABLED && DeviceSupport.canUseAudio(context)
            && AudioLink.isSupported(context) && !VoipInfo.isOnCalling() && !ConnectionChecker.isConnected(context);
    }

    public final boolean isBleSupported() {
        return DeviceSupport.canUseBluetooth(context) && BleSupport.isLeSupported(context);
    }

    public final void startCommunication(final OfflineLinkListener listener) {
        EnumSet<PairingMethod> methods = EnumSet.noneOf(PairingMethod.class);
        if (isBleSupported()) {
            methods.add(PairingMethod.BLE);
        }
        if (isUltrasonicSupported()) {
            methods.add(PairingMethod.ULTRASONIC);
        }

        stateNotifier.setListener(listener);

        // With no usable method nothing is posted, though the listener is still set.
        if (methods != null && methods.isEmpty() == false) {
            handler.post(new ModuleStopTask(this, methods));
        }
    }

    public final void stop() {
        handler.post(new ResetTask(this));
    }

    void startBleScan() {
        // The scanner is reused while it exists; stopBleScan drops it, so the next start builds a
        // new one.
        if (bleScanner == null) {
            bleScanner = new BleScanner2(context, new BleScanListener(this));
        }
        if (!bleScanner.start()) {
            stateNotifier.sendState(BeaconEvent.BLE_SCAN_FAILED);
        }
    }

    void startAudioLink() {
        // Stopping first lets a repeated call restart the link.
        audioLink.stop();
        if (!audioLink.start(new AudioDataListener(this))) {
            stateNotifier.sendState(BeaconEvent.AUDIO_LINK_START_FAILED);
        } else {
            stateNotifier.sendState(BeaconEvent.AUDIO_LINK_STARTED);
        }
    }

    void stopBleScan() {
        if (bleScanner != null) {
            bleScanner.stop();
            bleScanner = null;
        }
    }

    void stopAudioLink() {
        audioLink.stop();
    }

}
