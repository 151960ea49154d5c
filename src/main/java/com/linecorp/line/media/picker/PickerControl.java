/*
 * Adds refresh, count-change notification and finish to the shared data-source operations.
 */
package com.linecorp.line.media.picker;

public abstract interface PickerControl extends PickerDataSource
{
    public abstract void refresh();

    public abstract void onCountChanged(int count);

    public abstract void finish();
}
