package jp.quatenex.myhome.android.model;

import jp.quatenex.line.androig.common.access.StickerType;

/**
 * A sticker image to load into a view: which sticker, and the id its drawable is cached under.
 */
public final class StickerMedia {
    public String objectId;
    public long packageId;
    public long stickerId;
    public long packageVersion;
    public StickerType optionType = StickerType.NONE;
}
