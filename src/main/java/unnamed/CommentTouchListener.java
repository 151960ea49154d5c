/*
 * Forwards every touch on the comment container to the comment list and always returns true, so
 * the container consumes the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

final class CommentTouchListener
    implements android.view.View.OnTouchListener
{

    final CommentSection section;

    CommentTouchListener(CommentSection commentsection)
    {
        section = commentsection;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        section.commentList.onTouchEvent(motionevent);
        return true;
    }
}
