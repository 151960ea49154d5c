package com.linecorp.line.media.picker.fragment.main;

/**
 * Actions of the media picker's header: opening and closing the folder list, and closing the
 * picker.
 */
public interface OnPickerHeaderListener
{
    void onOpenFolderList();

    void onCloseFolderList();

    void onClosePicker();
}
