/*
 * Header row over the recent or recommended menu list held in MoreTabModel.menuItems. Whether the
 * last entry is a recommendation decides the title and the analytics events for every item it
 * builds.
 */
package jp.quatenex.line.androig.model;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.Countable;

public final class MenuHeader implements Countable
{
    final MoreTabModel owner;

    public MenuHeader(MoreTabModel owner)
    {
        this.owner = owner;
    }

    @Override
    public final int getCount()
    {
        return 2130903618;
    }

    public final boolean isEmpty()
    {
        return owner.menuItems.isEmpty();
    }

    private boolean isLastRecommended()
    {
        // Only the last entry counts, so a list ending in a RECOMMEND item is treated as
        // recommended as a whole.
        return !owner.menuItems.isEmpty() &&
            owner.menuItems.get(owner.menuItems.size() - 1).getSectionType() == SectionType.RECOMMEND;
    }

    public final int getTitleRes()
    {
        return isLastRecommended() ? 2131167172 : 2131167174;
    }

    public final List<MoreTabItem> createItems()
    {
        boolean recommended = isLastRecommended();
        GaEvent category = recommended ? GaEvent.MORETAB_RECOMMENDVIEW : GaEvent.MORETAB_RECENTVIEW;
        GaEvent clickCategory = recommended ? GaEvent.MORETAB_RECOMMENDCLICK : GaEvent.MORETAB_RECENTCLICK;
        // Positions are 1-based in list order, while the section label still comes from each
        // item's own type.
        int i = 1;
        List<MoreTabItem> items = new ArrayList<MoreTabItem>(owner.menuItems.size());
        for (ItemWithSectionType item : owner.menuItems)
        {
            String section = item.getSectionType() == SectionType.RECOMMEND ? "Recommend" : "Recently";
            items.add(new MoreTabItem(owner, item.getItem(), category, clickCategory, i++, section));
        }
        return items;
    }

    public final boolean isMenuLoaded()
    {
        return owner.menuLoaded;
    }

    /**
     * MoreTabModel.setMenuItems sets the flag again.
     */
    public final void clearMenuLoaded()
    {
        owner.menuLoaded = false;
    }
}
