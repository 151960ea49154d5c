/*
 * Shows a popular-category section as a horizontal RecyclerView. The adapter is built from the
 * section of the first bound item, with the activity's event bus and the inherited image loader;
 * later binds leave it untouched.
 */
package jp.quatenex.line.androig.activity.search.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.PopularSection;
import unnamed.ResultItem2;

public class PopularCategoryView extends BaseRowView
{

    private PopularSection category;
    private RecyclerView categoryList;

    public PopularCategoryView(Context context)
    {
        super(context);
        inflate(context, 0x7f030385, this);
        categoryList = (RecyclerView)findViewById(0x7f0f0d6a);
        categoryList.setHasFixedSize(true);
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(context);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL.
        linearlayoutmanager.setOrientation(0);
        categoryList.setLayoutManager(linearlayoutmanager);
    }

    @Override
    public final void bind(ResultItem2 resultitem2)
    {
        // A row that already holds a category keeps its old adapter, even if the new item carries
        // a different section.
        if (category == null)
        {
            category = (PopularSection)resultitem2.getSection();
            PopularCategoryAdapter popularcategoryadapter = new PopularCategoryAdapter(category, searchActivity.getEventBus(), imageLoader);
            categoryList.setAdapter(popularcategoryadapter);
        }
    }
}
