package com.linecorp.linekeep.ui.main;

/**
 * One row of the item popup: the label shown and the menu id handed back to the listener when
 * the row is picked.
 */
final class SelectPopupItem
{
    final KeepMainSelectDialogFragment fragment;
    final String title;
    final int menuId;

    SelectPopupItem(KeepMainSelectDialogFragment fragment, String title, int menuId)
    {
        this.fragment = fragment;
        this.title = title;
        this.menuId = menuId;
    }

    @Override
    public String toString()
    {
        return title;
    }
}
