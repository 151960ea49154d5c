/*
 * Builds a key from a four-character random prefix, adding four digits derived from the configured
 * peripheral parameter when one is set.
 */
package com.linecorp.android.offlinelink.ble.util;

import android.content.Context;
import android.util.Log;

import java.util.Locale;

import unnamed.OfflineLinkConfigHolder;
import unnamed.OfflineLinkParams;

public class ParamsKeyBuilder {

    private static final String TAG = ParamsKeyBuilder.class.getSimpleName();

    public static String buildKey(Context context) {

        String key = RandomStringUtil.generateRandomString();

        OfflineLinkParams params = OfflineLinkConfigHolder.getInstance(context).getConfig().getParams();
        // With no params, no peripheral entry or an unset one, the key is just the four random
        // characters.
        if (params == null || params.getPeripheral() == null || params.getPeripheral().isSet() == false) {
            return key;
        }

        float value = params.getPeripheral().getValue();

        // Values above 9.999 would need more than four digits after scaling, so they clamp to
        // 9999.
        if (value > 9.999f) {
            Log.e(TAG, "params value for peripheral is too big. use max value. params=" + params);
            key += "9999";
        } else {
            // Scaling by 1000 and rounding keeps three decimals, e.g. 1.5 gives 1500 and 0.25
            // gives 250, padded to 0250.
            int digit = Math.round(value * 1000);
            // The prefix becomes part of the format pattern; it holds only letters and digits, so
            // it passes through unchanged.
            key = String.format(Locale.US, key + "%04d", digit);
        }
        return key;
    }
}
