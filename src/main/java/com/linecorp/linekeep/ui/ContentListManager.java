/*
 * Holds the state behind the content list screens: a cache of content DTOs keyed by client id, one
 * flat item list, and per-tab item lists with loaded and total counters, plus selection, edit
 * mode, menu and section choice, sort order and the pull-to-refresh layout. Content arrives
 * through replaceItems, insertItem, appendTabContents (paged results added at a tab's end) and
 * mergeContents (one content re-placed at its sorted position in every tab it belongs to).
 * removeContents takes ids out of the lists and then the cache, notifies primary observers and
 * passes the ids to the content service. Several per-tab mutations synchronize on tabLocks
 * entries, which only initTab creates, so the constructor runs it for every tab; resetState and
 * resetAll rebuild the state afterwards.
 */
package com.linecorp.linekeep.ui;

import android.text.TextUtils;

import com.linecorp.linekeep.dto.KeepContentDTO;
import com.linecorp.linekeep.dto.KeepContentItemDTO;
import com.linecorp.linekeep.dto.KeepContentSourceDTO;
import com.linecorp.linekeep.dto.KeepTagDTO;
import com.linecorp.linekeep.enums.ContentSortType;
import com.linecorp.linekeep.enums.ItemType;
import com.linecorp.linekeep.enums.KeepTab;
import com.linecorp.linekeep.enums.TargetType;
import com.linecorp.linekeep.model.ContentListItem;
import com.linecorp.linekeep.model.KeepContentItem;
import com.linecorp.linekeep.model.ContentObservable;
import com.linecorp.linekeep.model.ContentObserver;
import com.linecorp.linekeep.model.ExtraItem;
import com.linecorp.linekeep.model.ItemStatus;
import com.linecorp.linekeep.model.KeepContent;
import com.linecorp.linekeep.ui.main.ActionType;
import com.linecorp.linekeep.ui.tag.detail.MenuType;
import com.linecorp.linekeep.ui.tag.detail.TagDetailAction;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.KeepSessionManager;
import unnamed.ResInteger;
import unnamed.ListUtils;

/**
 * 컨텐츠 리스트 상태 관리.
 * <p>
 * 1. 컨텐츠 아이템 캐시 2. 탭별 아이템 정보 3. 선택/편집 상태 저장
 */
public class ContentListManager implements com.linecorp.linekeep.util.Resettable {
    
    /**
     * Upper bound on selectedIds enforced by toggleSelectedId: with 20 ids selected, a 21st new id
     * is refused, while deselecting still works.
     */
    private static final int SELECTION_LIMIT = 20;
    
    /**
     * Read by both getEditMode and isSelectionMode, so both report the same flag.
     */
    private boolean              editMode             = false;
    /** 현재 선택된 Bottom Menu */
    private ActionType           selectedSection      = ActionType.NOT_SELECTED;
    /** 현재 선택된 More Menu */
    private MenuType             selectedMenu         = MenuType.NOT_SELECTED_MENU;
    /** Sort Order */
    private ContentSortType      sortOrder            = ContentSortType.BY_DATE_DESC;
    /**
     * Remembered separately from the layout so setPullToRefreshLayout can apply the current
     * setting to a newly attached layout.
     */
    private boolean              pullToRefreshEnabled = true;
    /**
     * LinkedHashSet keeps each id once and in the order it was selected; getSelectedIds hands out
     * this live set rather than a copy.
     */
    private LinkedHashSet<String> selectedIds          = new LinkedHashSet<>();
    private List<KeepContentSourceDTO> contentSources = new ArrayList<>();
    /**
     * Null until setPendingIds runs; hasPendingIds treats null and an empty list the same.
     */
    private List<String>               pendingIds;
    
    /** 헤더 아이템 리스트 */
    private List<ContentListItem> headerList;
    /** 리스트의 virtual Item */
    private List<ExtraItem>       extraList;
    
    /** 전체 컨텐츠 정보 */
    private final HashMap<String, KeepContentDTO> contentById = new HashMap<>();
    
    /*
     * *************************************************************************** 아래 Tab영역과 primary데이터는 관계가 없다.
     * 현재보이는 컨텐츠 리스트
     * ********************************************************************************************
     */
    
    /** 탭에서 표시하는 아이템 */
    private Map<KeepTab, List<ContentListItem>> itemsByTab = new HashMap<>();
    
    /** 탭 로딩 or 로딩된 탭의 정보 여부 */
    private Map<KeepTab, Boolean> tabLoaded = new ConcurrentHashMap<>();
    /** 탭별 아이템 총 갯수 */
    private Map<KeepTab, Integer> tabTotalCounts = new ConcurrentHashMap<>();
    /** 탭별 로딩된 아이템 갯수 */
    private Map<KeepTab, Integer> tabLoadedCounts = new ConcurrentHashMap<>();
    
    /** 탭별 sync용도 객체 */
    private Object[] tabLocks = new Object[KeepTab.values().length];
    
    /** observable */
    private ContentObservable primaryObservable = new ContentObservable();
    private ContentObservable tabObservable = new ContentObservable();
    /**
     * Notified only through notifySecondaryObservers, independently of the primary observable.
     */
    private ContentObservable secondaryObservable = new ContentObservable();
    
    /**
     * Flat list for the list currently shown; removeItemById and insertItem work on it, and
     * removeFromTabs tries it before any per-tab list.
     */
    private List<ContentListItem> items = new ArrayList<>();
    
    /** Pull To Refresh 레이아웃 */
    private KeepPtrFrameLayout pullToRefreshLayout;
    
