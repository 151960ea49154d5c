/*
 * The terms screen. Once the bound auth config is ready, it adds one settings row per page in the
 * SETTING URL group. Each row opens the terms screen for that page's title and URL.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.activity.common.TermsAndConditionsInfo;
import com.linecorp.linepay.activity.common.TermsItem;
import com.linecorp.linepay.util.BoundField;

import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;
import unnamed.DisplayUtils;
import unnamed.UrlGroupType;

public class PaySettingTermsActivity extends PayBaseDataManageActivity {

    @BoundField(typeCode = 13)
    private AuthConfig authConfig;

    /**
     * Callers build the launch intent here, so they need not name the class themselves.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, PaySettingTermsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public final View createContentView() {
        return inflateContent(2130903734);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        setHeaderTitle(2131168260);
    }

    @Override
    protected final void onDataReady() {
        super.onDataReady();
        LinearLayout contentLayout = (LinearLayout) findViewById(2131690206);

        // The rows follow the key order in the SETTING group, and each key is looked up in the
        // urls map for its title and URL.
        for (String terms : authConfig.urlGroups.get(UrlGroupType.SETTING)) {
            AuthHelpInfo helpInfo = authConfig.urls.get(terms);

            TermsItem termsItem = new TermsItem(helpInfo.pageTitle, helpInfo.url, false);
            TermsAndConditionsInfo info = new TermsAndConditionsInfo(helpInfo.pageTitle, termsItem);
            // Each row shows the page title with the arrow visible and 15dp of left padding, and
            // launches the terms intent on click.
            contentLayout.addView(new PaySettingButton(this, -1, helpInfo.pageTitle, true).showArrow()
                    .setIntentTarget(IntentFactory.createTermsAndConditionsIntent(this, info))
                    .setArrowVisible(true, DisplayUtils.dpToPx(15.0f)));
        }
    }
}
