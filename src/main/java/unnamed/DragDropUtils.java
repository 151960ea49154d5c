package unnamed;

import android.os.Build;
import android.view.View;

/**
 * Method for placing views to be <code>DropTarget</code>.
 *
 */
public final class DragDropUtils {
	/**
	 * Sets the view as DropTarget. Does nothing below API level 11.
	 *
	 * @param view a View which should listen to drop events. Its drag listener is replaced by this method.
	 * @param listener <code>DropListener</code> that receives data
	 * @param acceptedMimeTypes mime types which this view accepts; <code>null</code> accepts nothing. Wildcards such as "image/*" are allowed
	 */
	public static void setDropTarget(View view,
			OnContentDroppedListener listener,
			String... acceptedMimeTypes) {

		int version = Integer.parseInt(Build.VERSION.SDK);
		if (version < 11) {
			return;
		}

		view.setOnDragListener(new DropListener(acceptedMimeTypes, view, listener));
	}

	/**
	 * Wildcards(*) are allowed.
	 */
	static boolean matchesMimeType(String mimeType, String... allowedMimeTypes) {
		if (allowedMimeTypes == null) {
			return false;
		}
		for (String allowedMimeType : allowedMimeTypes) {
			if (allowedMimeType == null) {
				continue;
			}
			int sz = allowedMimeType.length();
			if (sz == 3 && allowedMimeType.equals("*/*")) {
				return true;
			}
			if (mimeType == null) {
				continue;
			}
			int m = allowedMimeType.indexOf('/');
			if (m <= 0) {
				continue;
			}
			if (sz == m + 2 && allowedMimeType.charAt(m + 1) == '*') {
				// type/*
				if (allowedMimeType.regionMatches(0, mimeType, 0, m + 1)) {
					return true;
				}
				continue;
			}
			if (allowedMimeType.equals(mimeType)) {
				return true;
			}
		}
		return false;
	}
}
