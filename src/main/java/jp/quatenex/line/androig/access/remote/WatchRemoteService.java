/*
 * Binder interface for watch clients: toggling push, reading push messages by index, reporting
 * received stickers and messages, sending replies, registering callbacks and querying or changing
 * connection and registration state.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.IInterface;

public interface WatchRemoteService extends IInterface {
    int setPushEnabled(boolean enabled);

    PushMessageForWatch getPushMessage(int idx);

    void notifyStickerReceived(long stickerId, long stickerVer, long stickerPackageId);

    void notifyStickerMessage(String chatId, long stickerId, long stickerVer, long stickerPackageId);

    void notifyTextMessage(String text, String chatId);

    void registerCallback(LineAccessForWatchCallback callback);

    void setConnected(boolean connected);

    int getUnreadCount();

    void sendReply(String text, String chatId);

    void unregisterCallback(LineAccessForWatchCallback callback);

    boolean isConnected();

    void disconnect();

    boolean isRegistered();
}
