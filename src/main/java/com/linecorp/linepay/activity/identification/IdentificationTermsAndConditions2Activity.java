/*
 * Second terms screen. buildTermsInfo lists up to two items: the money terms of service and the
 * important notice tied to the settlement method. Each item is added only when the help map has a
 * non-empty URL for its key. Done opens the personal-details form in IdentificationActivity, and
 * back sets result 0.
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

public class IdentificationTermsAndConditions2Activity extends TermsAndConditionsActivity
{

    public IdentificationTermsAndConditions2Activity()
    {
    }

    public static Intent createIntent(Context context, TermsAndConditionsInfo termsandconditionsinfo)
    {
        Intent intent = new Intent(context, IdentificationTermsAndConditions2Activity.class);
        intent.putExtra("intent_terms_and_conditions_info", termsandconditionsinfo);
        return intent;
    }

    public static TermsAndConditionsInfo buildTermsInfo(Context context, Map<String, AuthHelpInfo> map)
    {
        ArrayList<TermsItem> arraylist = new ArrayList<>();
        AuthHelpInfo authhelpinfo = map.get("lineMoneyTermsOfService");
        if(authhelpinfo != null && !TextUtils.isEmpty(authhelpinfo.url))
            arraylist.add(new TermsItem(context.getString(2131167910), authhelpinfo.url, authhelpinfo.mustScroll));
        // List order follows the order of these checks, so the terms of service always come before
        // the notice.
        AuthHelpInfo authhelpinfo1 = map.get("importantDisplayBaseOnTheSettlementMethod");
        if(authhelpinfo1 != null && !TextUtils.isEmpty(authhelpinfo1.url))
            arraylist.add(new TermsItem(context.getString(2131167758), authhelpinfo1.url, authhelpinfo1.mustScroll));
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
        // The form is opened with no extras, so its loadIdentificationInfo starts from a new,
        // empty IndividualInfo.
        startActivity(new Intent(this, IdentificationActivity.class));
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // 0 is Activity.RESULT_CANCELED.
        setResult(0);
    }
}
