package com.linecorp.linekeep.bo;

import com.linecorp.linekeep.dto.KeepContentDTO;

/**
 * Told when kept contents' data changed: markChanged for any change, onContentDone with the
 * content once its change is stored.
 */
public interface ContentDataListener
{
    void onContentDone(KeepContentDTO content);

    /** Some content was added or changed, so a shown list may be out of date. */
    void markChanged();
}
