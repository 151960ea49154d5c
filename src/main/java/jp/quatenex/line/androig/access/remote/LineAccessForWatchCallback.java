/*
 * Declares the callbacks that the service makes to a registered watch listener. Each one may throw
 * RemoteException because a call can cross processes through LineAccessForWatchCallbackProxy.
 */
package jp.quatenex.line.androig.access.remote;

import android.os.IInterface;
import android.os.RemoteException;

public interface LineAccessForWatchCallback extends IInterface {
    void onFileReady(String chatId, String mid, String filePath) throws RemoteException;

    void onPushMessage(PushMessageForWatch messageForWatch) throws RemoteException;

    void onResult(int resultCode) throws RemoteException;

    void onStickerDownloaded(long stickerId, long packageId, long version, String path) throws RemoteException;
}
