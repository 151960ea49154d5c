/*
 * Holds the list-view state of one chat as a mutable Serializable bean: counts, title, last
 * message, the sender, a draft and several display flags. Setters store each value as given, with
 * no checks. Three fields are read under two names each: pictureUrl through getOwnerMid,
 * statusMessage through getLastSenderMid and coverUrl through getNote. lastMessage is also
 * returned by getLastMessageText. isMuted and isHidden are computed as the inverse of
 * notifyEnabled and visible rather than kept in fields of their own.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import jp.quatenex.line.androig.activity.chathistory.ChatTimeFormatter;
import jp.quatenex.line.androig.activity.chathistory.ChatTimeInterval;
import jp.quatenex.line.androig.model.ChatRoom;

public final class ChatRoomInfo implements Serializable {

    /**
     * Objects serialized under one value of this field fail to deserialize with
     * InvalidClassException if it is changed.
     */
    private static final long serialVersionUID = 8475863848502668362L;

    private int unreadCount;

    private int totalCount;

    /**
     * チャットオブジェクトのID
     */
    private String chatId;

    /**
     * チャットのタイトル
     */
    private String displayName;

    /**
     * Also returned by getOwnerMid, so a call to setPictureUrl changes what both getters return.
     */
    private String pictureUrl;

    /**
     * 最後のメッセージ
     */
    private String lastMessage;

    /**
     * Also returned by getLastSenderMid, so setStatusMessage changes both getters.
     */
    private String statusMessage;

    /**
     * 通知設定
     */
    private boolean notifyEnabled = true;

    /**
     * 表示設定
     */
    private boolean visible = true;

    /**
     * 背景設定
     */
    private ChatTimeInterval background = ChatTimeFormatter.DEFAULT_INTERVAL;

    /**
     * ピン留めフラグ
     */
    private boolean pinned = false;

    /**
     * 最後のメッセージ更新
     */
    private Date lastUpdated;

    /**
     * メンバーのリスト
     */
    private List<String> members;

    /**
     * チャットタイプ
     */
    private ChatType chatType;

    /**
     * 最後にメッセージを送信した人の名前
     */
    private String lastSenderName;

    /**
     * カバー画像のURL
     */
    private String coverUrl;

    /**
     * ドラフト
     */
    private String draft;

    /**
     * Starts false and is separate from visible, so an archived chat can still report isHidden
     * false.
     */
    private boolean archived = false;

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    /**
     * The Date is kept by reference, so a caller that later mutates it changes this object's value
     * too.
     */
    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up here; it is
     * null until setMembers is called.
     */
    public List<String> getMembers() {
        return members;
    }

    public void setMembers(List<String> members) {
        this.members = members;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public boolean isNotifyEnabled() {
        return notifyEnabled;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
    }

    public String getLastSenderName() {
        return lastSenderName;
    }

    public void setLastSenderName(String lastSenderName) {
        this.lastSenderName = lastSenderName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    /**
     * Also changes what getNote returns, since both read coverUrl.
     */
    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public boolean isVisible(){
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * There is no separate hidden field, so setVisible(false) is the only way to make this return
     * true.
     */
    public boolean isHidden() {
        return !visible;
    }

    public ChatTimeInterval getBackground() {
        return background;
    }

    /**
     * The value starts as ChatTimeFormatter.DEFAULT_INTERVAL, and null is stored as given.
     */
    public void setBackground(ChatTimeInterval background) {
        this.background = background;
    }

    /**
     * A null chatType makes this false straight away, so hasPrivateSuffix is never called; a
     * SINGLE chat still returns false unless ChatRoom.hasPrivateSuffix accepts chatId.
     */
    public boolean isOneToOneChat() {
        return chatType != null && chatType == ChatType.SINGLE && ChatRoom.hasPrivateSuffix(chatId);
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    /** The owner's mid, which the chat table keeps in pictureUrl (OWNER_MID). */
    public String getOwnerMid() {
        return pictureUrl;
    }

    /** The mid of the last message's sender, kept in statusMessage (LAST_FROM_MID). */
    public String getLastSenderMid() {
        return statusMessage;
    }

    /**
     * Returns the same field as getLastMessage.
     */
    public String getLastMessageText() {
        return lastMessage;
    }

    /** The text kept with the chat (INPUT_TEXT), held in coverUrl. */
    public String getNote() {
        return coverUrl;
    }

    /**
     * True only after setNotifyEnabled(false), because notifyEnabled starts true.
     */
    public boolean isMuted() {
        return !notifyEnabled;
    }
}
