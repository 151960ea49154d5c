/*
 * Plain holder for one stored row's values, as read by StickerCache2.loadStickerInfos.
 */
package unnamed;

final class StickerInfo2
{
    int resourceType;
    int metaVersion;
    int packageVersion;
    int packageId;
}
