/*
 * Mutable per-package flags filled by StickerInfoCache.loadStickerStates and read through its
 * queries.
 */
package unnamed;

import jp.quatenex.line.androig.common.access.StickerType;

final class StickerState
{
    boolean updatable;
    boolean downloaded;
    boolean hidden;
    StickerType status;
}
