/*
 * Writes a chat's room name and notified flag into the shared screenState, with each step
 * optional.
 */
package jp.quatenex.line.androig.activity.chathistory;

import unnamed.NeloLogger;

final class InputTextUpdateRunnable implements Runnable {
    final ChatHistoryActivity activity;
    final boolean clearInput;
    final String chatId;
    final String text;
    final Boolean showMember;
    InputTextUpdateRunnable(ChatHistoryActivity activity, boolean clearInput, String chatId, String text, Boolean showMember) {
        this.activity = activity;
        this.clearInput = clearInput;
        this.chatId = chatId;
        this.text = text;
        this.showMember = showMember;
    }

    @Override
    public final void run() {
        try {
            // When clearInput is true, text is stored as the room name for chatId.
            if (this.clearInput) {
                ChatHistoryActivity.screenState.setRoomName(this.chatId, this.text);
            }
            // A null showMember leaves the notified flag untouched.
            if (this.showMember != null) {
                ChatHistoryActivity.screenState.setRoomNotified(this.chatId, this.showMember.booleanValue());
            }
        } catch (Exception e2) {
            NeloLogger.logWarning(e2, "ChatHistoryActivity", "SQLite exception!", "onPause() > ChatBO.updateInputText, updateChatShowMember");
        }
    }
}
