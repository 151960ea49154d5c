package com.linecorp.linekeep.ui;

import android.support.v4.app.FragmentActivity;

import com.linecorp.linekeep.bo.KeepContentBO;

/**
 * Base of the Keep screens: while one is in front, waiting uploads are resumed.
 */
public class KeepCommonActivity extends FragmentActivity
{
    @Override
    protected void onResume()
    {
        super.onResume();
        KeepContentBO.resume();
    }
}
