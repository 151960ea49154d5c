/*
 * Holds the output of a history request; StickerHistoryManager.getCount reads only count.
 */
package unnamed;

import java.util.List;

import jp.quatenex.line.androig.common.access.StickerInfo;
import jp.quatenex.line.androig.model.SticonId;

public final class HistoryResult {

    public int count;
    public List<StickerInfo> stickers;
    public List<String> strings;
    public List<SticonId> sticonPackages;

}
