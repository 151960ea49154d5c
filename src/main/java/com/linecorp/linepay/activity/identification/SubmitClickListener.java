/*
 * Starts an address search for the entered postal code when clicked.
 */
package com.linecorp.linepay.activity.identification;

import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.util.InputFormatUtil;

import unnamed.SearchType;
import unnamed.AsyncServiceApi;

final class SubmitClickListener
    implements android.view.View.OnClickListener
{

    SubmitClickListener(IdentificationActivity identificationactivity)
    {
        super();
        activity = identificationactivity;
    }

    public final void onClick(View view)
    {
        // The activity's controller supplies the loader that LoadDataCallback uses to reach the
        // activity.
        DocumentLoader documentloader = activity.controller;
        String s = InputFormatUtil.stripNonDigits(activity.identificationInfo.postalCode);
        // The wait dialog is shown before the asynchronous search starts. LoadDataCallback then
        // calls hideLoading and either fills the prefecture and city or shows the error.
        documentloader.activity.showDialog(DialogId.DIALOG_BLOCK_WATING);
        AsyncServiceApi.searchAddress(SearchType.UNIQUE, s, new LoadDataCallback(documentloader, documentloader.activity.handler));
    }

    final IdentificationActivity activity;
}
