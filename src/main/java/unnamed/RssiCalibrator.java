/*
 * Turns an RSSI reading into a distance value by multiplying the given coefficient, the peripheral
 * calibration value from the current config and the RSSI. The config is read on each call, so
 * calibration changes apply at once.
 */
package unnamed;

import android.content.Context;

public final class RssiCalibrator {

    private final OfflineLinkConfigHolder settings;
    private final float coefficientPeripheral;

    public RssiCalibrator(Context context, float coefficientPeripheral) {
        this.settings = OfflineLinkConfigHolder.getInstance(context);
        this.coefficientPeripheral = coefficientPeripheral;
    }

    public final float toDistance(float rssi) {
        final RssiCalibration entity = this.settings.getConfig().getParams().getPeripheral();
        if (entity == null || !entity.isSet()) {
            return Float.NaN;
        }

        // Example: coefficient 1.5, calibration 0.1 and RSSI -60 give -9.0. A NaN coefficient
        // gives NaN.
        return this.coefficientPeripheral * entity.getValue() * rssi;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("{");

        sb.append("coefficientPeripheral").append("=").append(this.coefficientPeripheral);
        sb.append("}");

        return sb.toString();
    }

}
