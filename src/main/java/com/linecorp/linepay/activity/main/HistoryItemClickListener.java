/*
 * Routes a tap on a recent-history row by the PayListType that HistoryListAdapter.getView stored
 * as the row's tag. Payment lists open the paymentHistory URL from cached settings. The balance
 * transaction list opens balance registration or the setting-history screen with argument 2,
 * depending on the card level. Transfer requests open that screen with argument 4.
 */
package com.linecorp.linepay.activity.main;

import android.view.View;
import android.widget.AdapterView;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.AccountInfo;
import com.linecorp.linepay.util.PayDialogUtil;
import com.linecorp.linepay.util.PayNavigator;

import unnamed.AuthHelpInfo;
import unnamed.CacheableSettingsManager;
import unnamed.PayFlowState;
import unnamed.PayListType;

final class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    final RecentHistoryActivity activity;

    HistoryItemClickListener(RecentHistoryActivity c) {
        this.activity = c;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        RecentHistoryActivity historyActivity = this.activity;
        // List types without a case are ignored.
        switch ((PayListType) view.getTag()) {
            case BALANCE_PAY_LIST:
            case CREDITCARD_PAY_LIST:
                AuthHelpInfo url = CacheableSettingsManager.getInstance().getSettings().urls.get("paymentHistory");
                // When the cached settings have no paymentHistory entry, the tap does nothing.
                if (url != null) {
                    PayNavigator.launchScheme((PayBaseFragmentActivity) historyActivity, url.url, (AccountInfo) null);
                    return;
                }
                return;
            case BALANCE_TRX_LIST:
                // The level comes from the PayFlowState card info, whereas
                // LinePayMainActivity.handlePayListRequest uses its own cardList.
                if (PayDialogUtil.isLevelNine(PayFlowState.getInstance().getCardInfo().level)) {
                    historyActivity.startActivity(IntentFactory.createRegisterBalanceIntent(historyActivity, CacheableSettingsManager.getInstance().getSettings().urls));
                    return;
                } else {
                    historyActivity.startActivity(IntentFactory.createSettingHistoryIntent(historyActivity, 2));
                    return;
                }
            case TRANSFER_REQ_LIST:
                historyActivity.startActivity(IntentFactory.createSettingHistoryIntent(historyActivity, 4));
                return;
            default:
                return;
        }
    }
}
