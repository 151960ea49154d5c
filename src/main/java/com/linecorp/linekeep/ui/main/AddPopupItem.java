/*
 * Holds one entry of the add popup: an id, an icon resource and a label. AddPopupAdapter reads
 * only the icon and the label.
 */
package com.linecorp.linekeep.ui.main;

final class AddPopupItem {
    final KeepMainAddDialogFragment dialogFragment;
    public final int itemId;
    public final int iconRes;
    public final String label;

    public AddPopupItem(KeepMainAddDialogFragment dialogFragment, String string, int imageResId, int id) {
        this.dialogFragment = dialogFragment;
        iconRes = imageResId;
        label = string;
        itemId = id;
    }
}
