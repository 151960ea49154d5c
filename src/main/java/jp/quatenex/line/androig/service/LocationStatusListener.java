package jp.quatenex.line.androig.service;

/**
 * Told when the device's location providers are turned on or off while a finder is in use.
 */
public interface LocationStatusListener {

    void onLocationStatusChanged(boolean enabled);
}
