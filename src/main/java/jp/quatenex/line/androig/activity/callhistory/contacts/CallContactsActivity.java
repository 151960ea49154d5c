/*
 * Hosts the call-contacts list: it sets the content layout, finds the CallContactsListFragment by
 * its view id, and applies the common view theme, while the fragment does all the loading and
 * searching.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.os.Bundle;

import jp.quatenex.line.androig.activity.BaseFragmentActivity;
import jp.quatenex.line.androig.analytics.ga.annotation.GAScreenTracking;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;

@GAScreenTracking(screenName = "calls_contacts")
public class CallContactsActivity extends BaseFragmentActivity
{
    private CallContactsListFragment contactsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903186);
        // The lookup comes after setContentView, so the view hierarchy that holds the fragment's
        // id is already in place.
        contactsFragment = (CallContactsListFragment)getSupportFragmentManager().findFragmentById(2131690218);
        ThemeManager.getInstance().applyThemeToActivity(this, ThemeElement.VIEW_COMMON);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }
}
