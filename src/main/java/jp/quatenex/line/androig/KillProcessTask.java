/*
 * Kills the current process outright; ScreenOffReceiver posts it last, 1000 ms after the shutdown
 * broadcast.
 */
package jp.quatenex.line.androig;

import android.os.Process;

final class KillProcessTask implements Runnable {

    final ScreenOffReceiver receiver;

    KillProcessTask(ScreenOffReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        Process.killProcess(Process.myPid());
    }
}
