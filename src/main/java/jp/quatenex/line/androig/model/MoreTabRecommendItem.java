/*
 * Represents one recommended account in the more tab, and builds its analytics impression and
 * profile image request at construction, both keyed by the account's mid. Name and description
 * come straight from the account's display name and status message. A click asks the model's
 * listener to open the account by mid, passing its position.
 */
package jp.quatenex.line.androig.model;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.MoretabRecommendAccount;
import unnamed.UserImageRequest;

public final class MoreTabRecommendItem implements Countable
{
    final MoreTabModel modelMoretab;

    private final MoretabRecommendAccount recommendation;

    /**
     * Starts at 1 when the item is built by MoreTabRecommendSection.getItems; it is also used as
     * the impression label.
     */
    private final int position;

    private final ImpressionItem gaLog;

    private final UserImageRequest tracker;

    public MoreTabRecommendItem(MoreTabModel model, MoretabRecommendAccount moretabrecommendaccount, int itemIndex)
    {
        modelMoretab = model;
        recommendation = moretabrecommendaccount;
        position = itemIndex;

        GACustomDimensions dimension = new GACustomDimensions();
        dimension.put(GACustomKey.OA_MID.getKey(), moretabrecommendaccount.mid);

        // Always uses the fixed recommend-view event, whereas MoreTabItem receives its view event
        // from the caller.
        gaLog = new ImpressionItem(GaEvent.MORETAB_RECOMMENDOAVIEW.getCategory(), GaEvent.MORETAB_RECOMMENDOAVIEW.getAction(), String.valueOf(itemIndex), dimension);
        tracker = new UserImageRequest(moretabrecommendaccount.mid, true, moretabrecommendaccount.pictureStatus, moretabrecommendaccount.picturePath);
    }

    @Override
    public final int getCount()
    {
        return R.layout.moretab_recommend_item;
    }

    public final CharSequence getName()
    {
        return recommendation.displayName;
    }

    public final CharSequence getDescription()
    {
        return recommendation.statusMessage;
    }

    public final UserImageRequest getTracker()
    {
        return tracker;
    }

    public final void onClick()
    {
        // With no listener, the click does nothing.
        if (modelMoretab.listener != null)
        {
            modelMoretab.listener.onUrlOpen(recommendation.mid, position);
        }
    }

    public final ImpressionItem getGaLog()
    {
        return gaLog;
    }
}
