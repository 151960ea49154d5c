/*
 * A Runnable that ends the current scan of a BleScanScheduler, holding the scheduler only weakly
 * so this task does not keep it reachable. When the mode is Always or foregroundCount is positive,
 * it posts scanRunnable again on the scheduler's handler; otherwise scanning simply stops.
 */
package unnamed;

import android.util.Log;

import java.lang.ref.WeakReference;

final class ScanTask implements Runnable {
    private final WeakReference<BleScanScheduler> schedulerRef;

    public ScanTask(final BleScanScheduler outer) {
        this.schedulerRef = new WeakReference<>(outer);
    }

    @Override
    public final void run() {
        final BleScanScheduler outer = this.schedulerRef.get();
        if (outer == null) {
            Log.w(BleScanScheduler.TAG, "no instance for outer class");
            return;
        }

        if (outer.scanMode == ScanMode.Always || outer.foregroundCount > 0) {
            // 連続スキャンモードまたはforeground状態の場合、
            // 一旦停止し、1秒後に再実行する
            outer.stopScanning();
            // Posting again after stopping leaves a one-second gap before scanRunnable runs again.
            outer.handler.postDelayed(outer.scanRunnable, 1000);
        } else {
            // それ以外の場合、スキャンを停止
            outer.stopScanning();
        }
    }
}
