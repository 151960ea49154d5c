package com.linecorp.linekeep.ui.main;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.linecorp.linekeep.dto.KeepContentItemTextDTO;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.model.ContentListItem;
import com.linecorp.linekeep.model.ItemStatus;
import com.linecorp.linekeep.opensrc.com.tonicartos.superslim.GridSLM;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.KeepItemListener;
import unnamed.KeepViewHolderBase;
import unnamed.KeepViewHolderFactory;

/**
 * Adapter class for keep main.
 */
public class KeepContentAdapter extends RecyclerView.Adapter {
    protected Context context = null;
    protected List<ContentListItem> items = null;
    protected LayoutInflater layoutInflater = null;
    protected ContentListManager keepManager = null;
    ContentChangeListener changeListener = null;
    KeepItemListener itemCallback;
    /** 기본값은 false. */
    protected boolean selectionEnabled = false;
    /** Type of current Fragment */
    protected KeepTab contentType;
    protected DataSetObservable dataSetObservable;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createKeepViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((KeepViewHolderBase) holder, position);
    }

    /**
     * Constructor
     * 
     * @param context Current instance of Context
     * @param type Keep tab type
     * @param callback Callback passed to the view holders
     */
    public KeepContentAdapter(Context context, KeepTab type, KeepItemListener callback) {
        this.context = context;
        contentType = type;
        itemCallback = callback;
        // changeListener must exist before it is registered. release() undoes this registration,
        // so call it when the adapter is no longer used.
        changeListener = new ContentChangeListener(this);
        keepManager = ServiceLocator.getInstance().getService(ContentListManager.class);
        keepManager.registerPrimaryObserver(changeListener);
        // Until reload() runs, items is the list the manager returns for this tab, with no
        // filtering.
        items = keepManager.getTabItems(contentType);
        layoutInflater = LayoutInflater.from(this.context);
        dataSetObservable = new DataSetObservable();
    }

    public final KeepItemListener getCallback() {
        return itemCallback;
    }

    /**
     * {@link DataSetObserver} 를 등록한다<br>
     * 데이터 변경을 알리기 위한 별도의 Observable을 사용한다.<br>
     * 
     * @param observer To be registered.
     */
    public final void registerObserver(DataSetObserver observer) {
        // These observers are separate from the RecyclerView's own. reload() and removeByIds()
        // notify them after each change.
        dataSetObservable.registerObserver(observer);
    }

    /**
     * Resource release
     */
    public final void release() {
        // View holders created after this point get a null callback from createKeepViewHolder.
        itemCallback = null;
        keepManager.unregisterPrimaryObserver(changeListener);
    }

    public final ContentListItem getItem(int i) {
        // Throws IndexOutOfBoundsException for a position outside items.
        return items.get(i);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends on both the item's content type and the current tab.
        return KeepViewHolderFactory.viewTypeOf(items.get(position).getItemType(), contentType, false);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public KeepViewHolderBase createKeepViewHolder(ViewGroup parent, int viewType) {
        return KeepViewHolderFactory.createViewHolder(parent, viewType, itemCallback);
    }

    public void bindViewHolder(KeepViewHolderBase holder, int position) {
        final ContentListItem model = getItem(position);
        final View view = holder.itemView;
        holder.bind(model);
        // Layout params are rebuilt on every bind, so a recycled view takes the section first
        // position of its new model.
        GridSLM.LayoutParams lp = GridSLM.LayoutParams.a(view.getLayoutParams());
        lp.b(com.linecorp.linekeep.opensrc.com.tonicartos.superslim.k.a);
        lp.a(model.getSectionFirstPosition());
        view.setLayoutParams(lp);
    }

    /**
     * Reloads the items for the current mode and notifies the observers.
     */
    public void reload() {
        // Edit mode shows the list filtered by the selected action; otherwise the tab's visible
        // items are shown.
        if (keepManager.getEditMode()) {
            items = loadFilteredItems();
        } else {
            items = loadVisibleItems();
        }
        // Section positions are recomputed before any notification, since bindViewHolder reads
        // them from each model.
        KeepUiUtils.updateSectionPositions(items);
        notifyDataSetChanged();
        dataSetObservable.notifyChanged();
    }

    /**
     * 주어진 serverId 를 가진 아이템들의 위치를 찾아 각각 notifyItemRemoved(int) 에 전달한다.
     * 
     * @param ids 아이템들의 serverId
     */
    public final void removeByIds(List<String> ids) {
        // Each id adds at most one position, the last match in items, and ids that are not found
        // add none. Positions follow the order of ids, not of items.
        final List<Integer> positions = new ArrayList<Integer>();
        for (String id : ids) {
            // 역순으로 아이템들을 순회하면서 같은 아이템이 발견되면 기록해 두고 다음 id로 넘어간다.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (id.equals(items.get(i).getServerId())) {
                    items.remove(i);
                    positions.add(i);
                    break;
                }
            }
        }
        for (Integer i : positions) {
            notifyItemRemoved(i);
        }
        dataSetObservable.notifyChanged();
    }

    /**
     * Returns the items of the current tab.<br>
     * Tag items are excluded except on the 'ALL' tab.<br>
     * 
     * @return
     */
    protected final List<ContentListItem> loadVisibleItems() {
        // Header removal goes through the manager on its own tab list. Only afterwards is a copy
        // taken, so dropping tag items below leaves the manager's list unchanged.
        final List<String> visibleHeaderIds = ContentListManager.findAdjacentHeaderIds(keepManager
                .getTabItems(contentType));
        keepManager.removeHeadersById(contentType, visibleHeaderIds, keepManager.getTabItems(contentType));
        // 일단 지금 보여지고 있는 리스트를 다 담아온다.
        final List<ContentListItem> filteredItems = new ArrayList<ContentListItem>(keepManager.getTabItems(contentType));
        if (contentType != KeepTab.ALL) {
            Iterator<ContentListItem> iterator = filteredItems.iterator();
            // Iterator.remove avoids a ConcurrentModificationException while filtering.
            while (iterator.hasNext()) {
                ContentListItem item = iterator.next();
                if (item.isTagItem()) {
                    iterator.remove();
                }
            }
        }
        // Headers are recomputed on the filtered copy, since dropping tag items can change which
        // headers are adjacent.
        KeepUiUtils.updateHeaders(ContentListManager.findAdjacentHeaderIds(filteredItems), filteredItems);
        return filteredItems;
    }

    /**
     * Returns the items of the current tab filtered by the selected action.<br>
     * DELETE : all items.<br>
     * ADD_TAG : items that are neither failed nor tag items.<br>
     * Others : succeeded items that are not tag items, without empty text items.<br>
     * 
     * @return
     */
    protected final List<ContentListItem> loadFilteredItems() {
        final List<String> visibleHeaderIds = ContentListManager.findAdjacentHeaderIds(keepManager
                .getTabItems(contentType));
        keepManager.removeHeadersById(contentType, visibleHeaderIds, keepManager.getTabItems(contentType));
        // 일단 지금 보여지고 있는 리스트를 다 담아온다.
        final List<ContentListItem> filteredItems = new ArrayList<ContentListItem>(keepManager.getTabItems(contentType));
        Iterator<ContentListItem> iterator = filteredItems.iterator();
        while (iterator.hasNext()) {
            ContentListItem item = iterator.next();
            // Unlike loadVisibleItems, tag items are dropped even on the ALL tab unless the
            // section is DELETE.
            switch (keepManager.getSelectedSection()) {
                case DELETE:
                    break;
                case ADD_TAG:
                    if (item.getStatus() != ItemStatus.FAILED && !item.isTagItem()) {
                        break;
                    }
                    // failed or tag items fall through and are removed below
                default:
                    if (item.getStatus() != ItemStatus.SUCCEEDED || item.isTagItem()) {
                        iterator.remove();
                    } else if (item.getContent() instanceof KeepContentItemTextDTO
                            && item.getText().toString().isEmpty()) {
                        iterator.remove();
                    }
            }
        }
        KeepUiUtils.updateHeaders(ContentListManager.findAdjacentHeaderIds(filteredItems), filteredItems);
        return filteredItems;
    }
}
