/*
 * Decides when BLE scanning runs and for how long, using the shared BleScanManager, a wake lock, a
 * handler and an alarm scheduler. ScanHold raises foregroundCount, which forces continuous Always
 * mode. Any background hold blocks starting, and the enabled flag allows periodic scans.
 * updateScanState clears pending timers, restarts the scan, posts the stop task after the mode's
 * duration and, for periodic modes, sets the next start alarm. stopScanning undoes this unless a
 * foreground hold keeps continuous scanning alive.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.linecorp.android.offlinelink.ble.util.AlarmScheduler;
import com.linecorp.android.offlinelink.ble.util.AlarmType;
import com.linecorp.android.offlinelink.ble.util.BluetoothAdapterUtil;
import com.linecorp.android.offlinelink.ble.util.HandlerFactory;

public class BleScanScheduler {

    static final String TAG = BleScanScheduler.class.getSimpleName();

    private static volatile BleScanScheduler instance = null;

    /**
     * スキャンモード（スキャンの維持時間、および次回スキャンまでの時間）
     */
    /*package*/ volatile ScanMode scanMode = ScanMode.Middle;
    private volatile boolean enabled = false;

    /*package*/ volatile int foregroundCount = 0;
    /*package*/ volatile int backgroundCount = 0;

    private final AlarmScheduler alarmScheduler;
    private final BleScanManager scanManager;
    private final WakeLockHelper wakeLock;

    /*package*/ final ScanScheduleTask scanRunnable;
    private final ScanTask stopRunnable;
    /*package*/ final Handler handler;

    public static BleScanScheduler getInstance(Context context) {
        // シングルトンパターン(ダブルチェックロッキング)
        if (BleScanScheduler.instance == null) {
            synchronized (BleScanScheduler.class) {
                if (BleScanScheduler.instance == null) {
                    BleScanScheduler.instance = new BleScanScheduler(context);
                }
            }
        }
        return BleScanScheduler.instance;
    }

    private BleScanScheduler(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context must be set.");
        }

        this.scanRunnable = new ScanScheduleTask(this);

        this.stopRunnable = new ScanTask(this);
        this.handler = HandlerFactory.createHandler(BleScanScheduler.class.getName());

        this.alarmScheduler = AlarmScheduler.getInstance(context);
        this.scanManager = BleScanManager.getInstance(context);
        this.wakeLock = new WakeLockHelper(context);
    }

    /**
     * Scan状態を更新する。
     */
    public static void refresh(Context context) {
        BleScanScheduler.getInstance(context).updateScanState();
    }

    /**
     * Does not change the enabled flag, so passing true starts nothing unless enable() was called
     * or a foreground hold exists.
     */
    public static void setEnabled(Context context, boolean isEnabled) {
        if (isEnabled) {
            BleScanScheduler.getInstance(context).updateScanState();
        } else {
            BleScanScheduler.getInstance(context).stopScanning();
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Scanを有効にする。
     */
    public final void enable() {
        this.enabled = true;
        this.updateScanState();
    }

    /**
     * Scanを無効にする。
     */
    public final void disable() {
        // With foreground holds active, stopScanning returns early and scanning goes on after
        // this.
        this.enabled = false;

        // 定期的なスキャンも止めるように
        this.alarmScheduler.cancel2(AlarmType.StartScan);

        // Scanを止める
        this.stopScanning();
    }

    /**
     * Scan状態を更新するメイン処理。
     * 登録済みのタイマーを解除してから登録し直すため、タスクは増殖しない。
     *
     */
    final void updateScanState() {
        // With Bluetooth off, nothing changes, and timers that are already pending stay in place.
        if (!BluetoothAdapterUtil.isBluetoothEnabled()) {
            return;
        }
        final int fCount = this.foregroundCount;
        final int bCount = this.backgroundCount;
        ScanMode mode = this.scanMode;

        // Example: enabled false, fCount 1 and bCount 0 gets through and scans in Always mode. Any
        // bCount above 0 blocks the scan.
        if ((!this.enabled && fCount == 0) || bCount > 0) {
            return;
        }

        if (fCount > 0) {
            mode = ScanMode.Always;
        }

        synchronized (this) {
            // 登録されているタイマーは、すべて解除してから新規で登録処理
            this.alarmScheduler.cancel2(AlarmType.StartScan);
            // Clears an earlier stop timer so it cannot cut the new scan short.
            this.handler.removeCallbacks(this.stopRunnable);

            this.scanManager.stopScanning();

            // すべての条件をクリアしたら起動
            // WakeLock 取得
            this.wakeLock.acquire();

            // Scan 実行
            this.scanManager.startScanning();

            // Scan 停止タイマー登録(指定時間経過したら停止するようにする)
            this.handler.postDelayed(this.stopRunnable, mode.durationMillis);

            // 定期Scan時間を登録する
            if (mode != ScanMode.Always) {
                // Scans started only by a foreground hold are Always mode and never reach this, so
                // alarms come only from enabled periodic scanning.
                if (this.enabled) {
                    final long nextTime = this.scanMode.periodMillis + System.currentTimeMillis();
                    this.alarmScheduler.schedule(nextTime, AlarmType.StartScan);
                }
            }
        }
    }

    /**
     * Scanを停止する。
     *
     */
    final void stopScanning() {
        final int fCount = this.foregroundCount;
        final int bCount = this.backgroundCount;

        // Skips stopping only while Bluetooth is on, no background hold exists and a foreground
        // hold keeps continuous scanning; with Bluetooth off it always proceeds.
        if (BluetoothAdapterUtil.isBluetoothEnabled() && bCount == 0 && fCount > 0) {
            // fCount>0:常時Scan処理中
            return;
        }

        synchronized (this) {
            // Scan 停止
            this.handler.removeCallbacks(this.stopRunnable);
            this.handler.removeCallbacks(this.scanRunnable);

            this.scanManager.stopScanning();

            // WakeLock 解放
            this.wakeLock.release();
        }
    }
}
