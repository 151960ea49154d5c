/*
 * Decides whether an action may go ahead without identity verification and, when it may not, shows
 * a dialog chosen by balance region. showIdentificationPrompt returns true when the account lists
 * no verification need for the action or is already identified. Otherwise it shows the matching
 * dialog and returns false, so the caller should stop the action. The dialog listeners either open
 * an identification or registration screen or close the activity. isLevelNine compares a level, as
 * enum or int value, with LV9.
 */
package com.linecorp.linepay.util;

import android.app.Activity;

import java.util.Map;

import jp.quatenex.line.androig.R;
import unnamed.Account;
import unnamed.ActionType;
import unnamed.AlertDialog2;
import unnamed.AlertDialogBuilder;
import unnamed.AuthHelpInfo;
import unnamed.BalanceType;
import unnamed.DialogUtils;
import unnamed.IdentificationStatus;
import unnamed.ServiceLevel;

public final class PayDialogUtil {

	public static boolean isLevelNine(ServiceLevel level) {
		return level == ServiceLevel.LV9;
	}

	/** The same check for a level held as its wire value, as the pay structs' i32 level fields are. */
	public static boolean isLevelNine(int level) {
		return level == ServiceLevel.LV9.getValue();
	}

	/**
	 * 本人確認要求ダイアログの表示
	 * 
	 * @param activity
	 * @param linePayAccount
	 * @param actionType
	 * @param balanceType
	 * @return true 本人確認が不要
	 */
	public static boolean showIdentificationPrompt(final Activity activity, final Account linePayAccount, ActionType actionType, BalanceType balanceType,
			Map<String, AuthHelpInfo> authUrls) {

		// A null requirement list means no action needs identification.
		if (linePayAccount.identificationRequiredActions == null || !linePayAccount.identificationRequiredActions.contains(actionType)) {
			return true;
		}

		// An identified account passes even when the action is listed.
		if (linePayAccount.identificationStatus == IdentificationStatus.IDENTIFIED) {
			return true;
		}

		switch (balanceType) {
		case JP:
			// CHECKING only informs the user and then closes the activity; UNIDEN offers the
			// method-selection screen; any other status shows nothing but still returns false.
			switch (linePayAccount.identificationStatus) {
			case CHECKING:
				AlertDialog2 checkingDialog = DialogUtils.createAlertDialog(activity, R.string.pay_dialog_unidentified_checking_body,
						new ActivityFinishClickListenerSecond(activity));
				checkingDialog.setOnCancelListener(new ActivityFinishCancelListenerSecond(activity));

				checkingDialog.show();
				break;
			case UNIDEN:
				AlertDialog2 shouldIdentifyDialog = new AlertDialogBuilder(activity)
						.setPositiveButton(R.string.pay_dialog_unidentified_select_method_button, new ActivityClickListener(activity))
						.setNegativeButton(R.string.cancel, new ActivityFinishClickListener(activity))
						.setMessage(activity.getResources().getString(R.string.pay_dialog_unidentified_select_method_body)).create();
				shouldIdentifyDialog.setOnCancelListener(new FinishOnCancelListener(activity));
				shouldIdentifyDialog.show();
				break;
			default:
				break;
			}
			break;
		case TW:
			AlertDialogBuilder builder = new AlertDialogBuilder(activity);
			builder.setMessage(R.string.pay_dialog_unidentified_tw_body);
			// The authUrls map becomes the parameters of the register-balance intent.
			builder.setPositiveButton(R.string.pay_prompt_register_ok, new ActivityLaunchClickListener(activity, authUrls));
			builder.setNegativeButton(R.string.cancel, new ActivityFinishClickListener(activity));
			builder.setOnCancelListener(new ActivityFinishCancelListener(activity));
			builder.show();
			break;
		case TH:
			AlertDialogBuilder thbuilder = new AlertDialogBuilder(activity);
			thbuilder.setMessage(R.string.pay_dialog_unidentified_th_body);
			thbuilder.setPositiveButton(R.string.pay_prompt_register_ok, new StartIntentClickListener(activity, authUrls));
			thbuilder.setNegativeButton(R.string.cancel, new ActivityFinishClickListenerAlt(activity));
			thbuilder.setOnCancelListener(new ActivityFinishCancelListenerAlt(activity));
			thbuilder.show();
			break;
		default:
			break;
		}

		// Reached for every case that needs identification, including balance types and statuses
		// that show no dialog.
		return false;
	}
}