    /**
     * initTab for every tab creates the lock objects, lists and zero counters that insertTabItem,
     * removeTabItems and the count getters rely on.
     */
    public ContentListManager() {
        selectedSection = ActionType.NOT_SELECTED;
        for (KeepTab tab : KeepTab.values()) {
            initTab(tab);
        }
    }
    
    //---------------------------------------------------------------------------------------------------------------
    // Getter/Setter
    //---------------------------------------------------------------------------------------------------------------
    
    public final ContentSortType getSortOrder() {
        return sortOrder;
    }
    
    /**
     * 정렬순서 저장
     *
     * @param sortOrder
     *          - 저장할 정렬순서
     */
    public final void setSortOrder(ContentSortType sortOrder) {
        this.sortOrder = sortOrder;
    }
    
    /**
     * 현재 탭의 아이템의 총 갯수를 리턴함
     *
     * @param type
     * @return int
     */
    public final int getTabTotalCount(KeepTab type) {
        // Unboxes the stored Integer, so the tab must have an entry; initTab and resetState put
        // one for every tab.
        return tabTotalCounts.get(type);
    }
    
    /**
     * 탭의 총 아이템 갯수 저장.
     *
     * @param tabType
     *          - 저장할 탭의 타입
     * @param count
     *          - 저장할 총 아이템 갯수
     */
    public final void setTabTotalCount(KeepTab tabType, int count) {
        tabTotalCounts.put(tabType, count);
    }
    
    /**
     * 현재 탭에 로딩되어있는 아이템들의 숫자를 리턴함.
     *
     * @param type
     * @return int
     */
    public final int getTabLoadedCount(KeepTab type) {
        // Seeds 0 lazily so a tab without an entry, for example after clearAllCaches, reads as
        // zero loaded instead of unboxing null.
        if (tabLoadedCounts.get(type) == null) {
            tabLoadedCounts.put(type, 0);
        }
        return tabLoadedCounts.get(type);
    }
    
    /**
     * 로딩된 아이템 갯수 저장.
     *
     * @param tabType
     *          - 저장할 탭의 타입
     * @param count
     *          - 저장할 아이템 로딩 갯수
     */
    private void setTabLoadedCount(KeepTab tabType, int count) {
        tabLoadedCounts.put(tabType, count);
    }
    
    /**
     * More items exist while the loaded count is below the total, e.g. 40 loaded of 55 gives true
     * and 55 of 55 gives false.
     */
    public final boolean hasMoreTabItems(KeepTab type) {
        int loadedCount = getTabLoadedCount(type);
        int totalCount = getTabTotalCount(type);
        
        if (loadedCount < totalCount) {
            return true;
        }
        
        return false;
    }
    
    public final void setSelectedSection(ActionType tabType) {
        this.selectedSection = tabType;
    }
    
    public final ActionType getSelectedSection() {
        return this.selectedSection;
    }
    
    public final void setSelectedMenu(MenuType selectedMenu) {
        this.selectedMenu = selectedMenu;
    }
    
    public final MenuType getSelectedMenu() {
        return this.selectedMenu;
    }
    
    /**
     * Removes only the first entry with this id from the flat list and reports whether one was
     * found; id must be non-null because it is the receiver of equals.
     */
    public final boolean removeItemById(String id) {
        boolean removed = false;
        Iterator<ContentListItem> iter = items.iterator();
        
        while (iter.hasNext()) {
            ContentListItem item = iter.next();
            if (id.equals(item.getContentId())) {
                iter.remove();
                removed = true;
                break;
            }
        }
        
        return removed;
    }
    
    /**
     * 특정 아이템 삽입
     */
    public final void insertItem(KeepContentDTO content) {
        // Drops any existing entry for the same client id first (from the flat list, or failing
        // that from the tabs), so re-inserting an updated content does not list it twice.
        removeFromTabs(Collections.singletonList(content.getClientId()));
        
        ContentListItem newItem = new ContentListItem(content.getClientId(), content);
        
        int position = 0;
        
        // The flat list is treated as newest first: the scan stops at the first item older than
        // the new one and inserts before it. With timestamps [300, 200, 100] and a new item at
        // 250, position ends at 1; an equal timestamp goes after the existing one, and if nothing
        // is older the item is appended.
        Iterator<ContentListItem> iter = items.iterator();
        while (iter.hasNext()) {
            ContentListItem item = iter.next();
            
            if (item.getTimestamp() < newItem.getTimestamp()) {
                break;
            }
            
            position++;
        }
        
        String.format("Failed Item insert position %d", position);
        items.add(position, newItem);
    }
    
    public final List<ContentListItem> getItems() {
        return items;
    }
    
    /**
     * A null or empty collection changes nothing; otherwise each content is added to the cache
     * (earlier cache entries stay) and the flat list is rebuilt from the given contents.
     */
    public final void replaceItems(Collection<KeepContentDTO> contents) {
        if (contents != null && contents.size() > 0) {
            for (KeepContentDTO content : contents) {
                putContent(content.getClientId(), content);
            }
            // The old list is emptied before the field is replaced, so anyone still holding the
            // list from an earlier getItems call sees it empty rather than stale.
            items.clear();
            items = KeepUiUtils.toListItems(contents);
        }
    }
    
