/*
 * Shuts the process down in stages on the shutdown broadcast. When the app is visible, child and
 * then main activities are finished at 100 and 200 ms. Services stop at 750 ms and the process is
 * killed at 1000 ms.
 */
package jp.quatenex.line.androig;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

final class ScreenOffReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        LineApplication application;
        try {
            // Does nothing when the application instance is not loaded.
            application = ApplicationHolder.getApplication();
        } catch (Exception e) {
            return;
        }
        Handler handler = new Handler();
        if (application.isForegroundVisible()) {
            handler.postDelayed(new FinishChildActivitiesTask(this, context), 100);
            handler.postDelayed(new FinishMainActivityTask(this, context), 200);
        }
        handler.postDelayed(new StopServicesTask(this, application), 750);
        handler.postDelayed(new KillProcessTask(this), 1000);
    }
}
