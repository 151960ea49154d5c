/*
 * Runnable that empties its BtLogger's logQueue endlessly, discarding each item; take blocks while
 * the queue is empty, and only an interrupt ends the loop, printing its stack trace.
 */
package com.linecorp.android.offlinelink.ble.util;

final class LogDrainTask
        implements Runnable {
    final BtLogger owner;

    LogDrainTask(BtLogger btlogger) {
        owner = btlogger;
    }

    @Override
    public final void run() {
        try {
            // キューの要素を取り出して破棄する
            while (true) {
                owner.logQueue.take();
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
