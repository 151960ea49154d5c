package jp.quatenex.line.androig.freecall;

/**
 * Told by the network state monitor that the connection changed (type or availability) during a
 * call.
 */
public interface NetworkStateListener {

    void onNetworkChanged();
}
