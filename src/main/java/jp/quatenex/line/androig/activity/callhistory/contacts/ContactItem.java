/*
 * One row of the call-contacts list, as built by ContactCursor. The item loads itself from a
 * cursor, binds its views, and supplies the intent or the detail screen used for taps.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;

public interface ContactItem {
	  String getDisplayName();

	  void startDetail(Activity paramActivity);

	  Intent createIntent(Activity paramActivity);

	  /** 커서에서 데이터 읽어오기 */
	  void loadFromCursor(Cursor paramCursor);

	  void bindTextView(TextView paramTextView);

	  /** 사진 표시 */
	  void bindThumbnail(ThumbImageView paramThumbImageView);

	  boolean hasAction();

	  int getActionIcon();

	  /**
	   * The row view passes this value to AccessibilityHelper.setDescriptionRes for the action
	   * button.
	   */
	  int getProfileUrl();

	  int getIconResource();
}
