/*
 * Country spinner listener on the phone-input screen that refreshes the detected carrier whenever
 * a country is chosen.
 */
package jp.quatenex.line.androig.activity.registration;

import android.view.View;
import android.widget.AdapterView;

final class PhoneCountrySelectListener
    implements android.widget.AdapterView.OnItemSelectedListener
{

    final InputPhoneActivity activity;

    PhoneCountrySelectListener(InputPhoneActivity inputphoneactivity)
    {
        super();
        activity = inputphoneactivity;
    }

    @Override
    public final void onItemSelected(AdapterView adapterview, View view, int i, long l)
    {
        // Whatever item is picked, the carrier is recomputed from the phone field's current text,
        // not from the selected position. Clearing the selection changes nothing.
        InputPhoneActivity.onCarrierChanged(activity, activity.carrierResolver.resolve(activity.phoneEditText.getText()));
    }

    @Override
    public final void onNothingSelected(AdapterView adapterview)
    {
    }
}
