/*
 * Kinds of row a ShopSticker represents, fixed once per instance in its final type field.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

public enum StickerItemType
{
    STICKER,
    MORE,
    BANNER,
    EDIT_DESC,
    TITLE,
    CATEGORY,
}
