/*
 * Dialog button handler that builds a register-balance intent from the held activity and parameter
 * map and starts it, whichever button was pressed.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Map;

import com.linecorp.linepay.IntentFactory;

/**
 * 本人確認ダイアログのリスナー
 */
final class ActivityLaunchClickListener implements DialogInterface.OnClickListener {

	final Activity activity;
	/**
	 * Raw map passed unchanged to IntentFactory; PayDialogUtil supplies its auth help map here.
	 */
	final Map params;

	ActivityLaunchClickListener(Activity activity, Map params) {
		this.activity = activity;
		this.params = params;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent intent = IntentFactory.createRegisterBalanceIntent(activity, params);
		ActivityUtil.startActivity(activity, intent);
	}
}
