/*
 * Base for filters that take a value with its time in milliseconds and return a smoothed value, or
 * NaN while data is still too scarce.
 */
package unnamed;

public abstract class SignalFilter {

    // 各種フィルタの戻り値
    // データが規定したバッファに満たない場合は、Double.NaN（フィルタを迂回する際のダミー値）

    public abstract double filter(double value, long time);

}
