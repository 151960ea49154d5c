/*
 * Opens the ATM charging help page in a web view when the help control on ATMConfirmFragment is
 * tapped. The page address comes from the fragment's conditions map, under the key
 * "atmChargingHelp".
 */
package com.linecorp.linepay.activity.charge;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.IntentFactory;

import unnamed.AuthHelpInfo;

final class AtmHelpClickListener
    implements android.view.View.OnClickListener
{

    AtmHelpClickListener(ATMConfirmFragment atmconfirmfragment)
    {
        ultimus = atmconfirmfragment;
    }

    final ATMConfirmFragment ultimus;

    public final void onClick(View view)
    {
        // The entry is read at tap time rather than when the listener is built, so later changes
        // to the map are seen.
        AuthHelpInfo helpInfo = (AuthHelpInfo)ultimus.conditions.get("atmChargingHelp");
        // If the entry is missing or its url is empty, the tap does nothing.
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
