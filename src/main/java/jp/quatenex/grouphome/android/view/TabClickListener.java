package jp.quatenex.grouphome.android.view;

import android.view.View;

import jp.quatenex.line.androig.R;

/**
 * The click listener of the four tabs of a group home tab bar: selects the tab pressed.
 */
final class TabClickListener implements View.OnClickListener {

    final GroupHomeTabView tabView;

    TabClickListener(GroupHomeTabView tabView) {
        this.tabView = tabView;
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_home_tab_note_tab) {
            tabView.setSelectTab(TabType.TAB_NOTE);
        } else if (id == R.id.group_home_tab_album_tab) {
            tabView.setSelectTab(TabType.TAB_ALBUM);
        } else if (id == R.id.group_home_tab_member_tab) {
            tabView.setSelectTab(TabType.TAB_MEMBER);
        } else if (id == R.id.group_home_tab_more_tab) {
            tabView.setSelectTab(TabType.TAB_MORE);
        }
    }
}