    /**
     * Works in two passes over every tab: the first removes any existing entry with the same
     * content id, the second inserts the new item at its sorted position, adding a date header
     * where the tab uses headers.
     */
    public final List<String> mergeContents(KeepContentDTO contentDto) {
        List<String> mergedIds = null;
        List<KeepContentDTO> newContentList = Collections.singletonList(contentDto);
        
        String.format("merge mergeContents contentList size %d", newContentList.size());
        if (!ListUtils.isEmpty(newContentList)) {
            Map<KeepTab, List<ContentListItem>> newDataListMap = new HashMap<>();
            
            // Every tab gets an empty list up front so the lookups in both passes never return
            // null, even for tabs the content does not belong to.
            for (KeepTab tab : KeepTab.values()) {
                newDataListMap.put(tab, new ArrayList<ContentListItem>());
            }
            
            for (KeepContentDTO content : newContentList) {
                // The tabs are chosen from the type of the content's first item, which must be
                // non-null.
                List<KeepTab> tabTypes = KeepUiUtils.getTabsForType(content.getFirstItem().getType());
                
                for (KeepTab tabType : tabTypes) {
                    List<ContentListItem> newDataList = newDataListMap.get(tabType);
                    
                    // Each tab gets its own ContentListItem instance, so inserting into one tab's
                    // list does not share an entry with another tab.
                    ContentListItem newItem = new ContentListItem(content.getClientId(), content);
                    newDataList.add(newItem);
                }
            }
            
            for (KeepTab tab : KeepTab.values()) {
                List<ContentListItem> newDataList = newDataListMap.get(tab);
                List<ContentListItem> currTabDataList = getTabItems(tab);
                
                if (!ListUtils.isEmpty(newDataList)) {
                    for (ContentListItem item : newDataList) {
                        ContentListItem prev = null;
                        ContentListItem next = null;
                        
                        //새로운 데이터의 기존데이터 존재 확인 deleted이면 모름
                        boolean isRemoved = false;
                        // Linear scan by content id; the neighbours are remembered so a header
                        // left alone after the removal can be detected.
                        for (int idx = 0; idx < currTabDataList.size(); idx ++) {
                            ContentListItem currItem = currTabDataList.get(idx);
                            if (currItem.getContentId().equals(item.getContentId())) {
                                prev = idx > 0 ? currTabDataList.get(idx - 1) : null;
                                next = idx + 1 < currTabDataList.size() ? currTabDataList.get(idx + 1) : null;
                                
                                currTabDataList.remove(idx);
                                isRemoved = true;
                                
                                //실패된 아이템이 아닌 경우만 전체 갯수에서 뺀다.
                                if (currItem.getStatus() != ItemStatus.FAILED) {
                                    setTabLoadedCount(tab, (getTabLoadedCount(tab) - 1));
                                    setTabTotalCount(tab, (getTabTotalCount(tab) - 1));
                                }
                                break;
                            }
                        }
                        
                        //기존에 삭제한 아이템이 헤더 단독으로 남는 경우 해더도 제거, 또는 현재 head가 이미 없는 경우 맨앞, 맨끝 삭제가 해당
                        if (isRemoved && prev != null && prev.getItemType() == ItemType.HEADER
                                && (next == null || next.getItemType() == ItemType.HEADER)) {
                            // Drops the header just above the removed item when nothing or another
                            // header now follows it, e.g. [H1, A, H2, B] minus A leaves H1
                            // directly above H2, so H1 is removed.
                            currTabDataList.remove(prev);
                        }
                    }
                }
            }
            
            for (KeepTab tab : KeepTab.values()) {
                List<ContentListItem> newDataList = newDataListMap.get(tab);
                List<ContentListItem> currTabDataList = getTabItems(tab);
               
                new StringBuilder("tabType ").append(tab);
                new StringBuilder("newDataList.size() ").append(newDataList.size());
                new StringBuilder("currTabDataList.size() ").append(currTabDataList.size());
                
                if (!ListUtils.isEmpty(newDataList)) { // add
                    for (ContentListItem newItem : newDataList) {
                        new StringBuilder("newItem ").append(newItem);
                        
                        //새로운 데이터 중 최초로 들어온 데이터는 처리
                        if (currTabDataList.size() == 0) {
                            // For an empty tab the item is inserted at 0 and then the header at 0,
                            // giving [header, item]; insertTabItem counts both entries.
                            if (isHeaderEnabled(tab)) { // 헤더 추가
                                insertTabItem(tab, newItem, 0);
                                insertTabItem(tab, KeepUiUtils.createHeaderItem(newItem.getTimestamp()), 0);
                            } else {
                                insertTabItem(tab, newItem, 0);
                            }
                            continue;
                        }
                        
                        // ITEM이 들어가야 할 위치 얻기
                        ContentSortType currSortOrder;
                        // Only the ALL tab follows the user's sort order; every other tab is
                        // placed by date, newest first.
                        switch (tab) {
                        case ALL:
                            currSortOrder = sortOrder;
                            break;
                        case TEXT:
                            currSortOrder = ContentSortType.BY_DATE_DESC;
                            break;
                        case MEDIA:
                            currSortOrder = ContentSortType.BY_DATE_DESC;
                            break;
                        case FILE:
                            currSortOrder = ContentSortType.BY_DATE_DESC;
                            break;
                        default:
                            currSortOrder = ContentSortType.BY_DATE_DESC;
                            break;
                        }
                        
                        // A negative index means no loaded item sorts after the new one and the
                        // tab does not end in a failed item.
                        int index = findInsertIndex(currTabDataList, newItem, currSortOrder);
                        if (index < 0) {
                            // The item is not added to the list; only the total grows by one, so
                            // hasMoreTabItems reports more to load and the item can arrive with a
                            // later page.
                            setTabTotalCount(tab, (getTabTotalCount(tab) + 1));
                            setTabLoaded(tab, true);
                            continue;
                        }
                        
                        // prevItem decides whether the new item needs its own header, joins the
                        // group above, or is placed before the header above it.
                        if (isHeaderEnabled(tab)) { // 해더 추가, insertItemTab시 사이즈가 변경되므로 해더는 index 두개 앞에 확입
                            ContentListItem prevItem = (index != 0) ? (ContentListItem) getTabItems(tab).get(index - 1) : null;
                            
                            if (prevItem != null) {
                                // 이전 아이템이 실패된 아이템이면 무시한다.
                                if (prevItem.getStatus() == ItemStatus.FAILED && prevItem.getItemType() != ItemType.HEADER) {
                                    // After a failed item the new item always gets a fresh header:
                                    // inserting the item and then the header at the same index
                                    // yields [failed, header, item].
                                    insertTabItem(tab, newItem, index);
                                    insertTabItem(tab, KeepUiUtils.createHeaderItem(newItem.getTimestamp()), index);
                                } else if (prevItem.getItemType() == ItemType.HEADER) {
                                    // a normal item is being inserted
                                    ContentListItem headerItem = KeepUiUtils.createHeaderItem(newItem.getTimestamp());
                                    // A header is built from the new item's timestamp and its id
                                    // compared with the header just above; matching ids mean the
                                    // item joins that group at index.
                                    if (!headerItem.getContentId().equals(prevItem.getContentId())) {
                                        // page changes, add new header
                                        ContentListItem prevHeader = null;
                                        
                                        // 전 Header삭제시 Index변경처리 필요
                                        for (int i = index - 2; i >= 0; i--) {
                                            ContentListItem item = (ContentListItem) getTabItems(tab).get(i);
                                            if (item.getItemType() == ItemType.HEADER) {
                                                prevHeader = item;
                                                break;
                                            }
                                        }
                                        
                                        // index를 무조건 -1 처리하면, Header삭제의 경우 잘못된 Index조작됨, 따라서 아래와 같이 처리
                                        int targetIndex = index - 1;
                                        if (targetIndex < 0) {
                                            targetIndex = 0;
                                        }
                                        insertTabItem(tab, newItem, targetIndex);
                                        // No new header when the nearest earlier header already
                                        // has the same id, so the item joins that group instead of
                                        // repeating it.
                                        if (prevHeader == null || !prevHeader.getContentId().equals(headerItem.getContentId())) {
                                            insertTabItem(tab, headerItem, targetIndex);
                                        }
                                    } else {
                                        insertTabItem(tab, newItem, index);
                                    }
                                } else {
                                    insertTabItem(tab, newItem, index);
                                }
                            } else {
                                insertTabItem(tab, newItem, index);
                            }
                        } else {
                            insertTabItem(tab, newItem, index);
                        }
                    }
                }
            }
        }
        
        return mergedIds;
    }
    
