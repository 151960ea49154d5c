package jp.quatenex.line.androig.activity.chathistory;

import android.os.SystemClock;

import java.lang.ref.WeakReference;

/**
 * The state around the chat screen that is open: which screen it is, whether the user has an
 * unsent draft (and in which chat), whether the sticker panel is up, when the user last did
 * something, and whether the next pause of the screen comes from an app or picker it opened
 * itself (so it is not taken as leaving the chat).
 */
public final class ChatHistoryManager {

    private static final ChatHistoryManager INSTANCE = new ChatHistoryManager();

    private WeakReference<ChatHistoryActivity> current = new WeakReference<ChatHistoryActivity>(null);

    private boolean pauseIgnored;

    private boolean hasDraft;

    private String draftChatId;

    private boolean stickerPanelShown;

    private long lastUserActivity;

    private ChatHistoryManager() {
    }

    public static ChatHistoryManager getInstance() {
        return INSTANCE;
    }

    // ---- the screen ----

    public synchronized void attach(ChatHistoryActivity activity) {
        current = new WeakReference<ChatHistoryActivity>(activity);
    }

    /** The chat screen attached, or null. */
    public synchronized ChatHistoryActivity getActivity() {
        return current.get();
    }

    public synchronized void detach() {
        current = new WeakReference<ChatHistoryActivity>(null);
        reset();
    }

    /**
     * Whether a chat screen is open: with visibleOnly, only one in front; with liveOnly, not one
     * that is closing; with a chat id, only that chat.
     */
    public synchronized boolean isChatOpen(boolean visibleOnly, boolean liveOnly, String chatId) {
        ChatHistoryActivity activity = current.get();
        if (activity == null) {
            return false;
        }
        if (liveOnly && activity.isFinishing()) {
            return false;
        }
        if (visibleOnly && !activity.hasWindowFocus()) {
            return false;
        }
        return chatId == null || chatId.equals(ChatHistoryContext.getChatId());
    }

    /** Closes the open chat screen, if any. */
    public void closeChat() {
        ChatHistoryActivity activity;
        synchronized (this) {
            activity = current.get();
        }
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    // ---- pauses caused by the screen itself ----

    /** The next pause comes from a picker or app the chat opened. */
    public synchronized void ignoreNextPause() {
        pauseIgnored = true;
    }

    /** An outside app was launched from the chat; its pause is not leaving the chat. */
    public void markLaunched() {
        ignoreNextPause();
    }

    /** Whether the coming pause is to be ignored; the flag is used up. */
    public synchronized boolean consumeIgnoredPause() {
        boolean ignored = pauseIgnored;
        pauseIgnored = false;
        return ignored;
    }

    // ---- draft, panel, activity ----

    /** The input box holds text on resume. */
    public synchronized void onDraftExists() {
        hasDraft = true;
    }

    /** The chat whose input box holds an unsent draft (null: none). */
    public synchronized void updateDraft(String chatId) {
        draftChatId = chatId;
        hasDraft = chatId != null;
    }

    public synchronized void clearDraft() {
        draftChatId = null;
        hasDraft = false;
    }

    public synchronized boolean hasDraft() {
        return hasDraft;
    }

    public synchronized String getDraftChatId() {
        return draftChatId;
    }

    public synchronized void onStickerPanelShown() {
        stickerPanelShown = true;
        notifyUserActivity();
    }

    public synchronized void onStickerPanelHidden() {
        stickerPanelShown = false;
    }

    public synchronized boolean isStickerPanelShown() {
        return stickerPanelShown;
    }

    public synchronized void notifyUserActivity() {
        lastUserActivity = SystemClock.elapsedRealtime();
    }

    /** Milliseconds since the user last did something in the chat (-1: nothing yet). */
    public synchronized long getIdleTime() {
        return lastUserActivity == 0 ? -1 : SystemClock.elapsedRealtime() - lastUserActivity;
    }

    /** Something was sent: the draft is gone and the user is active. */
    public synchronized void flushUpdates() {
        clearDraft();
        notifyUserActivity();
    }

    /** Forgets the transient state of the chat screen. */
    public synchronized void reset() {
        pauseIgnored = false;
        hasDraft = false;
        draftChatId = null;
        stickerPanelShown = false;
    }
}
