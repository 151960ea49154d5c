/*
 * Declares the cross-process API that LineRemoteAccessStub serves and clients reach through
 * asInterface; each call can throw RemoteException when the binder transport fails. Declaration
 * order here does not set the transaction numbers. Those come from the TRANSACTION_ constants in
 * the stub, which client and server must share.
 */
package jp.quatenex.line.androig.common.access.remote;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;

/**
 * アプリ間のリモートインターフェイスです。
 */
public interface ILineRemoteAccessService extends IInterface {

    /**
     * 準備完了チェック
     *
     * @return true=準備完了, false=準備中
     */
    boolean isReady() throws RemoteException;

    /**
     * onClose, onPause, onResume, start and stop carry no arguments and no result, and the stub
     * replies with only the no-exception marker.
     */
    void onClose() throws RemoteException;

    void onPause() throws RemoteException;

    void onResume() throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    /**
     * バージョンの取得
     *
     * @return バージョン
     */
    String getVersion() throws RemoteException;

    /**
     * インテントの作成
     *
     * @return Intent作成結果
     */
    Intent createIntent(String to, String packageId) throws RemoteException;

    /**
     * アカウントのセット
     */
    void setAccount(String account) throws RemoteException;

    /**
     * GA送信
     *
     * @param dimensions GA Dimensions
     */
    void sendEvent(String category, GACustomDimensions dimensions, String memo) throws RemoteException;

    /**
     * GA送信
     *
     * @param dimensions GA Dimensions
     */
    void sendLog(String category, String action, String label, GACustomDimensions dimensions, String memo) throws RemoteException;

    /**
     * Over binder the result is written with writeStringList, so order is kept and a null list
     * arrives as null.
     */
    List<String> getIds(String key) throws RemoteException;

    String getAccountInfo(String mid) throws RemoteException;

    /**
     * MIDのリストからコンタクト情報を取得します。
     *
     * @param mids コンタクト情報を取得したいMIDのリスト
     * @return コンタクト情報
     */
    List<SimpleContactDto> getContacts(List<String> mids) throws RemoteException;

}
