/*
 * Wraps an AdCreative for the app, exposing its fields through AdInfo getters. It also keeps
 * per-ad flags recording which tracking events were already sent. AdTracker reads wasSent and
 * isSent before sending, and sets the flags with markSent and markTrueViewSent afterwards.
 * AdClickHandler reads the impression and click-tracking URLs, whose macros are filled from the
 * time it passes in. The flags live on the wrapper, so a new TrackedAd for the same creative
 * starts with every flag cleared.
 */
package unnamed;

import java.io.Serializable;

public class TrackedAd
    implements AdInfo, Serializable
{

    public TrackedAd(AdCreative adcreative)
    {
        adServerTsKey = "{adServerTs}";
        eventTsDeltaKey = "{eventTsDelta}";
        // The creative is only asserted non-null. With assertions off, a null creative fails with
        // NullPointerException on the first getter call.
        assert adcreative != null;
        ad = adcreative;
    }

    public final String getDescription()
    {
        return ad.getDescription();
    }

    public final String getTitle2()
    {
        return ad.getTitle2();
    }

    @Override
    public final String getTitle()
    {
        return ad.getTitle();
    }

    @Override
    public final Integer getWidth()
    {
        return ad.getWidth();
    }

    @Override
    public final Integer getHeight()
    {
        return ad.getHeight();
    }

    /**
     * Throws NullPointerException if the creative has no ad type, unlike getStoreName, which
     * returns null for a missing store.
     */
    public final String getAdTypeName()
    {
        return ad.getAdType().name();
    }

    public final String getCampaignTypeName()
    {
        return ad.getCampaignType().name();
    }

    public final String getPackageName()
    {
        return ad.getPackageName();
    }

    @Override
    public final String getUrl()
    {
        return ad.getUrl();
    }

    public final Integer getVideoDuration()
    {
        return ad.getVideoDuration();
    }

    @Override
    public final String getClickUrl()
    {
        return ad.getClickUrl();
    }

    public final String getClickUrl2()
    {
        return ad.getClickUrl2();
    }

    public final String getStoreName()
    {
        return ad.getStore() != null ? ad.getStore().name() : null;
    }

    @Override
    public final Integer getDuration()
    {
        return ad.getDuration();
    }

    @Override
    public final Integer getBitrate()
    {
        return ad.getBitrate();
    }

    public final Boolean getVideoSkippable()
    {
        return ad.getVideoSkippable();
    }

    /**
     * Returns the wrapped creative typed as Object. AdTracker casts it back to AdCreative to build
     * events.
     */
    public final Object getAdObject()
    {
        return ad;
    }

    /**
     * l is the event time in milliseconds. The creative's URL template must be non-null, because
     * replaceMacros calls contains on it.
     */
    public final String getImpressionUrl(long l)
    {
        return replaceMacros(ad.getImpressionUrl(), l);
    }

    public final String getClickTrackingUrl(long l)
    {
        return replaceMacros(ad.getClickTrackingUrl(), l);
    }

    // Fills the server timestamp and the delta between the event time and the ad's received time into the URL template
    private String replaceMacros(String s, long l)
    {
        // Example: with adServerTs 1000 and a received time of 5000, a call at 7500 turns
        // {eventTsDelta} into 2500 and {adServerTs} into 1000. A template with neither placeholder
        // is returned unchanged.
        if(s.contains("{adServerTs}"))
            s = s.replace("{adServerTs}", String.valueOf(ad.getAdServerTs()));
        if(s.contains("{eventTsDelta}"))
            s = s.replace("{eventTsDelta}", String.valueOf(l - ad.getReceivedTime().longValue()));
        return s;
    }

    /**
     * Only TrueView and VideoPlayFinish have flags. Null and any other video event report false,
     * so they never block sending.
     */
    public final boolean isSent(AdVideoEvent advideoevent)
    {
        boolean flag = false;
        if(advideoevent != null)
        {
            switch(advideoevent)
            {
            case TrueView:
                flag = trueViewSent;
                break;

            case VideoPlayFinish:
                flag = videoFinishSent;
                break;

            default:
                break;
            }
        }
        return flag;
    }

    /**
     * Only Impression and ActiveView are recorded. Other types, such as Video or Click, are
     * ignored, so wasSent stays false for them.
     */
    public final void markSent(AdEventType adeventtype)
    {
        if(adeventtype != null)
        {
            switch(adeventtype)
            {
            case Impression:
                impressionSent = true;
                break;

            case ActiveView:
                activeViewSent = true;
                break;

            default:
                break;
            }
        }
    }

    public final boolean wasSent(AdEventType adeventtype)
    {
        boolean flag = false;
        if(adeventtype != null)
        {
            switch(adeventtype)
            {
            case Impression:
                flag = impressionSent;
                break;

            case ActiveView:
                flag = activeViewSent;
                break;

            default:
                break;
            }
        }
        return flag;
    }

    /**
     * Records both TrueView and VideoPlayFinish. Null and other video events leave every flag
     * unchanged.
     */
    public final void markTrueViewSent(AdVideoEvent advideoevent)
    {
        if(advideoevent != null)
        {
            switch(advideoevent)
            {
            case TrueView:
                trueViewSent = true;
                break;

            case VideoPlayFinish:
                videoFinishSent = true;
                break;

            default:
                break;
            }
        }
    }

    @Override
    public String toString()
    {
        return super.toString();
    }

    public final String getLandingUrl()
    {
        return ad.getLandingUrl();
    }

    private final String adServerTsKey;
    private final String eventTsDeltaKey;
    /**
     * Sent flags start false and are only ever set to true; nothing in this class resets them.
     */
    private boolean impressionSent;
    private boolean activeViewSent;
    private boolean trueViewSent;
    private boolean videoFinishSent;
    private final AdCreative ad;
}
