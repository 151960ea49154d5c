/*
 * Plain mutable holder for the values a sticon query can return, with public fields and no logic.
 * getStickerInfo reads sticker, and PrefetchStickerTask reads packageInfo.
 */
package unnamed;

import java.util.List;

import jp.quatenex.line.androig.model.Sticon;
import jp.quatenex.line.androig.model.StickerPackage;

public final class StickerResult {
    public List<Sticon> stickerList;
    public List<? extends StickerPackage> packageList;
    public StickerPackage packageInfo;
    public Sticon sticker;
    public boolean hasNewBadge;
    public int count;
}
