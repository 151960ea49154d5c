/*
 * Builds and shows the call screens' alert and progress dialogs: confirmation prompts, error
 * messages built from exceptions, a prompt to register a phone number and a no-balance prompt.
 * Dialogs are built only when the context is an Activity that is not finishing. Otherwise the show
 * methods do nothing and createConfirmDialog returns null. A button with no listener gets a small
 * listener that only dismisses the dialog. A supplied cancel listener is also wired to back-button
 * cancellation through an adapter that forwards the cancel as a click.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public final class CallDialogs {

	/**
	 * Uses the platform OK and Cancel labels; showConfirmDialogWithButtons decides what null
	 * listeners mean.
	 */
	public static void showConfirmDialog(final Context context,
			final String text,
			final DialogInterface.OnClickListener confirmListener,
			final DialogInterface.OnClickListener cancelListener) {
		showConfirmDialogWithButtons(context, text, android.R.string.ok,
				android.R.string.cancel, confirmListener, cancelListener);
	}

	public static void showConfirmDialogWithButtons(final Context context,
			final String text, final int confirmTextId,
			final int cancelTextId,
			final DialogInterface.OnClickListener confirmListener,
			final DialogInterface.OnClickListener cancelListener) {
		// A non-Activity context or a finishing Activity makes the call do nothing, so no window
		// is added to an Activity that is going away.
		if (isActivityAlive(context)) {
			final AlertDialogBuilder builder = new AlertDialogBuilder(context);
			builder.setMessage(text);
			if (confirmListener != null) {
				builder.setPositiveButton(confirmTextId, confirmListener);
			} else {
				// With no confirm listener the positive button still appears and only dismisses
				// the dialog.
				builder.setPositiveButton(confirmTextId,
						new DismissDialogListener2());
			}
			// When cancelListener is null there is no negative button at all, and back-button
			// cancellation calls no listener.
			if (cancelListener != null) {
				builder.setNegativeButton(cancelTextId, cancelListener);
				// Back-button cancellation is routed to the same cancel listener, so the caller
				// handles both ways of declining in one place.
				builder.setOnCancelListener(new CancelToClickListener(
						cancelListener));
			}

			final AlertDialog dialog = builder.show();
			// Applied to the live dialog after show(), so touching outside no longer dismisses it;
			// only the buttons and back do.
			dialog.setCanceledOnTouchOutside(false);
		}
	}

	public static void showConfirmDialogById(final Context context,
			final int messageId,
			final DialogInterface.OnClickListener confirmListener,
			final DialogInterface.OnClickListener cancelListener) {
		// The string resource is resolved before the delegated call performs its Activity check.
		showConfirmDialog(context, context.getString(messageId),
				confirmListener, cancelListener);
	}

	public static void showErrorDialog(final Context context,
			final Exception e) {
		// The text shown comes from the ErrorInfo2 that ServiceLocator2 maps from the exception;
		// with no cancel listener the dialog has only an OK button.
		final ErrorInfo2 errorInfo = ServiceLocator2.getErrorInfo(e);
		showConfirmDialog(context, errorInfo.message,
				new DismissErrorDialogListener(), null);
	}

	public static void showErrorDialogWithCallback(final Context context,
			final Exception e,
			final ErrorCallback callback) {
		final ErrorInfo2 errorInfo = ServiceLocator2.getErrorInfo(e);
		// The callback runs only after OK; back-button cancellation does not invoke it, because no
		// cancel listener is passed.
		showConfirmDialog(context, errorInfo.message,
				new ErrorDialogCallbackListener(callback), null);
	}

	public static Dialog createProgressDialog(final Context context,
			final int message) {
		final ProgressDialog dialog = new ProgressDialog(context);
		dialog.setMessage(context.getString(message));
		// Returned without being shown; callers display it through showDialog, and the user may
		// cancel it with back.
		dialog.setCancelable(true);
		return dialog;
	}

	public static Dialog createConfirmDialog(final Activity context,
			final String message,
			final DialogInterface.OnClickListener okListener,
			final DialogInterface.OnClickListener cancelListener) {
		// Returns null for a dead Activity or for a null or empty message, so callers must check
		// for null; showDialog and isDialogShowing already accept null.
		if (isActivityAlive(context) && !TextUtils.isEmpty(message)) {
			final AlertDialogBuilder builder = new AlertDialogBuilder(context);
			builder.setMessage(message);
			if (okListener != null) {
				builder.setPositiveButton(android.R.string.ok, okListener);
			} else {
				builder.setPositiveButton(android.R.string.ok,
						new DismissNoBalanceListener());
			}
			if (cancelListener != null) {
				builder.setNegativeButton(android.R.string.cancel,
						cancelListener);
				builder.setOnCancelListener(new ChargeDialogCancelListener(
						cancelListener));
			}
			// create() rather than show(), so the caller decides when to display the dialog.
			final AlertDialog dialog = builder.create();
			dialog.setCanceledOnTouchOutside(false);
			return dialog;
		}
		return null;
	}

	public static void showPhoneNumberError(final Context context) {
		showPhoneNumberErrorWithCallback(context, null);
	}

	public static void showPhoneNumberErrorWithCallback(final Context context,
			final ErrorCallback callback) {
		final String errorMessage = context
				.getString(AppResources.call_keypad_load_charge_error_not_yet_phone_number);
		// The confirm button is labelled with AppResources.call_cli_auth and opens the phone
		// registration page; Cancel only dismisses.
		showConfirmDialogWithButtons(context, errorMessage,
				AppResources.call_cli_auth, android.R.string.cancel,
				new OpenChargePageListener(callback, context),
				new DismissChargeErrorListener());
	}

	public static void showNoBalanceDialog(final Activity activity,
			final boolean finishAfterPurchase) {
		final String message = activity
				.getString(AppResources.call_ampkit_no_balance);
		// Both buttons receive finishAfterPurchase, so either choice can also finish the Activity,
		// and each records its own tracking event.
		showConfirmDialog(activity, message, new ChargeNowListener(activity,
				finishAfterPurchase), new NoCreditCancelListener(
				finishAfterPurchase, activity));
	}

	public static void dismissDialog(final DialogInterface dialog) {
		// Only a Dialog that is currently showing is dismissed; other DialogInterface types and
		// hidden dialogs are ignored.
		if ((dialog instanceof Dialog) && ((Dialog) dialog).isShowing()) {
			try {
				// An IllegalArgumentException from dismiss is caught and ignored rather than
				// passed to the button handler that called this.
				dialog.dismiss();
			} catch (final IllegalArgumentException e) {
			}
		}
	}

	public static void showDialog(final Context context, final Dialog dialog) {
		if (dialog != null && isActivityAlive(context)) {
			dialog.show();
		}
	}

	private static boolean isActivityAlive(final Context context) {
		// True only for an Activity that is not finishing; an Application or Service context gives
		// false.
		return (context instanceof Activity)
				&& !((Activity) context).isFinishing();
	}

	public static boolean isDialogShowing(final Context context,
			final Dialog dialog) {
		// Returns false for a null dialog or a dead Activity context, even if the dialog object
		// still reports that it is showing.
		if (dialog != null && isActivityAlive(context)) {
			return dialog.isShowing();
		}
		return false;
	}
}
