/*
 * On a click, builds the purpose descriptions for the primary-option picker and opens it.
 */
package com.linecorp.linepay.activity.identification;

import android.view.View;

final class ShowListBClickListener
    implements android.view.View.OnClickListener
{

    ShowListBClickListener(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(View view)
    {
        // Nothing happens until LoadDataTask has filled primaryOptions.
        if(activity.primaryOptions != null)
        {
            // Every option except the last is listed. For example, three options give two
            // descriptions at indices 0 and 1, matching what SelectItemListenerB reads back.
            String as[] = new String[activity.primaryOptions.size() - 1];
            for(int i = 0; i < -1 + activity.primaryOptions.size(); i++)
                as[i] = activity.primaryOptions.get(i).purposeDescription;

            activity.showPrimaryPicker(as);
        }
    }

    final IdentificationActivity activity;
}
