/*
 * Section list adapter for the member tab. Count, row views and view types all come from the tab's
 * MemberListView, and refresh redraws the list after new members are set.
 */
package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.grouphome.android.view.SectionListAdapter;

final class MemberAdapter extends SectionListAdapter {
    final MemberTab host;
    MemberAdapter(MemberTab memberTab) {
        host = memberTab;
    }

    @Override
    public final int getContentCount() {
        return host.memberView.getCount();
    }

    @Override
    public final View getContentView(int i, View view, ViewGroup viewGroup) {
        return host.memberView.getView(false, i, view, viewGroup);
    }

    @Override
    public final int getContentViewType(int i) {
        return host.memberView.getItemViewType(i);
    }

    /** Redraws the list after the member view's data changed. */
    final void refresh() {
        notifyDataSetChanged();
    }
}
