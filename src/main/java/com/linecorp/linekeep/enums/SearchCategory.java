/*
 * Sections of the search screen, each with a numeric id and a title string resource id.
 */
package com.linecorp.linekeep.enums;

import unnamed.ResourceIds2;

public enum SearchCategory {
    RECOMMEND(1, ResourceIds2.keep_search_recommend),
    TAGS(2, ResourceIds2.keep_tag), 
    ITEMS(3, ResourceIds2.keep_contents),
    RECENT_SEARCH(4, ResourceIds2.keep_search_recent),
    RECENT_TAG(5, ResourceIds2.keep_search_recent_tag);

    /**
     * Ids start at 1, so each is one more than the constant's ordinal().
     */
    public int id;
    public int titleResId;

    private SearchCategory(int id, int titleResId) {
        this.id = id;
        this.titleResId = titleResId;
    }
}
