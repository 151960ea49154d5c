/*
 * Looks up the postal code typed in MyInfoView and fills the prefecture and first address line
 * from the result. A blocking dialog is shown before the asynchronous lookup, and the callback
 * runs through the activity's uiHandler. That callback dismisses the dialog and either fills the
 * two fields or passes the error to the activity. The view's context must be a
 * PayBaseFragmentActivity, or the cast fails.
 */
package com.linecorp.linepay.activity.setting;

import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.InputFormatUtil;

import java.util.List;

import jp.quatenex.line.androig.util.AsyncTaskCallback;
import unnamed.AddressInfo;
import unnamed.AddressSearchType;
import unnamed.AsyncServiceApi;

/**
 * The search button of the postal code row: looks the code up and fills the prefecture and the
 * first address line with the first address found.
 */
final class PostalCodeSearchListener implements View.OnClickListener
{
    final MyInfoView view;

    PostalCodeSearchListener(MyInfoView view)
    {
        this.view = view;
    }

    @Override
    public final void onClick(View v)
    {
        final PayBaseFragmentActivity activity = (PayBaseFragmentActivity) view.getContext();
        // The code is taken from the registration info, not from the edit text, so it is whatever
        // the text watchers last copied there.
        String postalCode = InputFormatUtil.stripNonDigits(view.registrationInfo.postalCode);
        activity.showDialog(DialogId.DIALOG_BLOCK_WATING);
        AsyncServiceApi.fetchAwzList(AddressSearchType.UNIQUE, postalCode, new AsyncTaskCallback<List<AddressInfo>>(activity.uiHandler)
        {
            @Override
            public void onComplete(boolean success, List<AddressInfo> addresses, Throwable error)
            {
                // When the activity is closing the callback returns before dismissing the dialog
                // or touching the view.
                if (activity.isFinishingOrDestroyed())
                {
                    return;
                }
                activity.dismissDialog();
                // An empty or null list counts as a failure. In that case error can be null even
                // though the call succeeded.
                if (success && addresses != null && !addresses.isEmpty())
                {
                    // Only the first address is used; the others are ignored.
                    view.setAddressPrefectureEditText(addresses.get(0).state);
                    view.setAddressDetail1EditText(addresses.get(0).address);
                }
                else
                {
                    activity.handleError(error);
                }
            }
        });
    }
}
