/*
 * Spinner controller for country codes that draws each drop-down row with the entry's label and a
 * plus-prefixed code, reusing the row view the spinner passes in when it has one.
 */
package jp.quatenex.line.androig.activity.addfriend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.registration.CountryEntry;
import jp.quatenex.line.androig.activity.registration.SpinnerController;

final class CountryCodeAdapter extends SpinnerController
{

    private final int layoutId;
    private final LayoutInflater inflater;

    CountryCodeAdapter(Context context, Spinner spinner)
    {
        // The same resource id goes to the superclass and is kept in layoutId for inflating
        // drop-down rows here.
        super(context, spinner, 0x7f030021, 0x7f0f0132, 0x7f030022);
        inflater = (LayoutInflater)context.getSystemService("layout_inflater");
        layoutId = 0x7f030021;
    }

    @Override
    protected final View getDropDownView(int i, View view)
    {
        View view1;
        TextView textview;
        TextView textview1;
        
        // A new row is inflated only when no recycled view is given; the null parent means the row
        // is not attached to any parent when inflated.
        if(view == null)
            view1 = inflater.inflate(layoutId, null);
        else
            view1 = view;

        CountryEntry countryentry = adapter.getItem(i);
        
        // An invalid entry leaves the row's text untouched, so a recycled row keeps whatever text
        // it showed before.
        if(CountryEntry.isValid(countryentry))
        {
            textview = (TextView)view1.findViewById(0x7f0f0132);
            textview1 = (TextView)view1.findViewById(0x7f0f0133);
            textview.setText(countryentry.label);
            // For an entry whose name is 81 the code view shows +81.
            textview1.setText((new StringBuilder("+")).append(countryentry.name).toString());
        }
        
        return view1;
    }
}
