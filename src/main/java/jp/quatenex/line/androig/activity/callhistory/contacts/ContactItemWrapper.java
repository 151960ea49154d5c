/*
 * Combines the free-call item and the line-out item for one contact into a single row. Every call
 * goes to the free-call item except bindTextView, which shows the line-out item's name as the
 * subtitle.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;

/*ContactItem 인터페이스를 구현한 클래스*/
public final class ContactItemWrapper implements ContactItem {
	public ContactItemWrapper(FreeCallItem freecallitem,
			LineOutItem lineoutitem) {
		contact = freecallitem;
		nameSource = lineoutitem;
	}

	@Override
	public final String getDisplayName() {
		return contact.getDisplayName();
	}

	@Override
	public final void bindThumbnail(ThumbImageView thumbimageview) {
		contact.bindThumbnail(thumbimageview);
	}

	@Override
	public final boolean hasAction() {
		return contact.hasAction();
	}

	@Override
	public final int getActionIcon() {
		return contact.getActionIcon();
	}

	@Override
	public final int getProfileUrl() {
		return contact.getProfileUrl();
	}

	@Override
	public final int getIconResource() {
		return contact.getIconResource();
	}

	@Override
	public final void startDetail(Activity activity) {
		contact.startDetail(activity);
	}

	@Override
	public final void loadFromCursor(Cursor cursor) {
	}

	@Override
	public final Intent createIntent(Activity activity) {
		return contact.createIntent(activity);
	}

	/** 라인아웃의 이름을 표시 */
	@Override
	public final void bindTextView(TextView textview) {
		String s = nameSource.getDisplayName();
		// An empty line-out name hides the subtitle (8 is GONE) instead of showing a blank line.
		if (TextUtils.isEmpty(s)) {
			textview.setVisibility(8);
		} else {
			textview.setVisibility(0);
			textview.setText(s);
		}
	}

	private final FreeCallItem contact;
	private final LineOutItem nameSource;
}
