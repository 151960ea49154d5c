/*
 * Fixed scan timings in milliseconds. Always uses 3000 for both values, and the three limited
 * modes share a 5000 duration with periods of 10, 30 and 60 seconds.
 */
package unnamed;

public enum ScanMode {
    /** 連続スキャンモード */
    Always(3000, 3000),

    /** 制限スキャンモード */
    High(10000, 5000),

    /** 制限スキャンモード */
    Middle(30000, 5000),

    /** 制限スキャンモード */
    Low(60000, 5000);

    public final long periodMillis;
    public final long durationMillis;

    ScanMode(long period, long duration) {
        this.periodMillis = period;
        this.durationMillis = duration;
    }
}
