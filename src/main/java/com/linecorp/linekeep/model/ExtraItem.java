package com.linecorp.linekeep.model;

import com.linecorp.linekeep.dto.KeepContentDTO;

/**
 * An additional row shown for a content besides its own rows in the tab lists, found by the
 * content's client id.
 */
public class ExtraItem extends ContentListItem
{
    public ExtraItem(String clientId, KeepContentDTO content)
    {
        super(clientId, content);
    }
}
