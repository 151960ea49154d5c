package jp.quatenex.line.androig.activity.setting;

import android.os.Bundle;

/**
 * The settings of the user's carrier service: the settings host showing the carrier page
 * (page 11).
 */
public class SettingsCarrierActivity extends SettingsBaseFragmentActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        getIntent().putExtra(EXTRA_ID, 11);
        super.onCreate(savedInstanceState);
    }
}
