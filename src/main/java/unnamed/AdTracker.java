/*
 * Links one ad unit and placement to the SDK. It requests ads and converts each response into
 * TrackedAd objects for the listener. It also turns playback callbacks into AdEvent reports.
 * trackEvent uses flags stored on each TrackedAd, so impression, active-view, true-view and
 * play-finish events are not sent again once sent. Action-after-play events are sent on every
 * call. Click events from onAdStateChanged skip the flags and are reported directly. Every event
 * carries the app id and user country read from the shared CountryInfo at send time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AdTracker
    implements AdPlaybackListener
{

    public AdTracker(AdComponents adcomponents, String s, String s1, AdListListener adlistlistener)
    {
        if(!assertionsDisabled && adcomponents == null)
            throw new AssertionError();
        if(!assertionsDisabled && s == null)
            throw new AssertionError();
        if(!assertionsDisabled && s1 == null)
            throw new AssertionError();
        if(!assertionsDisabled && adlistlistener == null)
        {
            throw new AssertionError();
        } else
        {
            components = adcomponents;
            adUnitId = s;
            placement = s1;
            listener = adlistlistener;
            return;
        }
    }

    /**
     * Requests ads for this ad unit with the current user country and the given flag. The response
     * comes back through AdResponseCallback to dispatchResponse.
     */
    @Override
    public final void onAutoPlayChanged(Boolean boolean1)
    {
        CountryInfo countryinfo = components.getSettings();
        AdComponents adcomponents = components;
        if(!AdComponents.assertionsDisabled && adcomponents.eventSender == null)
        {
            throw new AssertionError();
        } else
        {
            adcomponents.eventSender.requestAd(new AdRequest2(adUnitId, countryinfo.getUserCountry(), boolean1), new AdResponseCallback(this));
            return;
        }
    }

    /**
     * A null response is dropped without notifying the listener. A response with no creative list
     * still notifies it, with an empty list. Each creative becomes a fresh TrackedAd, so the sent
     * flags start cleared on every load.
     */
    final void dispatchResponse(AdResponse adresponse)
    {
        if(adresponse != null)
        {
            ArrayList arraylist = new ArrayList();
            List list = adresponse.getCreatives();
            if(list != null)
            {
                AdCreative adcreative;
                // The update clause adds the creative the body just read, so each element is
                // wrapped once, in list order.
                for(Iterator iterator = list.iterator(); iterator.hasNext(); arraylist.add(new TrackedAd(adcreative)))
                    adcreative = (AdCreative)iterator.next();

            }
            listener.onAdsLoaded(arraylist);
        }
    }

    /**
     * Reports an Impression event, at most once per TrackedAd.
     */
    @Override
    public final void onAdStart(AdInfo adinfo)
    {
        trackEvent(adinfo, AdEventType.Impression, null, null, null);
    }

    /**
     * Reports an ActiveView event, at most once per TrackedAd.
     */
    @Override
    public final void onAdPause(AdInfo adinfo)
    {
        trackEvent(adinfo, AdEventType.ActiveView, null, null, null);
    }

    /**
     * Reports a Video event tagged TrueView. The TrueView flag stops it from repeating.
     */
    @Override
    public final void onAdResume(AdInfo adinfo)
    {
        trackEvent(adinfo, AdEventType.Video, AdVideoEvent.TrueView, null, null);
    }

    /**
     * Reports a Video event tagged VideoPlayFinish. Its own flag stops it from repeating.
     */
    @Override
    public final void onAdComplete(AdInfo adinfo)
    {
        trackEvent(adinfo, AdEventType.Video, AdVideoEvent.VideoPlayFinish, null, null);
    }

    /**
     * Maps the string to an AdVideoAction and reports ActionAfterVideoPlay. TrackedAd keeps no
     * flag for that event, so it is sent on every call.
     */
    @Override
    public final void onAdError(AdInfo adinfo, String s, Boolean boolean1)
    {
        AdVideoAction advideoaction = AdVideoAction.fromString(s);
        trackEvent(adinfo, AdEventType.Video, AdVideoEvent.ActionAfterVideoPlay, advideoaction, boolean1);
    }

    /**
     * Ads that are not TrackedAd instances are ignored. The flags are set as soon as the event is
     * handed to sendEvent, before it is saved or uploaded.
     */
    private void trackEvent(AdInfo adinfo, AdEventType adeventtype, AdVideoEvent advideoevent, AdVideoAction advideoaction, Boolean boolean1)
    {
        if(!assertionsDisabled && adinfo == null)
            throw new AssertionError();
        if(!assertionsDisabled && adeventtype == null)
            throw new AssertionError();
        AdRequestManager2 adrequestmanager2 = components.getAdManager();
        CountryInfo countryinfo = components.getSettings();
        if(adinfo instanceof TrackedAd)
        {
            TrackedAd trackedad = (TrackedAd)adinfo;
            // Example: a second onAdStart finds wasSent(Impression) true and sends nothing.
            // onAdResume passes Video, which has no type flag, so only isSent(TrueView) decides.
            if(!trackedad.wasSent(adeventtype) && !trackedad.isSent(advideoevent))
            {
                AdCreative adcreative = (AdCreative)trackedad.getAdObject();
                AdEvent adevent = new AdEvent(adcreative, adeventtype, countryinfo.getAppId(), placement, countryinfo.getUserCountry(), adUnitId, boolean1);
                adevent.setVideoEvent(advideoevent);
                adevent.setVideoAction(advideoaction);
                adrequestmanager2.sendEvent(adevent, new ImpressionCallback(this));
                trackedad.markSent(adeventtype);
                trackedad.markTrueViewSent(advideoevent);
            }
        }
    }

    /**
     * Reports a Click event for any TrackedAd through reportEvent, which uploads at once instead
     * of queuing. No sent flag is checked, so repeated calls report repeatedly.
     */
    @Override
    public final void onAdStateChanged(AdInfo adinfo, Boolean boolean1)
    {
        AdEventType adeventtype = AdEventType.Click;
        if(!assertionsDisabled && components == null)
            throw new AssertionError();
        if(!assertionsDisabled && adeventtype == null)
        {
            throw new AssertionError();
        } else
        {
            AdRequestManager2 adrequestmanager2 = components.getAdManager();
            CountryInfo countryinfo = components.getSettings();
            if(adinfo instanceof TrackedAd)
            {
                AdCreative adcreative = (AdCreative)((TrackedAd)adinfo).getAdObject();
                AdEvent adevent = new AdEvent(adcreative, adeventtype, countryinfo.getAppId(), placement, countryinfo.getUserCountry(), adUnitId, boolean1);
                adrequestmanager2.reportEvent(adevent, new ClickCallback(this));
                return;
            }
        }
    }

    private static final boolean assertionsDisabled = !AdTracker.class.desiredAssertionStatus();
    private final AdComponents components;
    private final String adUnitId;
    private final String placement;
    private final AdListListener listener;

}
