/*
 * After the next layout pass, checks whether the last line of the single-line status text was cut
 * with an ellipsis. If it was, a status button is shown in the right-hand slot or the inline slot,
 * depending on alignment; if not, that button is hidden.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.text.Layout;
import android.view.ViewTreeObserver;

final class EllipsisLayoutListener
    implements android.view.ViewTreeObserver.OnGlobalLayoutListener
{

    final boolean isRightAligned;
    final ProfileDialogUserView userView;
    final ViewTreeObserver observer;

    EllipsisLayoutListener(ProfileDialogUserView profiledialoguserview, ViewTreeObserver viewtreeobserver, boolean flag)
    {
        userView = profiledialoguserview;
        observer = viewtreeobserver;
        isRightAligned = flag;
    }

    @Override
    public final void onGlobalLayout()
    {
        // The listener unregisters itself first so the check runs once per registration, and the
        // layout passes caused by the visibility changes below do not call it again.
        observer.removeGlobalOnLayoutListener(this);
        Layout layout = userView.singleLineStatusText.getLayout();
        if (layout == null) {
            return;
        }
        if (layout.getEllipsisCount(userView.singleLineStatusText.getLineCount() - 1) > 0) {
            if (isRightAligned) {
                userView.statusOpenButton.setVisibility(8);
                userView.statusRightButton.setImageResource(2130838422);
                userView.statusRightButton.setVisibility(0);
            } else {
                userView.statusOpenButton.setImageResource(2130838422);
                userView.statusOpenButton.setVisibility(0);
            }
        } else
        if (isRightAligned) {
            // The right slot becomes INVISIBLE (4) and keeps its space, while the inline button
            // becomes GONE (8).
            userView.statusRightButton.setVisibility(4);
        } else {
            userView.statusOpenButton.setVisibility(8);
        }
    }
}
