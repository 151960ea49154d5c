/*
 * Lists the analytics events of the Keep screens as constants, and the constructor sets each one's
 * three strings once. Every constant uses the category "keep", so events differ only in action and
 * label. One action groups several labels, such as the seven keep_plusmenu entries.
 */
package com.linecorp.linekeep.ui;

/**
 * Analytics events of the Keep screens: category, action (the menu or area) and label (the
 * item used).
 */
public enum DetailConstants
{
    KEEP_CLIPBOARD_SHOW("keep", "keep_clipboard", "show"),
    KEEP_CONTEXTMENU_DELETE("keep", "keep_contextmenu", "delete"),
    KEEP_CONTEXTMENU_EDIT("keep", "keep_contextmenu", "edit"),
    KEEP_CONTEXTMENU_OPEN("keep", "keep_contextmenu", "open"),
    KEEP_CONTEXTMENU_SAVE("keep", "keep_contextmenu", "save"),
    /**
     * The label "sendtochatroom" also appears under keep_endpagemenu and keep_moremenu, so telling
     * these events apart needs the action as well as the label.
     */
    KEEP_CONTEXTMENU_SENDTOCHATROOM("keep", "keep_contextmenu", "sendtochatroom"),
    KEEP_ENDPAGEMENU_COPY("keep", "keep_endpagemenu", "copy"),
    KEEP_ENDPAGEMENU_MORE_MENU_DETAILS("keep", "keep_endpagemenu", "more_menu_details"),
    KEEP_ENDPAGEMENU_MORE_MENU_TAG("keep", "keep_endpagemenu", "more_menu_tag"),
    KEEP_ENDPAGEMENU_PLAYVIDEO("keep", "keep_endpagemenu", "playvideo"),
    KEEP_ENDPAGEMENU_SENDTOCHATROOM("keep", "keep_endpagemenu", "sendtochatroom"),
    KEEP_ENDPAGEMENU_SHAREONANOTHERAPP("keep", "keep_endpagemenu", "shareonanotherapp"),
    KEEP_ENDPAGEMENU_TAG("keep", "keep_endpagemenu", "tag"),
    KEEP_MOREMENU_ADD_TAG("keep", "keep_moremenu", "add_tag"),
    KEEP_MOREMENU_DELETE("keep", "keep_moremenu", "delete"),
    KEEP_MOREMENU_LISTVIEW("keep", "keep_moremenu", "listview"),
    /**
     * This constant and KEEP_PLUSMENU_MENU share the label "menu", and only their actions differ.
     */
    KEEP_MOREMENU_MENU("keep", "keep_moremenu", "menu"),
    KEEP_MOREMENU_SAVE("keep", "keep_moremenu", "save"),
    KEEP_MOREMENU_SENDTOCHATROOM("keep", "keep_moremenu", "sendtochatroom"),
    KEEP_MOREMENU_SETTING("keep", "keep_moremenu", "setting"),
    KEEP_MOREMENU_SORTDATE("keep", "keep_moremenu", "sortdate"),
    KEEP_MOREMENU_SORTNAME("keep", "keep_moremenu", "sortname"),
    KEEP_MOREMENU_SORTSIZE("keep", "keep_moremenu", "sortsize"),
    KEEP_MOREMENU_THUMBNAILVIEW("keep", "keep_moremenu", "thumbnailview"),
    KEEP_PLUSMENU_CHOOSEPHOTO("keep", "keep_plusmenu", "choosephoto"),
    KEEP_PLUSMENU_CHOOSEVIDEO("keep", "keep_plusmenu", "choosevideo"),
    KEEP_PLUSMENU_FILE("keep", "keep_plusmenu", "file"),
    KEEP_PLUSMENU_MENU("keep", "keep_plusmenu", "menu"),
    KEEP_PLUSMENU_TAKEAVIDEO("keep", "keep_plusmenu", "takeavideo"),
    KEEP_PLUSMENU_TAKEPHOTO("keep", "keep_plusmenu", "takephoto"),
    KEEP_PLUSMENU_TEXT("keep", "keep_plusmenu", "text"),
    KEEP_SEARCH_SEARCH("keep", "keep_search", "search"),
    KEEP_UPLOAD_CANCELVIDEO("keep", "keep_upload", "cancelvideo");

    /**
     * These are public final fields, so callers read the three strings directly and each
     * constant's values never change.
     */
    public final String category;
    public final String action;
    public final String label;

    DetailConstants(String category, String action, String label)
    {
        this.category = category;
        this.action = action;
        this.label = label;
    }
}
