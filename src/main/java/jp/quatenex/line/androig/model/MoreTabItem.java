/*
 * Represents one shortcut entry in the more tab list, and prepares both its analytics impression
 * and its icon image request at construction. The title falls back to the shortcut action's label
 * when the shortcut has no title of its own. A click is passed to the model's listener together
 * with the click event, the item's position and the sequence string.
 */
package jp.quatenex.line.androig.model;

import android.text.TextUtils;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.ShortcutImageRequest;
import unnamed.ShortcutImageType;

public final class MoreTabItem implements Countable
{
    /**
     * Shared model; supplies the resources for the fallback title and the listener for clicks.
     */
    final MoreTabModel modelMoretab;

    private final AppShortcut itemData;

    private final GaEvent category;

    private final int position;

    private final String source;

    private final ImpressionItem gaLog;

    private final ShortcutImageRequest tracker;

    public MoreTabItem(MoreTabModel model, AppShortcut shortcut, GaEvent viewTag, GaEvent clickTag, int itemIndex, String newsSeq)
    {
        modelMoretab = model;
        itemData = shortcut;
        category = clickTag;
        position = itemIndex;
        source = newsSeq;

        GACustomDimensions dimension = new GACustomDimensions();
        // The impression carries the item id and the newsSeq value as custom dimensions, with the
        // position as its label; for example, itemIndex 3 gives the label "3".
        dimension.put(GACustomKey.MORETAB_ITEM_ID.getKey(), String.valueOf(shortcut.getId()));
        dimension.put(GACustomKey.RECENTLY.getKey(), newsSeq);

        gaLog = new ImpressionItem(viewTag.getCategory(), viewTag.getAction(), String.valueOf(itemIndex), dimension);
        tracker = new ShortcutImageRequest(shortcut.getId(), shortcut.getVersion(), ShortcutImageType.CATEGORY, shortcut.getIconUrlBase());
    }

    @Override
    public final int getCount()
    {
        // Returns the layout resource id of the expandable entry.
        return R.layout.moretab_expand_item;
    }

    public final CharSequence getTitle()
    {
        return !TextUtils.isEmpty(itemData.getTitle()) ? itemData.getTitle() : itemData.getShortcutAction().getLabel(modelMoretab.resources);
    }

    public final ShortcutImageRequest getEvent()
    {
        return tracker;
    }

    public final void onClick()
    {
        // Without a listener, a click is ignored.
        if (modelMoretab.listener != null)
        {
            modelMoretab.listener.onItemClickWithTag(itemData, category, position, source);
        }
    }

    public final ImpressionItem getTrackingData()
    {
        return gaLog;
    }
}
