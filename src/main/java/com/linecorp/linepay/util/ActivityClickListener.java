/*
 * Dialog button handler that opens the identification-method selection screen from the held
 * activity, whichever button or dialog triggered it.
 */
package com.linecorp.linepay.util;

import android.app.Activity;
import android.content.DialogInterface;

import com.linecorp.linepay.IntentFactory;

/**
 * 本人確認ダイアログのリスナー
 */
final class ActivityClickListener implements DialogInterface.OnClickListener {

	final Activity activity;

	ActivityClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ActivityUtil.startActivity(activity, IntentFactory.createSelectIdentificationMethodIntent(activity));
	}
}
