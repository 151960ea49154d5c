package jp.quatenex.line.androig.activity.search;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import jp.quatenex.line.androig.activity.search.view.ScrollMoreRowView;

import unnamed.ItemGroup;
import unnamed.ResultList;
import unnamed.ResultSection;
import unnamed.ScrollMoreItem;

/**
 * The list of a collection screen: the result list (or the recent keywords), grown page by page
 * through the scroll-more row that ends the last group. Row taps go to the SearchController.
 */
final class ResultListAdapter extends RowAdapter implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener
{
    private volatile ResultList resultList;
    private SearchController searchController;
    private boolean loadMoreFailed;

    ResultListAdapter(SearchCollectionActivity activity)
    {
        super(activity);
    }

    final void setSearchController(SearchController searchController)
    {
        this.searchController = searchController;
    }

    @Override
    public final ResultList getItems()
    {
        return resultList;
    }

    final ResultList getResultList()
    {
        return resultList;
    }

    final void setResultList(ResultList resultList)
    {
        this.resultList = resultList;
        loadMoreFailed = false;
        notifyDataSetChanged();
    }

    /** The last section when it is an item group (the one paging adds to), else null. */
    final ItemGroup getLastGroup()
    {
        ResultList list = resultList;
        if (list == null || list.getSectionCount() == 0)
        {
            return null;
        }
        ResultSection last = list.getSection(list.getSectionCount() - 1);
        return last instanceof ItemGroup ? (ItemGroup) last : null;
    }

    /** A next page was asked for: the scroll-more row shows its progress again. */
    final void loadMore()
    {
        loadMoreFailed = false;
        notifyDataSetChanged();
    }

    /** The next page could not be loaded: the scroll-more row offers to try again. */
    final void loadMoreFailed()
    {
        loadMoreFailed = true;
        notifyDataSetChanged();
    }

    /**
     * Adds a loaded page: the items of its first group go to the end of the last group, in place
     * of the old scroll-more row (a page that has more brings its own), and the group takes the
     * page's scroll position. Other sections are appended.
     */
    final void appendPage(ResultList page)
    {
        ItemGroup last = getLastGroup();
        if (last == null || page.getSectionCount() == 0 || !(page.getSection(0) instanceof ItemGroup))
        {
            if (resultList == null)
            {
                resultList = new ResultList();
            }
            resultList.addAll(page);
        }
        else
        {
            if (last.getLastItem() instanceof ScrollMoreItem)
            {
                last.removeLastItem();
            }
            ItemGroup next = (ItemGroup) page.getSection(0);
            last.addAllItems(next);
            last.setScrollPosition(next.getScrollPosition());
            last.applyPositions();
            for (int i = 1; i < page.getSectionCount(); i++)
            {
                resultList.addSection(page.getSection(i));
            }
        }
        loadMoreFailed = false;
        notifyDataSetChanged();
    }

    @Override
    protected final void bindView(View view, android.content.Context context, int position)
    {
        if (view instanceof ScrollMoreRowView && loadMoreFailed)
        {
            // No automatic request while failed; the row's button asks again.
            ScrollMoreRowView row = (ScrollMoreRowView) view;
            row.disableAutoLoad();
            row.showEmptyView();
            return;
        }
        super.bindView(view, context, position);
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if (searchController != null)
        {
            searchController.onItemClick(getResultItem(position));
        }
    }

    /** Paging is driven by the scroll-more row as it is bound, not by scrolling itself. */
    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState)
    {
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
    {
    }
}
