package unnamed;

/**
 * Told the progress of a message's file transfer in a chat, and when it failed.
 */
public interface TransferListener2 {

    void onProgress(String chatId, Long messageId, long currentBytes, long totalBytes);

    void onError(String chatId);
}
