/*
 * ViewPager adapter for the chat selection screen's friend, group and talk tabs. Each tab's page
 * is built on first request and cached, so the same page object and view come back after the pager
 * removes them; in multi-select mode every page shares one selectedIds set. finishUpdate notices
 * when the current pager item changes and passes the new tab to the subclass, which also supplies
 * chat selection and keyboard handling. The adapter is also the scroll listener of every list and
 * refreshes the activity header when a touch scroll starts.
 */
package jp.quatenex.line.androig.activity.selectchat;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.util.HeaderHelper;

public abstract class SelectChatPagerAdapter extends PagerAdapter implements AbsListView.OnScrollListener
{
    final SelectChatInnerActivity activity;
    /**
     * Tab order; when null or empty, the pager falls back to three positions mapped through
     * TabType.forPosition.
     */
    final List<TabType> items;
    private final SelectChatListener itemListener;
    /**
     * Last pager item seen by finishUpdate; it starts at 0, so staying on position 0 never
     * triggers onTabSelected.
     */
    private int currentTab;
    
    GroupListPage groupPage;
    TalkListPage talkPage;
    private FriendListPage friendPage;
    
    final boolean multiSelect;
    /**
     * Shared with the friend and group pages and with the talk page's adapter only when
     * multiSelect is true; otherwise they get null.
     */
    public final Set<String> selectedIds = new HashSet<String>();
    /**
     * Keyed by id; DoneClickListener reads it to build the chooser result, splitting entries by
     * their tab type.
     */
    public final HashMap<String, SelectedItem> selectionMap = new HashMap<String, SelectedItem>();
    
    int initialTab;
    
    final boolean showHeader;
    
    protected SelectChatPagerAdapter(SelectChatInnerActivity activity, List<TabType> items, SelectChatListener itemListener, boolean multiSelect, int initialTab, boolean showHeader)
    {
        this.activity = activity;
        this.items = items;
        this.itemListener = itemListener;
        this.currentTab = 0;
        this.multiSelect = multiSelect;
        this.initialTab = initialTab;
        this.showHeader = showHeader;
    }
    
    @Override
    public final int getCount()
    {
        // Example: with items null, getCount is 3 and position 2 is resolved through
        // TabType.forPosition(2).
        if (items == null || items.isEmpty())
        {
            return 3;
        }
        else
        {
            return items.size();
        } 
    }
    
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {
        switch (scrollState)
        {
            // 1 is AbsListView.SCROLL_STATE_TOUCH_SCROLL; 2 (fling) and 0 (idle) do nothing.
            case 1:
               HeaderHelper.refreshHeader(activity);
               return;
        
            case 2:
            
                return;
                
        }
        
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int j, int k)
    {
        
    }
    
    @Override
    public final Object instantiateItem(View container, int position)
    {
        TabType tabType = (items == null || items.isEmpty()) ? TabType.forPosition(position) : items.get(position);
        switch (tabType)
        {
            case FRIEND:
                // Only the first call builds the page; later calls reuse the cached page with its
                // view and adapter across pager add and remove cycles.
                if (friendPage == null)
                {
                    friendPage = new FriendListAdapterPage(
                            this,
                            activity,
                            new TabItemClickListener(this, tabType),
                            multiSelect,
                            this,
                            showHeader
                            );
                    friendPage.setListener(itemListener);
                    friendPage.selectedIds = multiSelect ? selectedIds : null;
                }
                ((ViewPager)container).addView(friendPage.getView(), 0);
                // The view itself is the key object, which isViewFromObject compares by identity.
                return friendPage.getView();
                
            case GROUP:
                if (groupPage == null)
                {
                    groupPage = new GroupListAdapterPage(
                            this,
                            activity,
                            new TabItemClickListener(this, tabType),
                            multiSelect,
                            this
                            );
                    groupPage.setListener(itemListener);
                    groupPage.selectedIds = multiSelect ? selectedIds : null;
                }
                ((ViewPager)container).addView(groupPage.getView(), 0);
                return groupPage.getView();
                
            case TALK:
                if (talkPage == null)
                {
                    talkPage = new TalkListAdapterPage(
                            this,
                            activity,
                            new TabItemClickListener(this, tabType),
                            multiSelect,
                            this
                            );
                    talkPage.setListener(itemListener);
                    // The talk page takes the shared set through its adapter rather than through a
                    // field.
                    talkPage.adapter.setSelectedIds(multiSelect ? selectedIds : null);
                }
                ((ViewPager)container).addView(talkPage.getView(), 0);
                return talkPage.getView();
                
            default:
                break;
        }
        // Any tab type without a case yields null, and nothing is added to the container.
        return null;
        
    }
    
