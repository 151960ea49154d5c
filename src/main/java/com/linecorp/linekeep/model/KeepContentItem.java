package com.linecorp.linekeep.model;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.enums.ContentStatus;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.FileType;
import com.linecorp.linekeep.enums.ItemType;

import unnamed.KeepSessionManager;
import unnamed.ResourceIds2;

/**
 * A list row for one kept content, or a date header between such rows. Content rows read
 * everything from the content's DTO and its first item.
 */
public class KeepContentItem extends KeepItemModel
{
    private final String id;
    private final KeepContentDTO dto;
    private final KeepContent content;
    private final ItemType itemType;
    private final String headerText;
    private final long date;
    private boolean selected;

    public KeepContentItem(String id, KeepContentDTO dto)
    {
        this.id = id;
        this.dto = dto;
        this.content = new KeepContent(id, dto);
        this.itemType = ItemType.fromContentType(content.getContentType());
        this.headerText = null;
        this.date = dto != null ? dto.getCreatedTime() : 0L;
    }

    /** A header row: its id is its text, so two headers of the same day are equal. */
    protected KeepContentItem(ItemType headerType, String headerText, long date)
    {
        this.id = headerText;
        this.dto = null;
        this.content = null;
        this.itemType = headerType;
        this.headerText = headerText;
        this.date = date;
    }

    @Override
    public final String getKey()
    {
        return id;
    }

    /** The client id of the content, or the header's text for headers. */
    public final String getClientId()
    {
        return id;
    }

    public final String getContentId()
    {
        return id;
    }

    /** The id the server gave the content; null until it is uploaded, and for headers. */
    public final String getServerId()
    {
        return dto != null ? dto.getContentId() : null;
    }

    public final KeepContentDTO getContentDto()
    {
        return dto;
    }

    /** The content's first item, whose type and file the row shows. */
    public final KeepContentItemDTO getContent()
    {
        return content != null ? content.getItemDto() : null;
    }

    @Override
    public final KeepContentItemDTO getContentItem()
    {
        return getContent();
    }

    @Override
    public final ItemType getItemType()
    {
        return itemType;
    }

    @Override
    public final ItemStatus getStatus()
    {
        if (dto == null) {
            return ItemStatus.SUCCEEDED;
        }
        return ItemStatus.fromContentStatus(dto.getStatus());
    }

    @Override
    public final Object getHeaderData()
    {
        return headerText;
    }

    @Override
    public final long getDate()
    {
        return date;
    }

    @Override
    public final ContentType getContentType()
    {
        return content != null ? content.getContentType() : ContentType.UNKNOWN;
    }

    @Override
    public final FileType getFileType()
    {
        return content != null ? content.getFileType() : FileType.FILE;
    }

    @Override
    public final String getName()
    {
        return getFileName();
    }

    @Override
    public final CharSequence getTitle()
    {
        if (headerText != null) {
            return headerText;
        }
        KeepContentItemDTO item = getContent();
        String title = item != null ? item.getTitle() : null;
        if (title == null || title.length() == 0) {
            title = getFileName();
        }
        return title != null ? title : "";
    }

    @Override
    public final CharSequence getText()
    {
        CharSequence text = content != null ? content.getText() : null;
        return text != null ? text : "";
    }

    @Override
    public final String getFileName()
    {
        return content != null ? content.getFileName() : null;
    }

    @Override
    public final long getSize()
    {
        KeepContentItemDTO item = getContent();
        return item != null ? item.getSize() : 0L;
    }

    @Override
    public final long getExpiryTime()
    {
        return content != null ? content.getExpiryTime() : 0L;
    }

    @Override
    public final boolean isExpired()
    {
        return content != null && content.isExpired();
    }

    /** An expired file can't be sent or tagged any more; it can only be deleted. */
    @Override
    public final boolean isRestricted()
    {
        return isExpired();
    }

    /** The question asked before deleting this content, worded for its kind. */
    public final String getDeleteMessage()
    {
        int messageResId;
        switch (getContentType()) {
            case IMAGE:
                messageResId = ResourceIds2.keep_detailview_image_delete_message;
                break;
            case VIDEO:
                messageResId = ResourceIds2.keep_detailview_video_delete_message;
                break;
            case AUDIO:
            case FILE:
                messageResId = ResourceIds2.keep_detailview_files_delete_message;
                break;
            default:
                messageResId = ResourceIds2.keep_detailview_item_delete_message;
                break;
        }
        return KeepSessionManager.getContext().getString(messageResId);
    }

    public final boolean isSendRestricted()
    {
        return isRestricted();
    }

    /** A deleted content stays listed, dimmed, until the list is refreshed. */
    @Override
    public final boolean isInactive()
    {
        return dto != null && dto.getStatus() == ContentStatus.DELETED;
    }

    @Override
    public final String getUrl()
    {
        return KeepBaseContent.linkOf(dto);
    }

    @Override
    public final boolean isTagLimitReached()
    {
        return KeepBaseContent.isTagLimitReached(dto);
    }

    public final boolean isSelected()
    {
        return selected;
    }

    public final void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    @Override
    public String toString()
    {
        return "KeepContentItem{" + itemType + ", " + id + "}";
    }
}
