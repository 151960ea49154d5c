/*
 * Broadcasts FINISH_ACTIVITY with the main category. ScreenOffReceiver posts it at 200 ms, after
 * children are finished at 100 ms and before services stop at 750 ms.
 */
package jp.quatenex.line.androig;

import android.content.Context;
import android.content.Intent;

import unnamed.BadgeUpdater;

final class FinishMainActivityTask implements Runnable {

    final ScreenOffReceiver receiver;

    final Context context;

    FinishMainActivityTask(ScreenOffReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }

    @Override
    public void run() {
        Intent intent2 = new Intent("jp.quatenex.line.androig.common.FINISH_ACTIVITY");
        intent2.addCategory("CATEGORY_FINISH_ACTIVITY_MAIN");
        BadgeUpdater.sendBroadcast(context, intent2);
    }
}
