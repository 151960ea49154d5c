/*
 * A Runnable that startCall posts to the main looper; it starts the call intent only if VoipInfo
 * still reports the call idle when it runs, not when it was posted.
 */
package jp.quatenex.line.androig.freecall;

import android.content.Context;
import android.content.Intent;

import unnamed.VoipInfo;

final class StartActivityTask implements Runnable {
    final Context context;
    final Intent intent;

    StartActivityTask(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void run() {
        if (VoipInfo.isCallIdle()) {
            context.startActivity(intent);
        }
    }
}
