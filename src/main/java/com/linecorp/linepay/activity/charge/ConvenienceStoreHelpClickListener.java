/*
 * Opens the convenience store charging help page in a web view when the help button on
 * ConvenientStoreConfirmFragment is tapped. The address is read from the fragment's helpMessages
 * map, under the key "convenienceStoreChargingHelp".
 */
package com.linecorp.linepay.activity.charge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.IntentFactory;

import unnamed.AuthHelpInfo;

final class ConvenienceStoreHelpClickListener
    implements android.view.View.OnClickListener
{

    ConvenienceStoreHelpClickListener(ConvenientStoreConfirmFragment convenientstoreconfirmfragment)
    {
        ultimus = convenientstoreconfirmfragment;
    }

    final ConvenientStoreConfirmFragment ultimus;

    public final void onClick(View view)
    {
        AuthHelpInfo helpInfo = (AuthHelpInfo)ultimus.helpMessages.get("convenienceStoreChargingHelp");
        // A missing entry or an empty url makes the tap do nothing.
        if(helpInfo != null && !TextUtils.isEmpty(helpInfo.url))
        {
            Intent intent = IntentFactory.createWebViewIntent(ultimus.getActivity(), ultimus.getString(0x7f070a0b), helpInfo.url);
            ultimus.startActivity(intent);
            return;
        } else
        {
            return;
        }
    }
}