    /**
     * 해당 탭의 헤더 존재여부
     */
    private boolean isHeaderEnabled(KeepTab tabType) {
        boolean isHeaderEnabled = false;
        
        switch (tabType) {
        case ALL:
            if (sortOrder == ContentSortType.BY_DATE_DESC) {
                isHeaderEnabled = true;
                
            }
            break;
        case TEXT:
            isHeaderEnabled = true;
            break;
        case MEDIA:
            isHeaderEnabled = false;
            break;
        case FILE:
            isHeaderEnabled = true;
            break;
        default:
            isHeaderEnabled = true;
            break;
        }
        
        return isHeaderEnabled;
    }
    
    /**
     * Returns the position of the first real item (not a header, invisible header or failed item)
     * that should come after the new one: a smaller size for BY_SIZE_DESC, a title sorting later
     * case-insensitively for BY_TITLE_ASC, otherwise an older timestamp. Inserting at that
     * position puts the new item before it. With timestamps [H, 300, 200] and a new item at 250
     * the result is 2.
     */
    private static int findInsertIndex(List<ContentListItem> dataList, ContentListItem newItem, ContentSortType order) {
        int index = -1;
        
        for (int i = 0; i < dataList.size(); i ++) {
            boolean isFind = false;
            ContentListItem item = dataList.get(i);
            if (item.getItemType() != ItemType.HEADER && item.getItemType() != ItemType.INVISIBLE_HEADER && item.getStatus() != ItemStatus.FAILED) {
                if (order == ContentSortType.BY_SIZE_DESC) {
                    if (item.getSize() < newItem.getSize()) {
                        isFind = true;
                    }
                } else if (order == ContentSortType.BY_TITLE_ASC) {
                    // Both titles are turned into strings, so getTitle must be non-null for the
                    // new item and for every compared item.
                    String newTitle = newItem.getTitle().toString();
                    int compareResult = String.CASE_INSENSITIVE_ORDER.compare(item.getTitle().toString(), newTitle);
                    if (compareResult > 0) {
                        isFind = true;
                    }
                } else if (item.getTimestamp() < newItem.getTimestamp()) {
                    isFind = true;
                }
            }
            
            if (isFind) {
                index = i;
                break;
            }
        }
        
        // 실패된 아이템이 존재하면 마지막에 넣는다.
        if (index < 0 && dataList.size() > 0) {
            // No slot was found: if the list ends in a failed item the new item is appended after
            // it (index = size); otherwise the result stays -1.
            ContentListItem lastItem = (ContentListItem) dataList.get(dataList.size() - 1);
            if (lastItem.getStatus() == ItemStatus.FAILED) {
                index = dataList.size();
            }
        }
        
        return index;
    }
    
    public final void setTabLoaded(KeepTab tabType, boolean loaded) {
        tabLoaded.put(tabType, loaded);
    }
    
    public final Boolean getTabLoaded(KeepTab tabType) {
        return tabLoaded.get(tabType);
    }
    
    /**
     * 특정 탭에 아이템하나 삽입
     */
    private void insertTabItem(KeepTab tabType, ContentListItem item, int index) {
        // The lock must already exist (initTab) and the tab's list must be present in the map.
        // Both counters grow by one for every insert, header items included.
        synchronized (tabLocks[tabType.id]) {
            List<ContentListItem> items = itemsByTab.get(tabType);
            items.add(index, item);
            
            setTabLoadedCount(tabType, getTabLoadedCount(tabType) + 1);
            setTabTotalCount(tabType, getTabTotalCount(tabType) + 1);
        }
    }

