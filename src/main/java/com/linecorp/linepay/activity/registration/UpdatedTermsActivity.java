/*
 * Shows updated terms with agreement checkboxes and a confirm button. onCreate reads the cached
 * settings, shows a loading indicator, and runs UpdatedTermsLoader on a background executor with
 * the saved state. The view reports its events through UpdatedTermsPresenterListener. Agreement
 * details open in a terms screen whose OK result ticks the matching box, and tick states are saved
 * when the activity is re-created.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.activity.common.TermsItem;
import com.linecorp.linepay.activity.common.TermsAndConditionsInfo;

import java.util.ArrayList;

import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;
import unnamed.CacheableSettingsManager;
import unnamed.StringUtils;
import unnamed.UpdatedTermsInfo;

public class UpdatedTermsActivity extends PayBaseFragmentActivity
{
    UpdatedTermsView view;

    AuthConfig cacheableSettings;
    UpdatedTermsInfo terms;
    UpdatedTermsListener listener = new UpdatedTermsPresenterListener(this);

    void openDetail()
    {
        startActivity(IntentFactory.createWebPageIntent(this, terms.detailTitle, terms.detailUrl));
    }

    /**
     * 약관 상세 화면 열기, 상세가 없으면 체크 해제
     */
    void openAgreementDetail(AuthHelpInfo agreement, int index)
    {
        // A box with no URL has no detail to read, so it is unticked instead; otherwise the
        // request code 10000 plus the index lets onActivityResult find the box, e.g. index 1 gives
        // 10001.
        if (agreement != null && !StringUtils.isEmpty(agreement.url))
        {
            TermsItem link = new TermsItem(agreement.pageTitle, agreement.url, agreement.mustScroll);
            ArrayList<TermsItem> links = new ArrayList<>();
            links.add(link);
            startActivityForResult(IntentFactory.createTermsAndConditionsIntent(this,
                    new TermsAndConditionsInfo(agreement.pageTitle, links, 2131167725)), index + 10000);
        }
        else
        {
            view.setChecked(false, index);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setupViews();

        cacheableSettings = CacheableSettingsManager.getInstance().getSettings();
        this.showLoading();
        ThreadPools.getExecutor().execute(new UpdatedTermsLoader(this, savedInstanceState));
    }

    @Override
    public final View createContentView()
    {
        // Reuses the existing view, so repeated calls keep the same checkboxes and listener.
        if (view == null)
        {
            view = new UpdatedTermsView(this);
            view.setOnUpdatedTermsViewListener(this.listener);
        }
        return view;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // The saved array keeps one slot per container child, in the same order setTermsAgreements
        // reads them back.
        if (view != null)
        {
            boolean[] checkStatusList = view.getCheckStatusList();
            outState.putBooleanArray("save_instance_agreement_list", checkStatusList);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Every OK result is read as a terms detail result; setChecked ignores an index at or
        // beyond the child count.
        if (resultCode == RESULT_OK)
        {
            int requestCode_ = requestCode - 10000;
            if (view != null)
            {
                view.setChecked(true, requestCode_);
            }
        }
    }
}
