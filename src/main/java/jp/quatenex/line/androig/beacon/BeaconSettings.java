package jp.quatenex.line.androig.beacon;

/**
 * The beacon switch on the privacy settings screen. It is on when the user agreed to the beacon
 * terms; it can be shown only on devices with Bluetooth LE.
 */
public class BeaconSettings {

    private final BeaconManager beaconManager;

    public BeaconSettings(BeaconManager beaconManager) {
        this.beaconManager = beaconManager;
    }

    public boolean isAvailable() {
        return beaconManager.isBluetoothLeSupported();
    }

    public boolean isEnabled() {
        return beaconManager.isTermsAgreed();
    }

    /** Turning it on records the agreement and starts the feature; off stops it. */
    public void setEnabled(boolean enabled) {
        beaconManager.setTermsAgreed(enabled);
    }
}
