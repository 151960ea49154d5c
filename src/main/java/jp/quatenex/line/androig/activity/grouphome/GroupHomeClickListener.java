/*
 * Click handler that forwards a tap to the current group home tab's write request; groupHomeTab
 * must be non-null when it fires.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;

final class GroupHomeClickListener implements View.OnClickListener
{
    final GroupHomeActivity activity;

    GroupHomeClickListener(GroupHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.groupHomeTab.onWriteRequested();
    }
}