    /*
     * 
     * methods related to Content types
     */
    public final void putContent(String contentId, KeepContentDTO content) {
        // Writes to the cache synchronize on the map itself; getContent reads it without the lock.
        synchronized (contentById) {
            contentById.put(contentId, content);
        }
    }
    
    /**
     * 기존 컨텐츠를 대체한다. 각 탭에도 테이터가 추가됨
     */
    public final void appendTabContents(KeepTab tabType, List<KeepContentDTO> addList) {
        // Caches every content and raises the loaded count by the number of contents (headers are
        // not counted, and the total is left to the caller), then appends them at the tab's end.
        if (!ListUtils.isEmpty(addList)) {
            synchronized (contentById) {
                for (KeepContentDTO contentDTO : addList) {
                    String contentId = contentDTO.getClientId();
                    contentById.put(contentId, contentDTO);
                }
            }
            
            setTabLoadedCount(tabType, (getTabLoadedCount(tabType) + addList.size()));
            
            //기존의 아이템 아래에 헤더가 없으면 붙여준다.
            ContentListItem lastItem = getLastTabItem(tabType);
            // Tabs without headers (MEDIA, and ALL when not sorted by date) get plain items,
            // matching isHeaderEnabled.
            if (KeepTab.MEDIA == tabType || (KeepTab.ALL == tabType && sortOrder != ContentSortType.BY_DATE_DESC)) { // 미디어, 전체(정렬 TIME 사용안할 때)
                List<ContentListItem> listContent = KeepUiUtils.toListItems(addList);
                addTabItems(tabType, listContent);
            } else { //모든 탭(정렬 TIME 사용할 때), 문서 파일 탭
                ContentListItem prev;
                List<ContentListItem> listContent;
                // The tab's last item is passed to toListItemsAfter as the item the new ones
                // follow, except a failed last item, for which null is passed.
                if (lastItem != null && lastItem.getStatus() == ItemStatus.FAILED) {
                    prev = null;
                } else {
                    prev = lastItem;
                }
                listContent = KeepUiUtils.toListItemsAfter(addList, prev);
                addTabItems(tabType, listContent);
            }
        }
    }
    
    /**
     * 탭 리스트 끝에 아이템들을 추가
     */
    private void addTabItems(KeepTab tabType, List<ContentListItem> newDataList) {
        // The list is fetched, and created if missing, outside the lock; only the append is
        // synchronized.
        List<ContentListItem> currentDataList = getTabItems(tabType);
        
        
        synchronized (tabLocks[tabType.id]) {
            currentDataList.addAll(newDataList);
            
           
        }
    }
    
    public final void setContentSources(List<KeepContentSourceDTO> contentSources) {
        this.contentSources = contentSources;
    }
    
    public final void setPendingIds(List<String> pendingIds) {
        this.pendingIds = pendingIds;
    }
    
    public final List<String> getPendingIds() {
        return pendingIds;
    }
    
    public final boolean hasPendingIds() {
        return pendingIds != null && pendingIds.size() > 0;
    }
    
    public final List<KeepContentSourceDTO> getContentSources() {
        return contentSources;
    }
    
    /**
     * HEADER아이템 제거
     *
     * @param tabType
     *          - 해더를 제거할 탭의 타입
     * @param ids
     *          - 제거할 아이템의 아이디 리스트
     * @param list
     *          - 아이템을 제거할 리스트
     * @return 아이템이 있었으면 TRUE, 없으면 FALSE
     */
    public final boolean removeHeadersById(KeepTab tabType, Collection<String> ids, List<ContentListItem> list) {
        // Removes every header or invisible header entry whose id is in ids from the given list,
        // leaving other item types and all counters untouched; the tab's lock is held while it
        // works even though the list is supplied by the caller.
        boolean removed = false;
        synchronized (tabLocks[tabType.id]) {
            for (String id : ids) {
                Iterator<ContentListItem> iter = list.iterator();
                while (iter.hasNext()) {
                    ContentListItem item = iter.next();
                    
                    if (id.equals(item.getContentId())) {
                        ItemType type = item.getItemType();
                        if (type == ItemType.HEADER || type == ItemType.INVISIBLE_HEADER) {
                            iter.remove();
                            removed = true;
                        }
                    }
                }
            }
        }
        return removed;
    }
    
    /**
     * 컨텐츠를 표시하기위한 아이템 관련 리스트 중 지정된 ID에 해당하는 컨텐츠 정보를 삭제한다.
     *
     * @param tabType
     *          - 삭제할 탭의 타입
     * @param ids
     *          - 삭제할 id 리스트
     * @return 삭제된 id가 존재하면 TRUE, 없으면 FALSE
     */
    private boolean removeTabItems(KeepTab tabType, Collection<String> ids) {
        // Removes at most the first entry per id and lowers both counters by the number removed,
        // failed entries included.
        List<ContentListItem> currentDataList = getTabItems(tabType);
        synchronized (tabLocks[tabType.id]) {
            int deletedCount = 0;
            boolean removed = false;
            
            for (String id : ids) {
                Iterator<ContentListItem> iter = currentDataList.iterator();
                while (iter.hasNext()) {
                    ContentListItem item = iter.next();
                    if (id.equals(item.getContentId())) {
                        iter.remove();
                        removed = true;
                        deletedCount ++;
                        break;
                    }
                }
            }
            
            setTabLoadedCount(tabType, (getTabLoadedCount(tabType) - deletedCount));
            setTabTotalCount(tabType, (getTabTotalCount(tabType) - deletedCount));
            return removed;
        }
    }
    
