package jp.quatenex.line.androig.activity.grouphome;

import android.view.View;
import android.view.ViewGroup;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeListAdapter;

/**
 * Forwards count, views and view types to the tab's member view.
 */
final class MemberAdapter extends GroupHomeListAdapter {
    final MemberTab host;
    MemberAdapter(MemberTab memberTab) {
        host = memberTab;
    }

    @Override
    public final int getCount() {
        return host.memberView.getCount();
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        return host.memberView.getView(false, i, view, viewGroup);
    }

    @Override
    public final int getItemViewType(int i) {
        return host.memberView.getItemViewType(i);
    }
}
