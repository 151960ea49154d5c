package com.linecorp.linekeep.ui.search;

import unnamed.KeepItemListener;

/**
 * Row taps of the tag search list: a tag (without its '#') with its id, or the "more" row.
 */
public interface SearchTagListener extends KeepItemListener
{
    void onTagClick(String tag, int tagId);

    void onMoreTagClick(CharSequence text);
}
