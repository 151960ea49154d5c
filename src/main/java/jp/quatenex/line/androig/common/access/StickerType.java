/*
 * Sticker kinds made from an animation flag and a sound flag, each with a letter tag and a numeric
 * code. A kind can be looked up from the flags, a code or a tag, then asked whether it animates,
 * plays sound or gets a badge.
 */
package jp.quatenex.line.androig.common.access;

import unnamed.StringUtils;

public enum StickerType {
    NONE("", 0),
    ANIMATION_TYPE("A", 1),
    SOUND_TYPE("S", 2),
    ANIMATION_SOUND_TYPE("AS", 3);

    private String tag;
    private int code;

    /**
     * Both flags give ANIMATION_SOUND_TYPE, a single flag gives its own type, and neither gives
     * NONE.
     */
    public static StickerType fromFlags(boolean useAnimation, boolean useSound) {
        return useAnimation && useSound?ANIMATION_SOUND_TYPE:(useAnimation?ANIMATION_TYPE:(useSound? SOUND_TYPE: NONE));
    }

    /**
     * The code is used as an index into values(). This matches each constant's code only because
     * they are declared in code order 0 to 3; anything outside 0..3 gives NONE.
     */
    public static StickerType fromCode(int code) {
        StickerType[] types = values();
        return code >= 0 && code < types.length?types[code]: NONE;
    }

    /**
     * Letter tags are tried first, so "AS" gives ANIMATION_SOUND_TYPE; then a number, so "2" gives
     * SOUND_TYPE. An empty tag, "0", or text such as "X" gives NONE.
     */
    public static StickerType fromTag(String tag) {
        if(StringUtils.isEmpty(tag)) {
            return NONE;
        } else if(ANIMATION_TYPE.tag.equals(tag)) {
            return ANIMATION_TYPE;
        } else if(SOUND_TYPE.tag.equals(tag)) {
            return SOUND_TYPE;
        } else if(ANIMATION_SOUND_TYPE.tag.equals(tag)) {
            return ANIMATION_SOUND_TYPE;
        } else {
            // numeric codes are accepted as well as the letter tags
            try {
                // Parse failures are swallowed, so any non-numeric tag falls through to NONE.
                int value = Integer.parseInt(tag);
                if(value == ANIMATION_TYPE.code) {
                    return ANIMATION_TYPE;
                }

                if(value == SOUND_TYPE.code) {
                    return SOUND_TYPE;
                }

                if(value == ANIMATION_SOUND_TYPE.code) {
                    return ANIMATION_SOUND_TYPE;
                }
            } catch (Throwable ignored) {
            }

            return NONE;
        }
    }

    public final boolean isAnimation() {
        boolean result;
        switch(this) {
            case ANIMATION_SOUND_TYPE:
            case ANIMATION_TYPE:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    public final boolean isSound() {
        boolean result;
        switch(this) {
            case ANIMATION_SOUND_TYPE:
            case SOUND_TYPE:
                result = true;
                break;
            default:
                result = false;
        }

        return result;
    }

    /**
     * Badge shown first on a package row: stickers with sound (with or without animation).
     */
    public final boolean hasPrimaryBadge() {
        return isSound();
    }

    /**
     * Badge for packages without the primary one: animated stickers.
     */
    public final boolean hasSecondaryBadge() {
        return isAnimation();
    }

    public final String getTag() {
        return this.tag;
    }

    public final int getCode() {
        return this.code;
    }

    private StickerType(String tag, int code) {
        this.tag = tag;
        this.code = code;
    }
}