    /**
     * Only detaches the view; the cached page survives, and instantiateItem adds the same view
     * again.
     */
    @Override
    public final void destroyItem(View container, int position, Object object)
    {
        ((ViewPager)container).removeView((View)object);
    }
    
    @Override
    public final void finishUpdate(View container)
    {
        int position = ((ViewPager)container).getCurrentItem();
        
        if (currentTab != position)
        {
            this.currentTab = position;
            TabType tabType = (items == null || items.isEmpty()) ? TabType.forPosition(currentTab) : items.get(currentTab);
            onTabSelected(tabType);
            // Moving to the group tab refreshes the talk list adapter, if that page has been
            // built.
            if (tabType == TabType.GROUP && talkPage != null)
            {
                talkPage.adapter.notifyDataSetChanged();
            }
        }
    }
    
    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        return view == obj;
    }
    
    @Override
    public final Parcelable saveState()
    {
        // Nothing is saved, so restoreState has nothing to read and pages come from the caches.
        return null;
    }
    
    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader)
    {
        ;
    }
    
    /**
     * Notifies each built page's adapter, and with clearCache true also calls reload after the
     * notify; pages not yet built are skipped.
     */
    public final void refreshPages(boolean clearCache)
    {
        if (this.friendPage != null)
        {
            this.friendPage.adapter.notifyDataSetChanged();
            if (clearCache)
            {
                this.friendPage.adapter.reload();
            }
        }
        if (this.groupPage != null)
        {
            this.groupPage.adapter.notifyDataSetChanged();
            if (clearCache)
            {
                this.groupPage.adapter.reload();
            }
        }
        if (this.talkPage != null)
        {
            this.talkPage.adapter.notifyDataSetChanged();
            if (clearCache)
            {
                this.talkPage.adapter.reload();
            }
        }
    }
    
    /**
     * Resets every built page and empties its adapter; the page objects stay cached for reuse.
     */
    protected final void clearPages()
    {
        if (this.friendPage != null)
        {
            this.friendPage.reset();
            this.friendPage.adapter.clear();
        }
        if (this.groupPage != null)
        {
            this.groupPage.reset();
            this.groupPage.adapter.clear();
        }
        if (this.talkPage != null)
        {
            this.talkPage.reset();
            this.talkPage.adapter.clear();
        }
    }
    
    protected final boolean isCurrentPageVisible()
    {
        TabType tabType = (items == null || items.isEmpty()) ? TabType.forPosition(currentTab) : items.get(currentTab);
        // Only FRIEND and GROUP are checked; the talk tab, any other type, and a page not yet
        // built all report false.
        switch (tabType)
        {
            case FRIEND:
                return friendPage != null
                ? (friendPage.listView.getVisibility() == View.VISIBLE ? true : false)
                : false;
                
            case GROUP:
                return groupPage != null
                ? (groupPage.listView.getVisibility() == View.VISIBLE ? true : false)
                : false;
            default:
                break;
            
        }
        
        return false;
    }

    protected abstract void onSelectedWithMessage(String chatId, String messageDialogTitle);

    protected abstract void onChatSelected(String chatId, boolean showConfirm, String confirmName);

    protected abstract void onTabSelected(TabType tabType);

    protected abstract void hideKeyboard(View view);
}
