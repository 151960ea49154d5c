package com.linecorp.linepay.activity.credit;

import android.content.Context;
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

import jp.quatenex.line.androig.R;

import unnamed.AsyncServiceApi;
import unnamed.AuthHelpInfo;

/**
 * The credit card terms of service, which must be accepted before a card is registered.
 * Accepting records the agreement on the server; TermsAgreeCallback then closes with RESULT_OK.
 */
public class CreditCardTermsAndConditionsActivity extends TermsAndConditionsActivity
{
    static final String TERMS_KEY = "creditCardTermsOfService";

    /**
     * The terms list for the screen: the card terms page when the help links hold one with a
     * URL, otherwise an empty list.
     */
    public static TermsAndConditionsInfo createTermsInfo(Context context, Map<String, AuthHelpInfo> helpInfos)
    {
        ArrayList<TermsItem> list = new ArrayList<TermsItem>();
        AuthHelpInfo info = helpInfos != null ? helpInfos.get(TERMS_KEY) : null;
        if (info != null && !TextUtils.isEmpty(info.url))
        {
            String label = !TextUtils.isEmpty(info.label) ? info.label : info.pageTitle;
            list.add(new TermsItem(label, info.url, info.mustScroll));
        }
        return new TermsAndConditionsInfo(context.getString(R.string.pay_regist_credit_card_title), list, 2131166507);
    }

    @Override
    public void onDone(View view)
    {
        showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        Set<String> set = new HashSet<String>();
        set.add(TERMS_KEY);
        AsyncServiceApi.changeAgreementStatus(set, new TermsAgreeCallback(this, uiHandler));
    }
}
