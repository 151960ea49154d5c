package com.linecorp.linekeep.ui.detail;

import com.linecorp.linekeep.enums.KeepType;

/**
 * Maps a KeepType ordinal to a case number from 1 to 6; unlisted types stay 0. Each entry catches
 * NoSuchFieldError, so a constant missing at runtime skips only that entry.
 */
final class ContentTypeSwitchMap
{
    static final int[] map = new int[KeepType.values().length];

    static {
        try {
            map[KeepType.AUDIO.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[KeepType.VIDEO.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[KeepType.IMAGE.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[KeepType.TEXT.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[KeepType.TEXT_WITH_URL.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex) { }

        try {
            map[KeepType.FILE.ordinal()] = 6;
        }
        catch (NoSuchFieldError ex) { }
    }
}
