/*
 * Runnable that, when run, asks the chat history activity it was built with to call its
 * trackScreen method.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class ActivityRefreshRunnable implements Runnable {
        final ChatHistoryActivity activity;
        ActivityRefreshRunnable(ChatHistoryActivity chatHistoryActivity) {
            this.activity = chatHistoryActivity;
        }

        @Override
        public final void run() {
            this.activity.trackScreen();
        }
    }