    /**
     * 컨텐츠, 컨텐츠를 표시하기위한 아이템 리스트 중 지정된 ID에 해당하는 컨텐츠 정보를 삭제한다.
     *
     * @param id
     *          - 삭제할 id
     */
    public final void removeContent(String id) {
        removeContents(Collections.singletonList(id));
    }
    
    /**
     * 컨텐츠, 컨텐츠를 표시하기위한 아이템 리스트 중 지정된 ID들에 해당하는 컨텐츠 정보를 삭제한다.
     *
     * @param ids
     *          - 삭제할 id 리스트
     */
    public final void removeContents(Collection<String> ids) {
        // Tabs are cleared before the cache is evicted because removeFromTabs reads the cached DTO
        // to decide which tabs to search.
        removeFromTabs(ids);
        evictContents(ids);
        
        primaryObservable.notifyObservers();
        // The content service is told only after local lists, cache and primary observers are
        // updated.
        ServiceLocator.getInstance().getService(com.linecorp.linekeep.bo.ContentBo.class).removeContents(ids);
    }
    
    /**
     * 특정 탭의 아이템 삭제
     *
     * @param tabType
     *          - 삭제할 탭의 타입
     * @param id
     *          - 삭제할 ID
     * @return 성공하면 TRUE, 실패하면 FALSE
     */
    private boolean removeTabItem(KeepTab tabType, String id) {
        List<String> ids = Collections.singletonList(id);
        return removeTabItems(tabType, ids);
    }
    
    /**
     * For each id, the flat list is tried first; only if it had no entry are the tabs searched:
     * those for the cached DTO's type, or every tab once the DTO is no longer cached.
     */
    public final void removeFromTabs(Collection<String> ids) {
        for (String id : ids) {
            KeepContentDTO dto = getContent(id);
            boolean removed = removeItemById(id);
            if (!removed) {
                // 현재 리스트 탭에서는 삭제가 안됐다면 일단 모든 탭을 다 찾아 본다
                if (dto != null) {
                    List<KeepTab> tabTypes = KeepUiUtils.getTabsForType(dto.getFirstItem().getType());
                    for (KeepTab tabType : tabTypes) {
                        removeTabItem(tabType, id);
                    }
                } else {
                    for (KeepTab tabType : KeepTab.values()) {
                        removeTabItem(tabType, id);
                    }
                }
            }
        }
    }
    
    /**
     * 지정된 ID의 컨텐츠 정보를 객체리스트에서 삭제함
     *
     * @param id
     *          - 삭제할 id
     */
    public final void evictContent(String id) {
        evictContents(Collections.singletonList(id));
    }
    
    /**
     * 지정된 ID의 컨텐츠 정보를 객체리스트에서 삭제함
     *
     * @param ids
     *          - 삭제할 id 리스트
     */
    private void evictContents(Collection<String> ids) {
        if (!ListUtils.isEmpty(ids)) {
            synchronized (contentById) {
                for (String id : ids) {
                    contentById.remove(id);
                }
            }
        }
    }
    
    /**
     * 지정된 ID에 해당하는 Keep 컨텐츠를 리턴
     *
     * @param id
     *          - 찾을 ID
     */
    public final KeepContentDTO getContent(String id) {
        // Unsynchronized read; null when the id is not cached.
        return contentById.get(id);
    }
    
    /** The list entry of the content with this client id, or null when it is not loaded. */
    public final KeepContentItem getItemEntry(String id) {
        KeepContentDTO content = getContent(id);
        // A new KeepContentItem wrapper is built on every call.
        return content != null ? new KeepContentItem(id, content) : null;
    }

    /** The same as getContent, under the name the detail screen's share and open actions use. */
    public final KeepContentDTO getContentDto(String id) {
        return getContent(id);
    }

    /**
     * Null, not an empty list, when the content is not cached.
     */
    public final List<KeepTagDTO> getTags(String id) {
        List<KeepTagDTO> tags = null;
        KeepContentDTO dto = getContent(id);
        if (dto != null) {
            tags = dto.getTagsByType(TargetType.TAG_TEXT);
        }
        return tags;
    }
    
    /**
     * Null when the content is not cached or has no content items; otherwise the first of them.
     */
    public final KeepContentItemDTO getFirstItem(String id) {
        KeepContentItemDTO item = null;
        KeepContentDTO dto = getContent(id);
        if (dto != null) {
            List<KeepContentItemDTO> items = dto.getContents();
            if (items != null && items.size() > 0) {
                item = items.get(0);
            }
        }
        return item;
    }
    
    /**
     * The last entry of the tab's list, read under the tab's lock; null for an empty tab.
     */
    private ContentListItem getLastTabItem(KeepTab tabType) {
        List<ContentListItem> dataList = getTabItems(tabType);
        ContentListItem lastItem = null;
        
        synchronized (tabLocks[tabType.id]) {
            if (!ListUtils.isEmpty(dataList)) {
                lastItem = dataList.get(dataList.size() - 1);
            }
        }
        return lastItem;
    }
    
