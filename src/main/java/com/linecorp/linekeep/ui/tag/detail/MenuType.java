package com.linecorp.linekeep.ui.tag.detail;

/**
 * The menu action chosen for the selected contents of a list; NOT_SELECTED_MENU while none is.
 */
public enum MenuType
{
    NOT_SELECTED_MENU,
    SHARE,
    SAVE,
    DELETE,
    ADD_TAG,
    DELETE_TAG,
    SEND_TO_CHAT_ROOM_TAG
}
