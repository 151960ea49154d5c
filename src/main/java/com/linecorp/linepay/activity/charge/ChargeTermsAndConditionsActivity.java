/*
 * Terms screen for the convenience store charge. buildSettlementTerms turns the settings' help map
 * into at most one terms item, and Done sends the agreement change for that same key.
 */
package com.linecorp.linepay.activity.charge;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.activity.common.TermsAndConditionsActivity;
import com.linecorp.linepay.activity.common.TermsAndConditionsInfo;
import com.linecorp.linepay.activity.common.TermsItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import unnamed.AsyncServiceApi;
import unnamed.AuthHelpInfo;
import unnamed.PayFlowType;
import unnamed.PaymentKey;

public class ChargeTermsAndConditionsActivity extends TermsAndConditionsActivity
{
    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // The key is replaced after super.onCreate has run.
        this.paymentKey = new PaymentKey(PayFlowType.DEPOSIT_CONVENIENCE_STORE, null);
    }
    
    public static TermsAndConditionsInfo buildSettlementTerms(final Context context, final Map<String, AuthHelpInfo> map) {
        final ArrayList<TermsItem> list = new ArrayList<TermsItem>();
        // A missing entry or an empty URL leaves the list empty, but the returned info still
        // carries the title and button text. The map itself must not be null.
        final AuthHelpInfo authHelpInfo = map.get("displayBaseOnTheSettlementMethod");
        if (authHelpInfo != null && !TextUtils.isEmpty(authHelpInfo.url)) {
            list.add(new TermsItem(context.getString(2131167920), authHelpInfo.url, authHelpInfo.mustScroll));
        }
        return new TermsAndConditionsInfo(context.getString(2131168260), list, 2131166507);
    }
    
    @Override
    public void onDone(final View view) {
        // A blocking progress dialog is shown before the asynchronous request; ChargeTermsCallback
        // is handed this activity's handler for the reply.
        this.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        final Set<String> set = new HashSet<String>();
        // Only the one key used in buildSettlementTerms is agreed to.
        set.add("displayBaseOnTheSettlementMethod");
        AsyncServiceApi.changeAgreementStatus(set, new ChargeTermsCallback(this, this.handler));
    }
}
