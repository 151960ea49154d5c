/*
 * Groups one more-tab state: its config, the optional top banner, the section items and whether
 * the section is expanded. The fields are final, but the item list is stored as passed, so changes
 * made by the caller show through.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.List;

import jp.quatenex.line.androig.model.ItemWithSectionType;
import jp.quatenex.line.androig.model.MoreTabConfig;
import jp.quatenex.line.androig.model.NoticeBoardInfo;

final class MoreMenuSectionData
{
    final MoreTabConfig info;
    final NoticeBoardInfo topBanner;
    final List<ItemWithSectionType> items;
    final boolean expanded;
    
    MoreMenuSectionData(final MoreTabConfig info, final NoticeBoardInfo topBanner, final List<ItemWithSectionType> items, final boolean expanded) {
        this.info = info;
        this.topBanner = topBanner;
        this.items = items;
        this.expanded = expanded;
    }
}
