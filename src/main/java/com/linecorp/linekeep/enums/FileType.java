package com.linecorp.linekeep.enums;

import unnamed.DrawableIds;

/**
 * Kind of file behind a kept item, with the icon that stands for it.
 */
public enum FileType
{
    IMAGE(DrawableIds.ke_popup_icon_photo),
    VIDEO(DrawableIds.ke_popup_icon_video01),
    AUDIO(DrawableIds.ke_popup_icon_file),
    FILE(DrawableIds.ke_popup_icon_file),
    /** Office and PDF documents, which the grid describes as documents. */
    XLS(DrawableIds.ke_popup_icon_file),
    PDF(DrawableIds.ke_popup_icon_file),
    PPT(DrawableIds.ke_popup_icon_file),
    WORD(DrawableIds.ke_popup_icon_file);

    public final int iconResId;
    /** The background of the item's thumbnail area in the grid. */
    public final int backgroundResId;

    FileType(int iconResId)
    {
        this.iconResId = iconResId;
        this.backgroundResId = DrawableIds.ke_thumb_icon_none;
    }

    /** The file kind of a content type; text and chat history count as FILE. */
    public static FileType fromContentType(ContentType type)
    {
        if (type == ContentType.IMAGE) {
            return IMAGE;
        }
        if (type == ContentType.VIDEO) {
            return VIDEO;
        }
        if (type == ContentType.AUDIO) {
            return AUDIO;
        }
        return FILE;
    }
}
