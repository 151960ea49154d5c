/*
 * Wraps the member-list container of the profile dialog. It wires one child view to the given
 * click listener and keeps the member count text view. It reports the member-list analytics label
 * only while the container is on screen.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

public final class MemberListHolder
{
    final LinearLayout container;
    final View.OnClickListener clickListener;
    final TextView memberCountText;
    
    public MemberListHolder(final LinearLayout container, final View.OnClickListener clickListener) {
        this.container = container;
        this.clickListener = clickListener;
        // 4 is View.INVISIBLE, so the container starts hidden but still takes its layout space.
        this.container.setVisibility(4);
        this.container.findViewById(2131691089).setOnClickListener(clickListener);
        this.memberCountText = (TextView)container.findViewById(2131691090);
    }
    
    public final void addVisibleButtonLabels(final List<String> list) {
        // isShown is false while any ancestor is hidden, so the label counts only when the
        // container is actually visible.
        if (this.container.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_MEMBERLIST.getLabel());
        }
    }
}
