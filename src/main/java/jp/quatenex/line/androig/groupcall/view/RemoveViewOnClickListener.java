/*
 * On click, removes the clicked view from the held RelativeLayout, letting a child of that layout
 * dismiss itself when tapped.
 */
package jp.quatenex.line.androig.groupcall.view;

import android.view.View;
import android.widget.RelativeLayout;

final class RemoveViewOnClickListener implements View.OnClickListener
{
    final RelativeLayout layout;
    final GroupCallView view;

    RemoveViewOnClickListener(final GroupCallView view, final RelativeLayout layout) {
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final void onClick(final View view) {
        this.layout.removeView(view);
    }
}
