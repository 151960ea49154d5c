/*
 * Launcher used by the debit card list with request code 400. startScheme opens the deposit guide
 * web view with the notice title. It does so only when the activity is available, the deposit
 * config is loaded and the settings hold a non-empty depositDebitCardGuide URL; otherwise nothing
 * happens. startLimitPopup passes the count on to the list's limit dialog.
 */
package com.linecorp.linepay.activity.bank;

import android.app.Activity;
import android.text.TextUtils;

import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.util.PayActivityLauncher;

import jp.quatenex.line.androig.R;
import unnamed.AuthHelpInfo;

public final class DepositGuideCallback extends PayActivityLauncher {
	final DebitCardAccountListActivity activity2;

	public DepositGuideCallback(DebitCardAccountListActivity activity, Activity activity2) {
		super(activity2, 400);
		this.activity2 = activity;
	}

	@Override
	public final void startScheme(boolean failed, String webviewPageUrl) {
		Activity activity = getActivity();
		if (activity != null && activity2.depositConfig != null) {
			AuthHelpInfo helpInfo = activity2.bankDepositSettings.urls.get("depositDebitCardGuide");
			if (helpInfo != null && !TextUtils.isEmpty(helpInfo.url)) {
				String url = helpInfo.url;
				startActivityForResult(IntentFactory.createDebitCardGuideWebViewIntent(activity, activity2.getString(R.string.line_pay_bank_deposit_guide_title_notice), url));
			}
		}
	}

	@Override
	public final void startLimitPopup(int limitCount) {
		activity2.showAccountLimitDialog(limitCount);
	}
}
