/*
 * Paged section of buddy contacts loaded for one search query at a time. reload starts a query
 * with a single OnceIntHolder marker for page 1, and loadPage asks the buddy service for pages
 * above the highest one already requested. appendItems replaces the trailing marker with contacts
 * plus a marker for the next page, and addErrorItem swaps it for a PlainIntHolder that
 * showLoadingRow turns back into a marker. Replies whose query differs from the current one are
 * dropped.
 */
package jp.quatenex.line.androig.activity.friendlist;

import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jp.quatenex.line.androig.service.ServiceLocator;
import jp.quatenex.line.androig.service.buddy.BuddyService;

import unnamed.AccountSession;
import unnamed.BuddyContact;
import unnamed.ListSection;
import unnamed.ViewSource;

public final class FriendListPagedAdapter extends ListSection
{
    final BaseAdapter baseAdapter;
    private int listId;
    private final Handler mainHandler;
    private String query;
    private long lastRequestTime;

    public FriendListPagedAdapter(int resId, BaseAdapter adapter, int listId)
    {
        super(resId, null, 0);
        mainHandler = new Handler(Looper.getMainLooper());
        pendingRequests = new AtomicInteger(0);
        baseAdapter = adapter;
        this.listId = listId;
    }

    @Override
    public final Object[] getPlaceholders()
    {
        List<Object> items = getItems();
        int itemCount = 0;
        if(items != null)
            itemCount = items.size();
        // One placeholder slot is added for two or more items, or for a single item that is a
        // BuddyContact. None is added for an empty list or a lone marker, as right after reload.
        if(itemCount > 0)
            if(itemCount == 1) {
                if(items.get(0) instanceof BuddyContact)
                    return placeholderItems;
            } else {
                return placeholderItems;
            }
        return noItems;
    }

    @Override
    public final int getCount()
    {
        int count = super.getCount();
        Object placeholders[] = getPlaceholders();
        if(placeholders != null)
            count += placeholders.length;
        return count;
    }

    private static final Object placeholderItems[] = {
        new Object()
    };
    private static final Object noItems[] = new Object[0];
    /**
     * Highest page requested since the last reload; onPageError lowers it by one.
     */
    private AtomicInteger pendingRequests;

    public final void reload(String query)
    {
        this.query = query;
        lastRequestTime = System.currentTimeMillis();
        // Resetting the counter lets page 1 be requested again for the new query.
        pendingRequests.set(0);
        List<Object> items = new ArrayList<>();
        items.add(new OnceIntHolder(1));
        setItems(items);
    }

    public final void loadPage(int page)
    {
        if(pendingRequests.get() < page)
        {
			// getAndSet makes callers racing for one page send a single request: with the counter
			// at 0, the first loadPage(1) sets it to 1 and sends, and a second sees 1 and stops.
			if (pendingRequests.getAndSet(page) < page) {
				BuddyService service = ServiceLocator.getBuddyService(listId);
				if(service != null) {
					if(page == 1) {
						String query = FriendListPagedAdapter.this.query;
						// Page 1 gets whatever is left of a 1200 ms window from reload: reloading
						// at t and loading at t+200 passes 1000.
						long timeLeft = (lastRequestTime + 1200L) - System.currentTimeMillis();
						service.requestBuddiesTimed(query, timeLeft, AccountSession.getInstance().getCountryCode(), ViewSource.FRIEND_VIEW, new BuddyLoadCallback(this, query, page));
					} else {
						String query = FriendListPagedAdapter.this.query;
						service.requestBuddies(query, page, AccountSession.getInstance().getCountryCode(), ViewSource.FRIEND_VIEW, new BuddySyncCallback(this, query, page));
					}
				}
			}
        }
    }

    final void onPageError(String query, int page)
    {
        // Lowering the counter lets the failed page pass the check in loadPage again, for example
        // from 1 back to 0 for page 1.
        if (query != null && query.equals(FriendListPagedAdapter.this.query)) {
            pendingRequests.decrementAndGet();
            if (mainHandler != null)
                mainHandler.post(new RefreshRunnable(this, page));
        }
    }

    final void onPageLoaded(String queryKey, int page, List<BuddyContact> pagedItems)
    {
        if (queryKey != null && queryKey.equals(query)) {
            int nextPage;
            // A short page ends paging: 7 items from page 2 give -1, while 20 give page 3. A null
            // list also continues.
            if (pagedItems != null && pagedItems.size() < 20) {
                nextPage = -1;
            } else {
                nextPage = page + 1;
            }
            if (mainHandler != null)
                mainHandler.post(new ListUpdateRunnable(this, pagedItems, nextPage));
        }
    }

    final void addErrorItem(int i)
    {
        List<Object> items = getItems();
        if(items != null && items.size() > 0 && (items.get(items.size() - 1) instanceof OnceIntHolder))
            items.remove(items.size() - 1);
        items.add(new PlainIntHolder(i));
    }

    final void appendItems(List<BuddyContact> list, int nextPage)
    {
        List<Object> items = getItems();
        if(items != null && items.size() > 0 && (items.get(items.size() - 1) instanceof OnceIntHolder))
            items.remove(items.size() - 1);
        items.addAll(list);
        // With nextPage -1 no marker is added, so the list ends without one.
        if(nextPage > 0)
            items.add(new OnceIntHolder(nextPage));
    }

    public final void showLoadingRow()
    {
        List<Object> items = getItems();
        // Only a trailing PlainIntHolder is swapped, and its page value is kept.
        if(items != null && items.size() > 0 && (items.get(items.size() - 1) instanceof PlainIntHolder))
        {
            PlainIntHolder placeholder = (PlainIntHolder)items.remove(items.size() - 1);
            items.add(new OnceIntHolder(placeholder.getValue()));
        }
    }
}
