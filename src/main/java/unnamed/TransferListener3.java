package unnamed;

/**
 * Watches a media data transfer: the connection opened, bytes arrived, the transfer ended.
 */
public interface TransferListener3 {

    void onConnectionOpened();

    void onBytesTransferred(int bytesTransferred);

    void onTransferEnded();
}