    /**
     * dto에 해당하는 ContentListItem을 리턴함, 리스트탭
     */
    public final List<ContentListItem> getItemsForContent(KeepContentDTO content) {
        // Returns null, rather than an empty list, for null content or an empty client id.
        if (content == null || TextUtils.isEmpty(content.getClientId())) {
            return null;
        }
        
        List<ContentListItem> items = new ArrayList<>();
        
        // The result holds the first match in each of the content's tabs, then the extra item,
        // then the header item, each only when found.
        List<KeepTab> tabs = KeepUiUtils.getTabsForType(content.getFirstItem().getType());
        for (KeepTab tab : tabs) {
        	ContentListItem foundItem = null;
            List<ContentListItem> tabItems = getTabItems(tab);
            for (ContentListItem item : tabItems) {
                String clientId = item.getContentId();
                if (clientId.equals(content.getClientId())) {
                    foundItem = item;
                    break;
                }
            }
            if (foundItem != null) {
                items.add(foundItem);
            }
        }
        
        ExtraItem extraItem = findExtra(content);
        if (extraItem != null) {
            items.add(extraItem);
        }
       
        ContentListItem headerItem = findHeaderItem(content);
        if (headerItem != null) {
            items.add(headerItem);
        }
                
        return items;
    }
    
    private ExtraItem findExtra(KeepContentDTO dto) {
        if (extraList == null || extraList.size() == 0 || dto == null) {
            return null;
        }
        
        ExtraItem item = null;
        for (ExtraItem extra : extraList) {
            String extraContentId = extra.getContentId();
            if (extraContentId != null && extraContentId.equals(dto.getClientId())) {
                item = extra;
                break;
            }
        }
        
        return item;
    }
    
    /**
     * 전체 아이템 중에서 해당 탭의 아이템들 리스트를 리턴한다.
     *
     * @param tabType
     * @return list
     */
    public final List<ContentListItem> getTabItems(KeepTab tabType) {
        // Creates and stores an empty list on first access, so callers never receive null.
        List<ContentListItem> list = itemsByTab.get(tabType);
        
        if (list == null) {
            list = new ArrayList<>();
            itemsByTab.put(tabType, list);
        }
        return list;
    }
    
    private ContentListItem findHeaderItem(KeepContentDTO dto) {
        ContentListItem item = null;
        if (headerList != null) {
            for (ContentListItem header : headerList) {
                if (header.getContentId() != null && header.getContentId().equals(dto.getClientId())) {
                    item = header;
                    break;
                }
            }
        }
        return item;
    }
    
    public final void setHeaderList(List<ContentListItem> items) {
        headerList = items;
    }
    
    public final void setExtraList(List<ExtraItem> items) {
        extraList = items;
    }
    
    public final boolean hasExtraList() {
        return extraList != null && extraList.size() != 0;
    }
    
    public final boolean hasHeaderList() {
        return headerList != null && headerList.size() != 0;
    }
    
    public final int getTabItemCount(KeepTab tabType) {
        return getTabItems(tabType).size();
    }
    
    /**
     * 연속된 헤더 중 앞 헤더와 리스트 마지막 헤더의 id 목록을 리턴한다.
     */
    public static List<String> findAdjacentHeaderIds(List<ContentListItem> itemList) {
        // Collects each header that is directly followed by another header, plus a header that
        // ends the list. Example: [H1, H2, A, H3] gives [H1, H3]; an empty list gives an empty
        // result.
        List<String> ids = new ArrayList<>();
        
        ContentListItem prev = null;
        for (ContentListItem item : itemList) {
            if (item.getItemType() == ItemType.HEADER || item.getItemType() == ItemType.INVISIBLE_HEADER) {
                if (prev != null && (prev.getItemType() == ItemType.HEADER || prev.getItemType() == ItemType.INVISIBLE_HEADER)) {
                    ids.add(prev.getContentId());
                }
            }
            prev = item;
        }
        
        if (prev != null && (prev.getItemType() == ItemType.HEADER || prev.getItemType() == ItemType.INVISIBLE_HEADER)) {
            ids.add(prev.getContentId());
        }
        
        return ids;
    }
    
    public final void setEditMode(boolean value) {
        this.editMode = value;
    }
    
    public final boolean getEditMode() {
        return editMode;
    }
    
    public final KeepContent getKeepContent(String id) {
        KeepContentDTO contentDto = getContent(id);
        // The wrapper is built even when the content is not cached, in which case it holds a null
        // DTO.
        return new KeepContent(id, contentDto);
    }
    
    public final void registerPrimaryObserver(ContentObserver o) {
        // Null observers are ignored, here and in the other register and unregister methods.
        if (o != null) {
            primaryObservable.registerObserver(o);
        }
    }
    
    public final void unregisterPrimaryObserver(ContentObserver o) {
        if (o != null) {
            primaryObservable.unregisterObserver(o);
        }
    }
    
    /**
     * 세컨더리 옵저버는 Primary observer에서 발생되는 이벤트와 관계없이 호출됨
     */
    public final void registerSecondaryObserver(ContentObserver o) {
        if (o != null) {
            secondaryObservable.registerObserver(o);
        }
    }
    
    /**
     * Primary 옵저버들에 알린다
     */
    public final void notifyPrimaryObservers() {
        primaryObservable.notifyObservers();
    }
    
    /**
     * 특정 아이템만 업데이트 체크업
     */
    public final void notifyPrimaryItemChanged(String id) {
        List<String> list = Collections.singletonList(id);
        // Observers receive a one-element list naming the changed id, unlike the no-argument
        // notifyPrimaryObservers.
        primaryObservable.notifyObservers(list);
    }
    
    /**
     * Secondary 옵저버들에 알린다.
     */
    public final void notifySecondaryObservers() {
        secondaryObservable.notifyObservers();
    }
    
    /*
     * Selection
     */
    public final void clearSelectedIds() {
        selectedIds.clear();
    }
    
    public final Set<String> getSelectedIds() {
        return selectedIds;
    }
    
