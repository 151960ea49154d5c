/*
 * Base search activity that builds an event bus on the shared thread pool and a location
 * controller for the subclass's search type, then reposts contact-data operations as local refresh
 * events. Location can arrive as picked coordinates under request code 1, from the my-location
 * click event, or after request code 2 when the provider is on. It can also arrive from
 * LOCATION_UPDATED or timeout events, and each of these goes to onLocationReceived, which
 * subclasses override. Bus events are filtered by search type, and onCreate must run first because
 * onActivityResult and onDestroy use locationHelper unguarded.
 */
package jp.quatenex.line.androig.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import jp.quatenex.line.androig.activity.BaseActivity;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AbstractImageLoader;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.GeoPoint;
import unnamed.LocalSearchRefresh;
import unnamed.LocationSearchController;
import unnamed.LocationSearchEvent;
import unnamed.MyLocationClickEvent;
import unnamed.Operation;
import unnamed.RequestType3;

/**
 * Base for search screens. It owns the event bus and the location helper, and tells the bus of
 * operations that change the local data results show. Subclasses give the search type and receive
 * every resolved location through onLocationReceived.
 */
public abstract class SearchBaseActivity extends BaseActivity
{
    /**
     * Built in the constructor and exposed through getEventBus; locationHelper and subclasses post
     * and register on this same instance, so its events stay within this screen.
     */
    private final com.linecorp.rxeventbus.EventBus eventBus;
    /**
     * Created in onCreate, paused in onPause and released then cleared in onDestroy; the null
     * checks cover calls made before onCreate has set it.
     */
    private AbstractImageLoader locationTracker;
    /**
     * Set in onCreate; onDestroy and onActivityResult call it without a null check, so they rely
     * on onCreate having run.
     */
    protected LocationSearchController locationHelper;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, and
     * it is handed to locationHelper.
     */
    protected Handler handler;
    /** Operations that change friends, groups or chats refresh the local sections of the results. */
    private final ContactChangeListener localDataListener = new ContactChangeListener()
    {
        @Override
        public void postOperation(Operation operation)
        {
            // Posting on this activity's own bus means only subscribers registered on this
            // screen's bus see the refresh.
            eventBus.post(new LocalSearchRefresh(operation.type));
        }
    };
    
    public SearchBaseActivity()
    {
        // Created here rather than in onCreate, so the bus exists before super.onCreate and before
        // a subclass registers anything on it.
        eventBus = new com.linecorp.rxeventbus.EventBus(ThreadPools.getExecutor());
        handler = new Handler();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // getSearchType is called during the base onCreate, before the subclass's own onCreate
        // body runs, so implementations must not depend on subclass state.
        locationHelper = new LocationSearchController(this, handler, eventBus, getSearchType());
        locationTracker = new AbstractImageLoader();
        SearchKeywordList types = new SearchKeywordList();
        // The anonymous listener holds a reference to this activity, so the singleton keeps the
        // activity reachable until the unregister in onDestroy.
        ContactEventBus.getInstance().register(localDataListener, types.toArray(new RequestType3[types.size()]));
    }
    
    @Override
    protected void onPause()
    {
        super.onPause();
        if (locationTracker != null)
        {
            locationTracker.pause();
        }
    }
    
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (locationTracker != null)
        {
            locationTracker.release();
            locationTracker.clear();
        }
        // Stops updates started through requestLocationWithDialog so no location events are posted
        // after the screen is gone.
        locationHelper.stopLocationUpdates();
        ContactEventBus.getInstance().unregister(localDataListener);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    {
        // A null intent, such as from a cancelled picker, is ignored; missing extras read as 0 and
        // become 0.0.
        if (requestCode == 1 && intent != null)
        {
            // coordinates arrive as micro-degrees
            double lat = (double)intent.getExtras().getInt("latitude") / 1e6;
            // For example, 139767125 / 1e6 gives 139.767125; the key is read as spelled here.
            double lng = (double)intent.getExtras().getInt("logitude") / 1e6;
            onLocationReceived(new GeoPoint(lat, lng, false));
        }
        else if (requestCode == 2 && locationHelper.isLocationProviderEnabled())
        {
            // resultCode is not checked; returning from request code 2 requests again only if the
            // provider is enabled now.
            requestLocation();
        }
    }
    
    /**
     * Does nothing here; subclasses override it to act on each delivered location, which may be
     * GeoPoint.INVALID or null.
     */
    protected void onLocationReceived(GeoPoint location)
    {
    }
    
    /**
     * A MAIN subscriber receives events only while this object is registered on the bus, which the
     * base class never does itself.
     */
    @Subscribe(SubscriberType.MAIN)
    public void ypAddressMyLocationClick(MyLocationClickEvent event)
    {
        requestLocation();
    }

    private void requestLocation()
    {
        GeoPoint currentLocation = LocationSearchController.getCurrentLocation();
        
        // A new fix is requested only without a valid or fresh stored one. If
        // requestLocationWithDialog returns true, the location comes later through
        // onLocationEvent. Otherwise the stored location, read before the request, is delivered at
        // once.
        if (LocationSearchController.isCurrentLocationInvalid() || !LocationSearchController.isLocationFresh())
        {
            if (locationHelper.requestLocationWithDialog())
            {
                return;
            }
        }
        onLocationReceived(currentLocation);
    }
    
    @Subscribe(SubscriberType.MAIN)
    public void onLocationEvent(LocationSearchEvent locationEvent)
    {
        // Another screen type's location events are skipped even if they reach this bus.
        if (locationEvent.searchResult != this.getSearchType())
        {
            return;
        }
        
        switch (locationEvent.event)
        {
            case LOCATION_SWITCH_ON_SELECTED:
                // Switching on records agreement first and then the switch state; switching off
                // clears stored location state before turning the switch off.
                LocationSearchController.setLocationAgreed();
                LocationSearchController.setLocationSwitchOn(true);
                break;
            case LOCATION_SWITCH_OFF_SELECTED:
                LocationSearchController.reset();
                LocationSearchController.setLocationSwitchOn(false);  
                break;
            case LOCATION_UPDATED:
            // A timeout still delivers the stored location, which may be stale or invalid, so the
            // screen always gets a callback after a request.
            case LOCATION_FIND_TIMEOUT:
                onLocationReceived(LocationSearchController.getCurrentLocation());
                break;
        }
    }

    public final AbstractImageLoader getLocationTracker()
    {
        return this.locationTracker;
    }

    @Override
    public final com.linecorp.rxeventbus.EventBus getEventBus()
    {
        return this.eventBus;
    }

    /**
     * Chooses which location events this screen handles and tags the controller built in onCreate.
     */
    protected abstract SearchType getSearchType();
}
