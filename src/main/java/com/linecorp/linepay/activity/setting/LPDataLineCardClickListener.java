/*
 * Handles a tap on the card entry of the LPData settings screen. If the user already has the card,
 * it opens the card detail scheme from the menu items. Otherwise it shows a waiting dialog and
 * fetches the registration form asynchronously, and LineCardFormCallback finishes the flow on the
 * activity's handler.
 */
package com.linecorp.linepay.activity.setting;

import android.os.Handler;
import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.DensityUtil;
import com.linecorp.linepay.util.PayNavigator;
import com.linecorp.linepay.util.AccountInfo;

import unnamed.DensityBucket;
import unnamed.AsyncServiceApi;
import unnamed.CacheableUrlLookup;

final class LPDataLineCardClickListener implements View.OnClickListener
{
    final SettingMainLPDataFragment fragment;

    LPDataLineCardClickListener(SettingMainLPDataFragment paramSettingMainFragment)
    {
        this.fragment = paramSettingMainFragment;
    }

    public final void onClick(View paramView)
    {
        // The user info held by the activity decides between opening card details and starting
        // registration.
        if (this.fragment.activity.userInfo.hasLineCard == true)
        {
            final String scheme = CacheableUrlLookup.findUrl(fragment.menuItems, "lineCardDetail");
            PayNavigator.launchScheme((PayBaseFragmentActivity)fragment.activity, scheme, (AccountInfo)null);
        }
        else
        {
            // The dialog stays up until the callback calls dismissProgress when the fetch
            // finishes.
            this.fragment.activity.showDialog(DialogId.DIALOG_BLOCK_WATING);
            // The callback is bound to the activity's handler, so its result is delivered through
            // that handler.
            final Handler handler = this.fragment.activity.handler;
            // The device's density bucket is sent with the form request.
            final DensityBucket densityBucket = DensityUtil.getDensityBucket();
            final LineCardFormCallback callback = new LineCardFormCallback(this, handler);
            AsyncServiceApi.fetchLineCardForm(densityBucket, callback);
        }
    }
}
