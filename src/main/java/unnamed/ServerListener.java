/*
 * Callback for the GATT server becoming ready and for it starting or stopping.
 */
package unnamed;

public interface ServerListener {
    void onReady();

    void onStatusChanged(boolean started);
}
