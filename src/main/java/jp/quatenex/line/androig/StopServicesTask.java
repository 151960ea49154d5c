/*
 * Stops every running service that belongs to this process, matched by pid, before the process
 * kill that ScreenOffReceiver schedules 250 ms later.
 */
package jp.quatenex.line.androig;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.util.List;

final class StopServicesTask implements Runnable {

    final ScreenOffReceiver receiver;

    final LineApplication application;

    StopServicesTask(ScreenOffReceiver receiver, LineApplication application) {
        this.receiver = receiver;
        this.application = application;
    }

    @Override
    public void run() {
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        // Examines at most 1024 running services.
        List<ActivityManager.RunningServiceInfo> taskList = am.getRunningServices(1024);
        int listCount = taskList.size();
        for (int i = 0; i < listCount; i++) {
            ActivityManager.RunningServiceInfo info = taskList.get(i);
            // Services of other processes are skipped.
            if (info.pid == Process.myPid()) {
                Intent stop = new Intent();
                stop.setComponent(info.service);
                application.stopService(stop);
            }
        }
    }
}
