/*
 * Receives raw bytes from the audio link, decodes them with Encodings.DEFAULT_CHARSET and forwards
 * the resulting text as a message through the manager's shared ForwardingHub.
 */
package unnamed;

import jp.quatenex.line.androig.model.PairingMethod;

final class AudioDataListener implements AudioDataCallback {
    private final OfflineLinkManager manager;

    public AudioDataListener(OfflineLinkManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onDataReceived(byte[] data) {
        String dataString = new String(data, Encodings.DEFAULT_CHARSET);
        PairingMethod method = PairingMethod.ULTRASONIC;
        manager.stateNotifier.sendText(dataString);
    }
}
