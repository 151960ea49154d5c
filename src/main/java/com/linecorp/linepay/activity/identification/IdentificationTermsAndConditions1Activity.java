/*
 * First terms screen of the identification flow. buildTermsInfo turns the help map into at most
 * one item, the cash terms of service, and adds it only when that entry and its URL exist, so the
 * list can be empty. Done launches the intent stored under intent_key_next_terms_intent, and back
 * sets result 0.
 */
package com.linecorp.linepay.activity.identification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.activity.common.TermsAndConditionsActivity;
import com.linecorp.linepay.activity.common.TermsAndConditionsInfo;
import com.linecorp.linepay.activity.common.TermsItem;

import java.util.ArrayList;
import java.util.Map;

import unnamed.AuthHelpInfo;

public class IdentificationTermsAndConditions1Activity extends TermsAndConditionsActivity
{

    public IdentificationTermsAndConditions1Activity()
    {
    }

    public static Intent createIntent(Context context, TermsAndConditionsInfo termsandconditionsinfo)
    {
        Intent intent = new Intent(context, IdentificationTermsAndConditions1Activity.class);
        intent.putExtra("intent_terms_and_conditions_info", termsandconditionsinfo);
        return intent;
    }

    public static TermsAndConditionsInfo buildTermsInfo(Context context, Map<String, AuthHelpInfo> map)
    {
        ArrayList<TermsItem> arraylist = new ArrayList<>();
        // A missing key gives null, and then no item is added.
        AuthHelpInfo authhelpinfo = map.get("lineCashTermsOfService");
        if(authhelpinfo != null && !TextUtils.isEmpty(authhelpinfo.url))
            arraylist.add(new TermsItem(context.getString(2131167908), authhelpinfo.url, authhelpinfo.mustScroll));
        return new TermsAndConditionsInfo(context.getString(2131168260), arraylist, 2131167725);
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
    }

    @Override
    public void onDone(View view)
    {
        // The next intent is read from the launching intent's extras. createIntent here never sets
        // that extra, so the caller must add it.
        startActivity((Intent)getIntent().getParcelableExtra("intent_key_next_terms_intent"));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // 0 is Activity.RESULT_CANCELED.
        setResult(0);
    }
}
