/*
 * Media kinds, parsed from a name with UNKNOWN supplied as the lookup's default.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.EnumUtils;

public enum MediaType {
    PHOTO, VIDEO, SNAP, COVER, UNKNOWN;

    public static MediaType fromName(final String s) {
        return EnumUtils.valueOf(MediaType.class, s, UNKNOWN);
    }
}
