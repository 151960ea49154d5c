/*
 * Receives a count and marks the header's right button as new when the count is positive; zero or
 * a negative count clears the mark.
 */
package jp.quatenex.line.androig.activity.grouphome;

import unnamed.IntResultCallback;

final class RightButtonBadgeListener implements IntResultCallback
{
    final GroupHomeActivity activity;

    RightButtonBadgeListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int count) {
        if (count > 0) {
            activity.headerView.setRightButtonNotiNew(true);
        } else {
            activity.headerView.setRightButtonNotiNew(false);
        }
    }
}
