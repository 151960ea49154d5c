package com.linecorp.linekeep.model;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.ItemType;

/**
 * A row of the keep main screen's tab lists: a content, or the date header above the contents of
 * one day.
 */
public class ContentListItem extends KeepContentItem
{
    public ContentListItem(String clientId, KeepContentDTO content)
    {
        super(clientId, content);
    }

    /** A header row with the given text, dated at the given time. */
    public ContentListItem(ItemType headerType, String headerText, long date)
    {
        super(headerType, headerText, date);
    }
}
