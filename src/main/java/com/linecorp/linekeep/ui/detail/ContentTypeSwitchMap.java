package com.linecorp.linekeep.ui.detail;

import com.linecorp.linekeep.enums.ContentType;

/**
 * Maps a ContentType ordinal to a case number from 1 to 6; unlisted types stay 0. Each entry catches
 * NoSuchFieldError, so a constant missing at runtime skips only that entry.
 */
final class ContentTypeSwitchMap
{
    static final int[] map = new int[ContentType.values().length];

    static {
        try {
            map[ContentType.AUDIO.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[ContentType.VIDEO.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[ContentType.IMAGE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[ContentType.TEXT.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[ContentType.TEXT_WITH_URL.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[ContentType.FILE.ordinal()] = 6;
        }
        catch (NoSuchFieldError ex) { }
    }
}
