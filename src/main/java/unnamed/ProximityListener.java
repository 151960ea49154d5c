package unnamed;

/**
 * Told when a BLE device's averaged distance (from its signal strength) stays beyond the
 * proximity threshold, i.e. the device is out of range.
 */
public interface ProximityListener {

    void onTimeout();
}
