/*
 * Holds the state of one banner row in the more-tab list that can show one of several BannerType
 * values. selectType decides what to show, rotateType moves to a type not yet shown in the current
 * round, and MoreTabModel.refreshAds calls needsRefreshNow to ask whether the row should be
 * redrawn. The needsRefresh and rotatePending flags set by these calls decide whether the next
 * selectType keeps, re-picks or rotates the type. Ads, the click target and tracking data are read
 * through the owning MoreTabModel.
 */
package jp.quatenex.line.androig.model;

import android.text.TextUtils;

import java.util.EnumSet;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AdSlot;
import unnamed.Countable;
import unnamed.ImpressionItem;

public final class BannerItem implements Countable
{
    final MoreTabModel owner;
    private final int layoutId;
    private final EnumSet<BannerType> types;
    private final AdSlot imageAd;
    private final AdSlot bigImageAd;
    private final AdSlot videoAd;

    private BannerType currentType;
    /**
     * Types still unshown in the current round. Only selectType sets this list, so rotateType
     * needs a selectType call first.
     */
    private EnumSet<BannerType> remainingTypes;

    private boolean needsRefresh;
    /**
     * True when the last re-pick started from NONE, so rotation keeps picking at random instead of
     * following the type cycle.
     */
    private boolean wasIdle;
    private boolean rotatePending;

    BannerItem(MoreTabModel owner, int layoutId, EnumSet<BannerType> types, AdSlot imageAd, AdSlot bigImageAd, AdSlot videoAd)
    {
        this.owner = owner;
        this.layoutId = layoutId;

        this.types = types;
        this.imageAd = imageAd;
        this.bigImageAd = bigImageAd;
        this.videoAd = videoAd;

        currentType = BannerType.NONE;
        needsRefresh = true;
        rotatePending = false;
    }

    @Override
    public final int getCount()
    {
        return layoutId;
    }

    public final BannerType selectType()
    {
        if (rotatePending)
        {
            rotatePending = false;
            needsRefresh = false;
            return rotateType();
        }

        // A re-pick starts a new round. For example, with types {IMAGE, IMAGE_BIG, VIDEO} and
        // current IMAGE, nextType gives IMAGE_BIG and the remaining set becomes {IMAGE, VIDEO}.
        if (needsRefresh)
        {
            needsRefresh = false;
            BannerType type = BannerType.nextType(types, currentType);
            wasIdle = currentType == BannerType.NONE;
            remainingTypes = EnumSet.copyOf(types);
            remainingTypes.remove(type);
            currentType = type;
        }
        return currentType;
    }

    public final BannerType rotateType()
    {
        // Once every type of the round has been used, remainingTypes is empty and nextType returns
        // NONE, so the row then shows nothing.
        BannerType base = wasIdle ? BannerType.NONE : currentType;
        BannerType type = BannerType.nextType(remainingTypes, base);
        remainingTypes.remove(type);
        currentType = type;
        return type;
    }

    public final void scheduleRotate()
    {
        rotatePending = true;
    }

    final boolean needsRefreshNow()
    {
        // There is no redraw when a refresh or rotation is already pending, or when the only type
        // is already showing, since a re-pick would give the same type. Otherwise the next
        // selectType re-picks.
        if (needsRefresh || rotatePending
            || (currentType != BannerType.NONE && types.size() == 1))
        {
            return false;
        }
        needsRefresh = true;
        return true;
    }

    public final BannerType getType()
    {
        return currentType;
    }

    final boolean usesAd(AdSlot ad)
    {
        return imageAd == ad || bigImageAd == ad || videoAd == ad;
    }

    public final String getSubtitle()
    {
        String title = owner.mode.getTitle();
        return TextUtils.isEmpty(title) ? null : title;
    }

    public final AdSlot getAd(BannerType type)
    {
        AdSlot ad = null;
        switch (type)
        {
        case IMAGE:
            return imageAd;
        case IMAGE_BIG:
            return bigImageAd;
        case VIDEO:
            return videoAd;
        }
        return ad;
    }

    public final void onBannerClick()
    {
        if (owner.listener != null)
        {
            owner.listener.onModeChanged(owner.mode);
        }
    }

    public final ImpressionItem getTrackingInfo()
    {
        if (currentType == BannerType.NOTIFICATION)
        {
            return new ImpressionItem(GaEvent.MORETAB_NOTIVIEW.getCategory(),
                GaEvent.MORETAB_NOTIVIEW.getAction(), owner.mode.getId(), null);
        }
        return null;
    }
}
