package jp.quatenex.line.androig.util;

import android.content.Context;
import android.provider.Settings;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * The device's animation setting: decorative animations are skipped when the user turned
 * animations off (animator duration scale 0 in the system settings).
 */
public final class AnimationSettings {

    private AnimationSettings() {
    }

    public static boolean isAnimationDisabled() {
        Context context = ApplicationHolder.getApplication();
        if (context == null) {
            return false;
        }
        float scale = Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1f);
        return scale == 0f;
    }
}
