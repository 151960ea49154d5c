/*
 * Exposes the model's recommended accounts as one list section; emptiness and expanded state are
 * read from the model, and refresh asks the model to reload the section.
 */
package jp.quatenex.line.androig.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.R;

import unnamed.Countable;
import unnamed.MoretabRecommendAccount;

public final class MoreTabRecommendSection implements Countable
{
    final MoreTabModel modelMoretab;

    public MoreTabRecommendSection(MoreTabModel model)
    {
        modelMoretab = model;
    }

    @Override
    public final int getCount()
    {
        return R.layout.moretab_recommend_section;
    }

    public final boolean isEmpty()
    {
        return modelMoretab.subItems.isEmpty();
    }

    public final List<MoreTabRecommendItem> getItems()
    {
        // Builds a new list of new item objects on each call, numbered from 1 in the model's
        // iteration order, so three accounts yield positions 1, 2 and 3.
        List<MoreTabRecommendItem> menuItemList = new ArrayList<>(modelMoretab.subItems.size());
        int position = 1;
        for (Iterator i = modelMoretab.subItems.iterator(); i.hasNext();)
        {
            // Each element of subItems must be a MoretabRecommendAccount, or this cast throws
            // ClassCastException.
            MoretabRecommendAccount account = (MoretabRecommendAccount)i.next();
            menuItemList.add(new MoreTabRecommendItem(modelMoretab, account, position));
            position++;
        }
        return menuItemList;
    }

    public final boolean isExpanded()
    {
        return modelMoretab.subLoaded;
    }

    public final void refresh()
    {
        modelMoretab.reloadSubSection();
    }
}
