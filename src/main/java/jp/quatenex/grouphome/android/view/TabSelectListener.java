package jp.quatenex.grouphome.android.view;

/**
 * Told which tab of the group home tab bar was picked.
 */
public interface TabSelectListener {
    void onNoteTabSelected();

    void onAlbumTabSelected();

    void onMemberTabSelected();

    void onMoreTabSelected(GroupHomeTabView tabView);
}
