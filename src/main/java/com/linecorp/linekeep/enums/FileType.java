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
    FILE(DrawableIds.ke_popup_icon_file);

    public final int iconResId;

    FileType(int iconResId)
    {
        this.iconResId = iconResId;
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
