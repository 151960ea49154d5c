/*
 * Stand-in for the Apache Cordova dialogs plugin: alert, confirm and prompt dialogs (answered
 * through the callback when the user responds) and vibrate.
 */
package org.apache.cordova.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Vibrator;
import android.widget.EditText;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Notification extends CordovaPlugin {
	@Override
	public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
		final Activity activity = cordova == null ? null : cordova.getActivity();
		if (activity == null) {
			return false;
		}
		if ("vibrate".equals(action)) {
			Vibrator v = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
			if (v != null) {
				v.vibrate(args.optLong(0, 500L));
			}
			callbackContext.success();
			return true;
		}
		if (!"alert".equals(action) && !"confirm".equals(action) && !"prompt".equals(action)) {
			return false;
		}
		final String message = args.optString(0, "");
		final String title = args.optString(1, "");
		final JSONArray buttons;
		if ("alert".equals(action)) {
			buttons = new JSONArray().put(args.optString(2, "OK"));
		} else {
			JSONArray b = args.optJSONArray(2);
			buttons = b != null ? b : new JSONArray().put("OK").put("Cancel");
		}
		final boolean prompt = "prompt".equals(action);
		final String defaultText = args.optString(3, "");
		final boolean alert = "alert".equals(action);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final EditText input = prompt ? new EditText(activity) : null;
				if (input != null) {
					input.setText(defaultText);
				}
				AlertDialog.Builder b = new AlertDialog.Builder(activity).setMessage(message).setTitle(title)
						.setCancelable(true);
				if (input != null) {
					b.setView(input);
				}
				for (int i = 0; i < Math.min(3, buttons.length()); i++) {
					final int index = i + 1;
					DialogInterface.OnClickListener l = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							answer(callbackContext, alert, index, input);
						}
					};
					String label = buttons.optString(i);
					// The first label goes on the positive button, the second on the negative and
					// the third on the neutral; the Cordova dialogs plugin puts them on the
					// negative, neutral and positive buttons instead.
					if (i == 0) {
						b.setPositiveButton(label, l);
					} else if (i == 1) {
						b.setNegativeButton(label, l);
					} else {
						b.setNeutralButton(label, l);
					}
				}
				b.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						answer(callbackContext, alert, 0, input);
					}
				});
				b.show();
			}
		});
		return true;
	}

	/** buttonIndex is 1-based, 0 when the dialog was cancelled. */
	private static void answer(CallbackContext callbackContext, boolean alert, int buttonIndex, EditText input) {
		if (alert) {
			callbackContext.success();
		} else if (input == null) {
			callbackContext.success(buttonIndex);
		} else {
			try {
				JSONObject r = new JSONObject();
				r.put("buttonIndex", buttonIndex);
				r.put("input1", input.getText().toString());
				callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, r));
			} catch (JSONException e) {
				callbackContext.error(e.getMessage());
			}
		}
	}
}
