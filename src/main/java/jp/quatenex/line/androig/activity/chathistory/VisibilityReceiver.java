package jp.quatenex.line.androig.activity.chathistory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.VisibilityState;

final class VisibilityReceiver extends BroadcastReceiver {
    final ChatHistoryActivity activity;
    VisibilityReceiver(ChatHistoryActivity chatHistoryActivity) {
        this.activity = chatHistoryActivity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Only the first broadcast after the flag is set posts a state, because the flag is
        // cleared right after.
        if (this.activity.lockedOnResume) {
            // SHOWN only when the screen is on and the keyguard is not locked. Every other case
            // reports HIDDEN.
            this.activity.getEventBus().post(ChatHistoryActivity.isScreenOn() && !this.activity.isKeyguardLocked() ? VisibilityState.SHOWN : VisibilityState.HIDDEN);
            this.activity.lockedOnResume = false;
        }
    }
}
