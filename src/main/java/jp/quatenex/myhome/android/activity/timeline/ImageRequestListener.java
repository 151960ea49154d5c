package jp.quatenex.myhome.android.activity.timeline;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import jp.quatenex.myhome.android.model2.Post;

import unnamed.PostValidator;

/**
 * The small popup a timeline post can show under one of its views (the home the post is linked
 * to): tapping it hands the post to the listener. It is taken down while the list scrolls and
 * shown again over the same view once the list is at rest, if that view is still on screen.
 */
final class ImageRequestListener implements View.OnClickListener {

	final TimelineController owner;
	final PostActionListener listener;
	private PopupWindow popup;
	private Post post;
	private View anchor;

	ImageRequestListener(TimelineController owner, PostActionListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	/** Shows the popup of the post under the view. */
	final void show(Post post, View anchor) {
		dismiss();
		if (!PostValidator.isPresent(post) || anchor == null || owner.activity.isFinishing()) {
			return;
		}
		this.post = post;
		this.anchor = anchor;
		showAtAnchor();
	}

	/** Shows the last popup again, when its view is still a visible row of the list. */
	final void show(ListView list) {
		if (post == null || anchor == null || (popup != null && popup.isShowing())) {
			return;
		}
		if (anchor.getWindowToken() == null || !anchor.isShown() || !isInside(list, anchor)) {
			return;
		}
		showAtAnchor();
	}

	final void dismiss() {
		if (popup != null && popup.isShowing()) {
			try {
				popup.dismiss();
			} catch (IllegalArgumentException e) {
				// the window is already gone
			}
		}
	}

	private void showAtAnchor() {
		TextView label = new TextView(anchor.getContext());
		String title = post.link != null ? post.link.title : null;
		label.setText(title != null ? title : "");
		label.setTextColor(Color.WHITE);
		label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
		int pad = (int) (8 * anchor.getResources().getDisplayMetrics().density);
		label.setPadding(pad, pad, pad, pad);
		label.setOnClickListener(this);
		popup = new PopupWindow(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setBackgroundDrawable(new ColorDrawable(0xcc000000));
		popup.setOutsideTouchable(true);
		try {
			popup.showAsDropDown(anchor);
		} catch (RuntimeException e) {
			// the anchor left the window in the meantime
			popup = null;
		}
	}

	private static boolean isInside(ListView list, View view) {
		for (View v = view; v != null; v = (v.getParent() instanceof View) ? (View) v.getParent() : null) {
			if (v == list) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final void onClick(View v) {
		Post target = post;
		dismiss();
		post = null;
		anchor = null;
		if (target != null) {
			listener.onPostChanged(target);
		}
	}
}
