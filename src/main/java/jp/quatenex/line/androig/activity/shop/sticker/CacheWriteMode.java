/*
 * Tells StickerDataCache.putProduct whether to replace a product already stored under the same id.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

public enum CacheWriteMode {
    IGNORE, OVERWRITE, COMPARE
}
