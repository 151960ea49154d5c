package com.linecorp.linekeep.ui.tag.edit;

import java.util.List;

/**
 * Told the tags that match the keyword being typed (the recent tags for an empty keyword).
 */
public interface TagSearchResultListener
{
    void onTagListChanged(List<String> tags);
}
