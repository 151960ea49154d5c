/*
 * Names the app's release phase. fromString needs an exact match of the constant name and
 * otherwise returns RELEASE.
 */
package unnamed;

import android.text.TextUtils;

public enum AppPhase2 {

    ALPHA,
    BETA,
    RELEASE;

    public static AppPhase2 fromString(String key) {
        for (AppPhase2 phase_ : values()) {
            if (TextUtils.equals(key, phase_.toString())) {
                return phase_;
            }
        }
        // 指定がない時はRelease指定。
        return RELEASE;
    }
}
