/*
 * Builds two kinds of dialog for an Activity. One is a non-cancelable spinner showing a string
 * resource, which the caller must dismiss. The other is a list dialog of candidates that closes on
 * an outside touch.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import java.util.List;

public final class DialogUtils2 {

	public static Dialog showProgressDialog(Activity activity,
			final int textResId) {
		ProgressDialog pd = new ProgressDialog(activity);
		pd.setCancelable(false);
		pd.setMessage(activity.getString(textResId));
		pd.show();
		return pd;
	}

	public static AlertDialog2 showChoiceDialog(
			final Activity activity,
			final String title,
			final List<String> candidates,
			final List<DialogInterface.OnClickListener> listeners) {
		String[] items = new String[candidates.size()];
		// The tapped item's index selects the listener, so listeners needs an entry (possibly
		// null) for every candidate.
		ListClickListener listener = new ListClickListener(
				listeners, candidates);
		AlertDialogBuilder builder = new AlertDialogBuilder(activity)
				.setItems(candidates.toArray(items), listener);
		// A title is set only when it has text; otherwise the dialog has none.
		if (StringUtils.hasText(title)) {
			builder.setTitle(title);
		}
		AlertDialog2 dialog = builder.create();
		if (dialog != null) {
			dialog.setCanceledOnTouchOutside(true);
		}
		return dialog;
	}

}
