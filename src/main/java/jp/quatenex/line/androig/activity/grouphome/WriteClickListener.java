/*
 * Click handler for the empty list's write action; it defers to TimelineTab.onWriteRequested so
 * the join checks still apply.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;

final class WriteClickListener implements View.OnClickListener {
    final TimelineTab tab;

    WriteClickListener(TimelineTab timelineTab) {
        tab = timelineTab;
    }

    @Override
    public final void onClick(View view) {
        tab.onWriteRequested();
    }
}
