/*
 * Receives the result of the postal-code address search started by SubmitClickListener and fills
 * in the prefecture and city from it, or shows the failure.
 */
package com.linecorp.linepay.activity.identification;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AddressInfo;

final class LoadDataCallback extends AsyncTaskCallback
{

    LoadDataCallback(DocumentLoader documentloader, Handler handler)
    {
        // The handler goes to AsyncTaskCallback; SubmitClickListener passes the activity's own
        // handler.
        super(handler);
        loader = documentloader;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        List list = (List)obj;
        // The loading view is hidden on both success and failure.
        loader.activity.hideLoading();
        if(flag)
        {
            // On success, a null or empty list changes nothing. With several matches only the
            // first is used: its name becomes the prefecture and its address the city, each is
            // shown in its input, and then the done button is rechecked.
            if(list != null && list.size() > 0)
            {
                loader.activity.identificationInfo.prefecture = ((AddressInfo)list.get(0)).name;
                loader.activity.nameInput.setText(loader.activity.identificationInfo.prefecture);
                loader.activity.identificationInfo.city = ((AddressInfo)list.get(0)).address;
                loader.activity.addressInput.setText(loader.activity.identificationInfo.city);
                loader.activity.updateDoneButton();
            }
        } else
        {
            loader.activity.showError(throwable);
        }
    }

    final DocumentLoader loader;
}
