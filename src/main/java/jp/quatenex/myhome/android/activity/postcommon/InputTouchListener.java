/*
 * Raises the soft keyboard when a touch on the comment box ends, then lets the box handle the
 * event itself.
 */
package jp.quatenex.myhome.android.activity.postcommon;

import android.view.MotionEvent;
import android.view.View;

final class InputTouchListener implements View.OnTouchListener {
    private final PostEndInputHelper owner;

    InputTouchListener(PostEndInputHelper owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
        // 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL.
        case 1:
        case 3:
            owner.activity.showSoftInput(true);
            break;
        }
        return owner.editText.onTouchEvent(event);
    }
}