    /**
     * 주어진 id를 selected id로 추가/삭제
     *
     * @param id
     *          - id
     * @return 선택 제한을 넘은 경우 FALSE 리턴, 제한을 넘지 않은 경우 TRUE 리턴
     */
    public final boolean toggleSelectedId(String id) {
        // Deselecting is always allowed; a new id is refused only when 20 are already selected,
        // and then false is returned and the set is unchanged.
        boolean selectable = true;
        
        if (isSelectedId(id)) {
            selectedIds.remove(id);
        } else if (selectedIds.size() >= SELECTION_LIMIT) {
            selectable = false;
        } else {
            selectedIds.add(id);
        }
        
        return selectable;
    }
    
    public final boolean isSelectedId(String id) {
        return selectedIds.contains(id);
    }

    /** The names the list rows use. */
    public final boolean isSelected(String id) {
        return isSelectedId(id);
    }

    public final boolean toggleSelection(String id) {
        return toggleSelectedId(id);
    }

    /** Items are being selected (edit mode). */
    public final boolean isSelectionMode() {
        return editMode;
    }

    /** A tag-detail menu action is in progress. */
    public final boolean isEditing() {
        return selectedMenu != MenuType.NOT_SELECTED_MENU;
    }

    /** Items are being picked for an action (send, add tag). */
    public final boolean isPicking() {
        return selectedSection != ActionType.NOT_SELECTED;
    }

    public final ActionType getActionType() {
        return selectedSection;
    }

    /** The tag-detail action of the selected menu: SHARE, DELETE_TAG or NONE. */
    public final TagDetailAction getTagDetailAction() {
        switch (selectedMenu) {
            case SHARE:
                return TagDetailAction.SHARE;
            case DELETE_TAG:
                return TagDetailAction.DELETE_TAG;
            default:
                return TagDetailAction.NONE;
        }
    }
    
    /*
     * 
     * PullToRefreshLayout
     */

    public final void setPullToRefreshEnabled(boolean pullToRefreshEnabled) {
        this.pullToRefreshEnabled = pullToRefreshEnabled;
        if (this.pullToRefreshLayout != null) {
            if (pullToRefreshEnabled) {
                // When enabled, the resistance comes from an integer resource; when disabled it is
                // set to the largest float value.
                int resistance = KeepSessionManager.getApplication().getResources().getInteger(ResInteger.keep_ptr_resistance);
                this.pullToRefreshLayout.setResistance(resistance);
            } else {    
                this.pullToRefreshLayout.setResistance(Float.MAX_VALUE);
            }
        }
    }
    
    public final void setPullToRefreshLayout(KeepPtrFrameLayout pullToRefreshLayout) {
        // Only a different layout object triggers a swap: the old layout's pending messages are
        // dropped and the remembered enabled state is applied to the new one.
        if (this.pullToRefreshLayout == null || this.pullToRefreshLayout != pullToRefreshLayout) {
            detachLayout();
            this.pullToRefreshLayout = pullToRefreshLayout;
            setPullToRefreshEnabled(pullToRefreshEnabled);
        }
    }
    
    /**
     * Pull To Refresh 를 종료시킨다
     *
     * @return 레이아웃이 있으면 true 아니면 false
     */
    public final boolean stopPullToRefresh() {
        boolean result = false;
        
        if (pullToRefreshLayout != null) {
            pullToRefreshLayout.completeRefresh();
            result = true;
        }
        return result;
    }
    
    private void detachLayout() {
        // getHandler is null while the view is not attached to a window; in that case the layout
        // reference is kept as it is.
        if (pullToRefreshLayout != null && pullToRefreshLayout.getHandler() != null) {
            // Passing null to removeCallbacksAndMessages clears every pending callback and message
            // of that handler.
            pullToRefreshLayout.getHandler().removeCallbacksAndMessages(null);
            pullToRefreshLayout = null;
        }
    }
    
    /*
     * reset
     */
    
    /**
     * 소프트 리셋함수<br>
     * 캐시된 컨텐츠와 탭 아이템 정보를 지움
     */
    @Override
	public final void resetState() {
        // A soft reset: tab maps are emptied and total counts start again from zero. Selection,
        // sort order, menus, pending ids and content sources are kept.
        clearAllCaches();
        // Totals are reset to 0 so getTabTotalCount still unboxes a value; loaded counts and tab
        // lists come back lazily through getTabLoadedCount and getTabItems.
        for (KeepTab tab : KeepTab.values()) {
            setTabTotalCount(tab, 0);
        }
	}

	@Override
	public final boolean isEnabled() {
		return true;
	}
    
    /**
     * Replaces the tab's lock object and list with new ones, zeroes both counters and marks the
     * tab as loaded.
     */
    public final void initTab(KeepTab tabType) {
    	tabLoaded.put(tabType, true);
    	itemsByTab.put(tabType, new ArrayList<ContentListItem>());
        tabLocks[tabType.id] = new Object();
        tabTotalCounts.put(tabType, 0);
        tabLoadedCounts.put(tabType, 0);
    	
    }
    
    /**
     * 하드리셋 함수<br>
     * 선택 메뉴, 정렬 설정값 또한 초기화됨
     */
    public final void resetAll() {
        // Hard reset: restores the default section, menu and date sort, then rebuilds every tab,
        // unlike resetState, which keeps these settings.
        selectedSection = ActionType.NOT_SELECTED;
        selectedMenu = MenuType.NOT_SELECTED_MENU;
        sortOrder = ContentSortType.BY_DATE_DESC;
        clearAllCaches();
        
        for (KeepTab tab : KeepTab.values()) {
            initTab(tab);
        }
    }
    
    /**
     * Empties the maps, the flat list (in place) and the cache and detaches the layout; tabLocks
     * and tabLoaded are left as they are.
     */
    private void clearAllCaches() {
        itemsByTab.clear();
        tabTotalCounts.clear();
        tabLoadedCounts.clear();
        
        contentById.clear();
        items.clear();
        
        detachLayout();
    }
    
 }
