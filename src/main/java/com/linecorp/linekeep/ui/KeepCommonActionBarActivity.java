/*
 * A Keep activity that turns on the up arrow of the platform action bar and makes pressing it act
 * like the back button.
 */
package com.linecorp.linekeep.ui;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

/**
 * A Keep screen with the platform action bar; its home button goes back.
 */
public class KeepCommonActionBarActivity extends KeepCommonActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getActionBar();
        // getActionBar returns null under themes without an action bar, and then the up arrow is
        // skipped.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == android.R.id.home) {
            // Returning true keeps the home press from reaching the superclass.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
