/*
 * Sticker kinds, looked up by name with UNDEFINED as the default.
 */
package jp.quatenex.myhome.android.model2;

import unnamed.EnumUtils;

public enum StickerType {
    LINK, UNDEFINED;

    public static StickerType fromName(String s) {
        return EnumUtils.valueOf(StickerType.class, s, UNDEFINED);
    }
}
