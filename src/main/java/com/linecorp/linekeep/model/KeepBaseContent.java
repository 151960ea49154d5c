package com.linecorp.linekeep.model;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.enums.ContentType;
import com.linecorp.linekeep.enums.TargetType;

import java.util.List;

import unnamed.KeepSessionManager;
import unnamed.ResInteger;

/**
 * A kept content as the detail screens see it: its DTO, its link when it is a text with a URL,
 * and whether it can take more tags.
 */
public abstract class KeepBaseContent implements LinkItem
{
    public abstract KeepContentDTO getDto();

    /** The server id of the content ("" before it is uploaded). */
    public abstract String getContentId();

    /** The content's main (first) item, or null when it has none. */
    public abstract KeepContentItemDTO getItemDto();

    public abstract ContentType getContentType();

    /** The main item's text; "" when it has none. */
    public abstract CharSequence getText();

    /** When the content was last changed, formatted for the detail header. */
    public abstract String getModifiedTimeText();

    /** The trimmed text of a link content; null for any other content. */
    public static String linkOf(KeepContentDTO dto)
    {
        KeepContentItemDTO item = dto != null ? dto.getFirstItem() : null;
        if (item == null || item.getType() != ContentType.TEXT_WITH_URL || item.getText() == null) {
            return null;
        }
        return item.getText().trim();
    }

    /** True when the content holds as many text tags as the configured limit. */
    public static boolean isTagLimitReached(KeepContentDTO dto)
    {
        if (dto == null) {
            return false;
        }
        List<KeepTagDTO> tags = dto.getTagsByType(TargetType.TAG_TEXT);
        int limit = KeepSessionManager.getApplication().getResources().getInteger(ResInteger.keep_max_tag_num_limit);
        return tags != null && tags.size() >= limit;
    }

    @Override
    public String getUrl()
    {
        return linkOf(getDto());
    }

    @Override
    public boolean isTagLimitReached()
    {
        return isTagLimitReached(getDto());
    }
}
