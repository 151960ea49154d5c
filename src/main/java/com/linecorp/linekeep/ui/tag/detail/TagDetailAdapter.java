/*
 * A RecyclerView adapter for the content items under one tag. Its constructor registers it with
 * the sync service and the content list manager, so release() must be called to detach it.
 * setItems hands the same list to the manager as its header list. refresh() then narrows or
 * restores that list depending on the manager's selected menu and rebuilds sections unless flat
 * mode is on. Sync failures remove the failed item and report the new selection count to the
 * PositionListener.
 */
package com.linecorp.linekeep.ui.tag.detail;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.linekeep.bo.ContentDataListener;
import com.linecorp.linekeep.bo.ContentSyncBO;
import com.linecorp.linekeep.bo.ContentSyncListener;
import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.enums.SyncEventType;
import com.linecorp.linekeep.model.ContentListObserver;
import com.linecorp.linekeep.model.KeepContentItem;
import com.linecorp.linekeep.model.ItemStatus;
import com.linecorp.linekeep.opensrc.com.tonicartos.superslim.GridSLM;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.KeepConfig;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.KeepItemListener;
import unnamed.KeepViewHolderBase;
import unnamed.KeepViewHolderFactory;
import unnamed.ListUtils;

public final class TagDetailAdapter extends RecyclerView.Adapter implements ContentSyncListener, ContentDataListener
{
    /**
     * The list the adapter displays and binds by position. In send-to-chat mode this list is
     * filtered in place.
     */
    private List<KeepContentItem>  items;
    /**
     * Full copy of items saved before send-to-chat filtering, so another menu can restore it. It
     * is null when nothing is saved.
     */
    private List<KeepContentItem>  filteredItems;
    private PositionListener       listener;
    /**
     * Set by markChanged and cleared by setItems.
     */
    private boolean                changed       = false;
    private ContentSyncBO          contentBo;
    private ContentListManager     contentManager;
    private ContentListObserver    modelListener = new ContentChangeListener(this);
    private KeepItemListener       viewFactory;
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        return KeepViewHolderFactory.createViewHolder(parent, viewType, viewFactory);
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position)
    {
        final KeepViewHolderBase vh = (KeepViewHolderBase) holder;
        // Positions index the current items list, so they shift whenever refresh filters or
        // restores it.
        final KeepContentItem item = this.items.get(position);
        final View itemView = vh.itemView;
        vh.bind(item);
        vh.getItemView().setTag(item.getClientId());
        final GridSLM.LayoutParams layoutParams = GridSLM.LayoutParams.a(itemView.getLayoutParams());
        layoutParams.b(com.linecorp.linekeep.opensrc.com.tonicartos.superslim.k.a);
        layoutParams.a(item.getSectionFirstPosition());
        itemView.setLayoutParams(layoutParams);
    }
    
    /**
     * The registrations here stay in place until release() undoes them.
     */
    TagDetailAdapter(final KeepItemListener viewFactory)
    {
        this.viewFactory = viewFactory;
        this.contentManager = ServiceLocator.getInstance().get(ContentListManager.class);
        this.contentBo = ServiceLocator.getInstance().get(ContentSyncBO.class);
        this.contentBo.addSyncListener(this);
        this.contentBo.addDataListener(this);
        this.contentManager.registerPrimaryObserver(this.modelListener);
    }
    
    /**
     * The copy in filteredItems is taken only once, so running refresh again in send mode filters
     * further without losing the full list. An empty or null list returns early and skips both
     * sectioning and notification.
     */
    public final void refresh()
    {
        if (this.items == null || this.items.size() == 0)
        {
            return;
        }
        switch (this.contentManager.getSelectedMenu())
        {
            case SEND_TO_CHAT_ROOM_TAG:
            {
                // Keep a copy of the full list, then show only items that can be sent
                if (this.filteredItems == null)
                {
                    this.filteredItems = new ArrayList<KeepContentItem>(this.items);
                }
                // Only items with SUCCEEDED status that are not send-restricted are kept.
                final Iterator<KeepContentItem> iterator = this.items.iterator();
                while (iterator.hasNext())
                {
                    final KeepContentItem item = iterator.next();
                    if (item.getStatus() == ItemStatus.SUCCEEDED && !item.isSendRestricted())
                    {
                        continue;
                    }
                    iterator.remove();
                }
                break;
            }
            case DELETE_TAG:
                break;
            default:
                // Restoring swaps in the saved list, so items is no longer the list that setItems
                // passed to the content manager.
                if (this.filteredItems != null && this.filteredItems.size() > 0)
                {
                    this.items = this.filteredItems;
                    this.filteredItems = null;
                }
                break;
        }
        // Sections are rebuilt after filtering, because removed items change where each section
        // begins.
        if (!KeepConfig.isFlatListMode())
        {
            KeepUiUtils.rebuildSections(this.items);
        }
        this.notifyDataSetChanged();
    }
    
    @Override
    public final int getItemViewType(final int position)
    {
        return KeepViewHolderFactory.viewTypeOf(this.items.get(position).getItemType(), null, KeepConfig.isFlatListMode());
    }
    
    @Override
    public final int getItemCount()
    {
        return ListUtils.size(this.items);
    }
    
    /**
     * Counts over the current, possibly filtered, list.
     */
    public final int getSelectedCount()
    {
        int count = 0;
        for (final KeepContentItem item : this.items)
        {
            if (item.isSelected())
            {
                ++count;
            }
        }
        return count;
    }
    
    public final void setListener(final PositionListener listener)
    {
        this.listener = listener;
    }
    
    /**
     * The saved full list is discarded, and a null list becomes an empty list. The change flag is
     * reset only after observers have been notified.
     */
    public final void setItems(final List<KeepContentItem> items)
    {
        this.filteredItems = null;
        if (items == null)
        {
            this.items = Collections.emptyList();
        }
        else
        {
            this.items = items;
        }
        // The manager receives the same list object, so in-place edits such as clear() or
        // filtering also show up in its header list.
        this.contentManager.setHeaderList((List) this.items);
        this.notifyDataSetChanged();
        this.changed = false;
    }
    
    /**
     * Every item whose client ID matches one of the given IDs is removed. Only when something was
     * removed is the saved full list dropped and the view refreshed; refresh then starts over from
     * the current list.
     */
    public final void removeTagsByIds(final Collection<String> ids)
    {
        if (!ListUtils.isEmpty(this.items))
        {
            final int size = this.items.size();
            final Iterator<KeepContentItem> iterator = this.items.iterator();
            while (iterator.hasNext())
            {
                final KeepContentItem item = iterator.next();
                for (final String id : ids)
                {
                    if (item.getClientId().equals(id))
                    {
                        iterator.remove();
                    }
                }
            }
            if (size != this.items.size())
            {
                this.filteredItems = null;
                this.refresh();
            }
        }
    }
    
    public final ArrayList<String> getSelectedIds()
    {
        final ArrayList<String> ids = new ArrayList<String>();
        for (final KeepContentItem item : this.items)
        {
            if (item.isSelected())
            {
                ids.add(item.getClientId());
            }
        }
        return ids;
    }
    
    @Override
    public final void markChanged()
    {
        this.changed = true;
    }
    
    public final boolean isChanged()
    {
        return this.changed;
    }
    
    /**
     * Both lists are emptied in place, and that includes the list shared with the content manager.
     */
    public final void clear()
    {
        if (this.items != null)
        {
            this.items.clear();
            this.notifyDataSetChanged();
        }
        if (this.filteredItems != null)
        {
            this.filteredItems.clear();
        }
    }
    
    /**
     * Undoes the constructor's registrations, then clears the manager's header list and notifies
     * its observers so other screens stop using this adapter's list.
     */
    public final void release()
    {
        this.contentManager.unregisterPrimaryObserver(this.modelListener);
        this.contentBo.removeSyncListener(this);
        this.contentBo.removeDataListener(this);
        this.contentManager.setHeaderList(null);
        this.contentManager.notifyPrimaryObservers();
    }
    
    @Override
    public final void onContentStarted(final SyncEventType type, final KeepContentDTO target)
    {
    }
    
    @Override
    public final void onContentProgress(final SyncEventType type, final KeepContentDTO target, final long intermediate, final long total)
    {
    }
    
    /**
     * A null target, a null client ID or an empty list leaves everything unchanged.
     */
    @Override
    public final void onContentFailed(final SyncEventType type, final KeepContentDTO target, final Exception error)
    {
        if (target == null)
        {
            return;
        }
        final String targetClientId = target.getClientId();
        if (targetClientId == null || ListUtils.isEmpty(this.items))
        {
            return;
        }
        final int size = this.items.size();
        final Iterator<KeepContentItem> iterator = this.items.iterator();
        while (iterator.hasNext())
        {
            final KeepContentItem item = iterator.next();
            // Only the first matching item with FAILED status is removed; a matching item in any
            // other status stays.
            if (item.getClientId().equals(targetClientId) && item.getStatus() == ItemStatus.FAILED)
            {
                iterator.remove();
                break;
            }
        }
        // The list is refreshed and the selection count reported only when an item was actually
        // removed.
        if (size != this.items.size())
        {
            this.refresh();
            if (this.listener != null)
            {
                this.listener.onPositionSelected(this.getSelectedCount());
            }
        }
    }
    
    @Override
    public final void onContentDone(final KeepContentDTO content)
    {
    }
}
