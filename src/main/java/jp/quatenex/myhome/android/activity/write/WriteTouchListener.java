/*
 * Touching the watched view restores the editor height and hides the attachment area. Returning
 * false leaves the touch unconsumed, so the view still handles it as usual.
 */
package jp.quatenex.myhome.android.activity.write;

import android.view.MotionEvent;
import android.view.View;

final class WriteTouchListener
    implements android.view.View.OnTouchListener
{

    final WriteBaseActivity activity;

    WriteTouchListener(WriteBaseActivity writebaseactivity)
    {
        super();
        activity = writebaseactivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        activity.restoreEditorHeight();
        activity.hideAttachments();
        return false;
    }
}
