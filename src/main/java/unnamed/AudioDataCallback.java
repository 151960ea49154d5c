package unnamed;

/**
 * Receives each chunk of audio data an audio link read.
 */
public interface AudioDataCallback {
    void onDataReceived(byte[] data);
}
