/*
 * Returning true consumes an outside touch after dismissing the wrapped popup; returning false
 * lets the popup handle every other event normally.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Dismisses the popup when a touch lands outside of it. */
final class OutsideTouchListener implements View.OnTouchListener {
	final BasePopupWindow outer;
	
	OutsideTouchListener(final BasePopupWindow outerDir) {
		outer = outerDir;
	}
	
	@Override
	public final boolean onTouch(final View view, final MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
			outer.popupWindow.dismiss();
			return true;
        } else {
        	return false;
        }
	}
}
