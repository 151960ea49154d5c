/*
 * Shows a popular-keyword section as a horizontal RecyclerView with theme colors applied to the
 * list. As with the category row, the adapter is created once from the first bound item's section
 * and receives the activity's event bus; any later bind is ignored.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import jp.quatenex.line.androig.common.theme.ThemeElement;

import unnamed.PopularSection;
import unnamed.ResultItem2;

public class PopularKeywordView extends BaseRowView
{

    private PopularSection keywordData;
    private RecyclerView keywordList;

    public PopularKeywordView(Context context)
    {
        super(context);
        inflate(context, 0x7f030387, this);
        keywordList = (RecyclerView)findViewById(0x7f0f0d6f);
        keywordList.setHasFixedSize(true);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
        linearlayoutmanager.setOrientation(0);
        keywordList.setLayoutManager(linearlayoutmanager);
        // Theme styling is applied once here, not on each bind.
        jp.quatenex.line.androig.common.theme.ThemeManager.getInstance().applyItem(keywordList, ThemeElement.FRIENDLIST_ITEM_COMON, 0x7f0f05d0);
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        // A null field marks an unbound row; after the first bind the adapter keeps pointing at
        // the first section.
        if (keywordData == null)
        {
            keywordData = (PopularSection)resultitem2.getSection();
            PopularKeywordAdapter popularkeywordadapter = new PopularKeywordAdapter(keywordData, searchActivity.getEventBus());
            keywordList.setAdapter(popularkeywordadapter);
        }
    }
}
