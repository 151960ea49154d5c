/*
 * Handles a country selection in the phone search: each selection logs an analytics event carrying
 * the plus-prefixed code of the controller's selected entry, and records the spinner position
 * while the stored position is still 0.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.view.View;
import android.widget.AdapterView;

import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AnalyticsTracker;

final class CountrySelectedListener
    implements android.widget.AdapterView.OnItemSelectedListener
{
	
    final AddFriendByUserIdActivity activity;
    
    CountrySelectedListener(AddFriendByUserIdActivity addfriendbyuseridactivity)
    {
        super();
        activity = addfriendbyuseridactivity;
    }

	@Override
    public final void onItemSelected(android.widget.AdapterView<?> adapterview, View view, int i, long l)
    {
        AnalyticsTracker analyticstracker = AnalyticsTracker.getInstance();
        GaEvent gaevent = GaEvent.FRIENDS_IDPHONE_PHONE_COUNTRY_SELECT;
        GACustomDimensions gacustomdimensions = new GACustomDimensions();
        // The dimension value comes from the controller's selected item rather than from position
        // i; an entry named 81 gives +81.
        gacustomdimensions.put(GACustomKey.SELECT_COUNTRY.getKey(), (new StringBuilder()).
        		append("+").
        		append(activity.countryCodeAdapter.getSelectedItem().name).
        		toString());
        analyticstracker.trackEventWithDimensions(gaevent, gacustomdimensions);
        // A non-zero stored position is never overwritten here, while a stored 0 is replaced on
        // every selection, including one that lands on position 0 again.
        if(activity.selectedCountryPosition == 0)
            activity.selectedCountryPosition = activity.phoneSpinner.getSelectedItemPosition();
    }

	@Override
    public final void onNothingSelected(AdapterView<?> adapterview)
    {
    }
}
