package com.linecorp.linepay.activity.registration;

import android.os.Handler;

import java.util.List;

import jp.quatenex.line.androig.util.AsyncTaskCallback;

import unnamed.AddressInfo;

final class ZipCodeSearchCallback extends AsyncTaskCallback
{
    final InputZipCodeFragment fragment;

    ZipCodeSearchCallback(InputZipCodeFragment inputzipcodefragment, Handler handler)
    {
        super(handler);
        fragment = inputzipcodefragment;
    }

    @Override
    public final void onComplete(boolean flag, Object obj, Throwable throwable)
    {
        List list = (List)obj;
        if(!fragment.activity.isFinishingOrDestroyed())
        {
            fragment.activity.dismissProgress();
            // Only the first entry is used when several addresses match the code; a successful
            // search with a null or empty list goes to the error branch like a failed one.
            if(flag && list != null && list.size() > 0)
            {
                fragment.activity.setState(((AddressInfo)list.get(0)).state);
                fragment.activity.setAddress1(((AddressInfo)list.get(0)).address);
                fragment.activity.showFragment(InputStep.INPUT_ADDRESS);
                return;
            } else
            {
                fragment.activity.showError(throwable);
                return;
            }
        }
    }
}
