package jp.quatenex.line.androig.activity.search.view;

import unnamed.ResultItem2;

/**
 * A search result row that shows one result item.
 */
public interface SearchItemListener
{
    void bind(ResultItem2 resultitem2);
}
