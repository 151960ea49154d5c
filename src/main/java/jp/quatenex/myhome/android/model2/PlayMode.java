/*
 * Play modes, looked up by name with NONE as the default.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.EnumUtils;

public enum PlayMode {

    PLAY, NONE;

    public static PlayMode fromName(String s) {
        return EnumUtils.valueOf(PlayMode.class, s, NONE);
    }
}
