/*
 * A top-menu row for one shortcut. It reads the coin badge and new-badge flags from the owning
 * MoreTabModel and reports clicks as top menu clicks.
 */
package jp.quatenex.line.androig.model;

import android.text.TextUtils;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.NewBadgeState;

@Deprecated
public final class TopMenuItem implements Countable
{
    MoreTabModel owner;

    private AppShortcut item;
    private ImpressionItem trackingInfo;
    private int position;

    @Override
    public final int getCount()
    {
        return 2130903615;
    }

    public final CharSequence getLabel()
    {
        // An empty or missing title yields an empty string rather than null.
        String title = "";
        if (!TextUtils.isEmpty(item.getTitle()))
        {
            title = item.getTitle();
        }
        return title;
    }

    public final boolean hasUnreadStatus()
    {
        NewBadgeState state = owner.statusById.get(item.getId());
        return state != null && state.isShowNewBadge();
    }

    public final boolean hasBadge()
    {
        return owner.badge != null;
    }

    public final CharSequence getBadgeText()
    {
        // Without a badge the count is 0 and shows as 0.
        int count = 0;
        if (owner.badge != null)
        {
            count = owner.badge.amount;
        }
        String badgeText;
        // Counts above 999,999,999 show a fixed capped text. Other counts are grouped by the
        // default locale, so 1234567 reads 1,234,567 in English.
        if (count > 999999999)
        {
            badgeText = "999,999,999+";
        }
        else
        {
            badgeText = String.format("%1$,d", count);
        }
        return badgeText;
    }

    public final void onClick()
    {
        if (owner.listener != null)
        {
            owner.listener.onItemClick(item, GaEvent.MORETAB_TOPMENUCLICK, position);
        }
    }

    public final ImpressionItem getTrackingInfo()
    {
        return trackingInfo;
    }
}
