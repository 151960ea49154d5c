/*
 * On a click, builds the job names for the secondary-option picker and opens it.
 */
package com.linecorp.linepay.activity.identification;

import android.view.View;

final class ShowListAClickListener
    implements android.view.View.OnClickListener
{

    ShowListAClickListener(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(View view)
    {
        // Nothing happens until LoadDataTask has filled secondaryOptions.
        if(activity.secondaryOptions != null)
        {
            // The array holds every option except the last. For example, five options give four
            // names at indices 0 to 3, and these are the picker indices that SelectItemListenerA
            // reads back.
            String as[] = new String[activity.secondaryOptions.size() - 1];
            for(int i = 0; i < -1 + activity.secondaryOptions.size(); i++)
                as[i] = activity.secondaryOptions.get(i).jobName;

            activity.showSecondaryPicker(as);
        }
    }

    final IdentificationActivity activity;
}
