/*
 * Stand-in for the notice (announcement) SDK (not served): drives the activity that shows a
 * notice. The notice text comes in the activity's intent extra "notice_message"; without one
 * there is nothing to show and the activity closes.
 */
package jp.quatenex.common.android.notice.notification;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.ScrollView;
import android.widget.TextView;

public class NoticeNotificationController {
	public static final String EXTRA_MESSAGE = "notice_message";

	private final Activity activity;
	private boolean resumed;

	public NoticeNotificationController(Activity activity) {
		this.activity = activity;
	}

	public void onCreate() {
		String message = activity.getIntent() == null ? null : activity.getIntent().getStringExtra(EXTRA_MESSAGE);
		if (message == null || message.isEmpty()) {
			activity.finish();
			return;
		}
		TextView text = new TextView(activity);
		int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
		text.setPadding(pad, pad, pad, pad);
		text.setText(message);
		ScrollView scroll = new ScrollView(activity);
		scroll.addView(text);
		activity.setContentView(scroll);
	}

	public void onResume() {
		resumed = true;
	}

	public void onPause() {
		resumed = false;
	}

	public void onDestroy() {
		resumed = false;
	}

	/** Back closes the notice; other keys are left to the activity. */
	public boolean onKeyDown(int keyCode) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			activity.finish();
			return true;
		}
		return false;
	}
}
