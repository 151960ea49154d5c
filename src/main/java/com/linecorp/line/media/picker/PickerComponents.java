/*
 * Exposes the picker's list, preview and item controllers; MediaPickerActivity returns one object
 * for all three.
 */
package com.linecorp.line.media.picker;

public abstract interface PickerComponents
{
    public abstract PickerListener getListController();

    public abstract PickerControl getPreviewController();

    public abstract PickerItemCallbacks getItemController();
}
