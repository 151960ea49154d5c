/*
 * Receives the panel's start and join button clicks from GroupCallViewManager.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

public interface GroupCallCallback {
    /**
     * 开始群通话
     */
    void onStartClicked();

    /**
     * 加入群通话
     */
    void onJoinClicked();
}
