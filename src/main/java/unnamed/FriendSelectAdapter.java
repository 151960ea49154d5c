/*
 * Adapter for choosing who sees a post. It holds option rows tied to PostVisibility ALL, FRIEND
 * and NONE, then a friends section and a groups section, each under a header. setItems builds the
 * rows and the starting selection. On a first fill with more than three friends, it shows three
 * friends and a more row and keeps the full list pending until applyPendingItems swaps it in.
 * Shared rows use the same AdapterItem objects in both lists, so selections carry over.
 * onItemClicked edits the flags together with selectMode and selectedCount, and getSelectedItems
 * and getSelectionScope read the result.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.myhome.android.model.GroupUpdate;
import jp.quatenex.myhome.android.model.Recyclable;
import jp.quatenex.myhome.android.model2.PostVisibility;
import jp.quatenex.myhome.android.view.ItemView;

final class FriendSelectAdapter extends BaseAdapter implements AbsListView.RecyclerListener
{
    /**
     * Set from the constructor and forced to true by every row click.
     */
    boolean expanded;
    /**
     * When true, a type 7 row heads the list and pushes the friend-scope row from index 0 to index
     * 1.
     */
    private final boolean showAllOption;
    private final Context context;
    private final View.OnClickListener clickListener;
    private List<AdapterItem> items;
    /**
     * The full row list while the short list is shown; null otherwise and after applyPendingItems.
     */
    private List<AdapterItem> pendingItems;
    /**
     * Number of selected friend rows. It is kept up to date while selectMode is 2 and stops the
     * last friend from being unchecked.
     */
    private int selectedCount;
    /**
     * Type code of the current kind of selection: 0, 7 or 8 for an option row, 2 for friends and 4
     * for a group.
     */
    private int selectMode;
    
    FriendSelectAdapter(Context context, View.OnClickListener clickListener, boolean expanded) {
        this.showAllOption = Localization.getInstance().settings.timelineFullPublic;
        this.items = Collections.emptyList();
        this.context = context;
        this.clickListener = clickListener;
        this.expanded = expanded;
    }
    
    public final int getCount() {
        // Returns 0 when items is empty.
        return ArrayUtils.isEmpty(this.items) ? 0 : this.items.size();
    }
    
    public final Object getItem(final int index) {
        return this.items.get(index);
    }
    
    public final long getItemId(final int n) {
        // The position serves as the id, so ids shift when the pending list replaces the short
        // one.
        return n;
    }
    
    public final int getItemViewType(final int n) {
        // Returns the row's type code, which must stay below getViewTypeCount.
        return this.items.get(n).type;
    }
    
    /**
     * Builds a holder only for a fresh view, chosen by type code, and keeps it in the view's tag.
     * A recycled view reuses its tag, and ListView only hands back views of the same type.
     */
    public final View getView(final int n, View rootView, final ViewGroup viewGroup) {
        final int itemViewType = this.getItemViewType(n);
        ItemView itemView;
        if (rootView == null) {
            switch (itemViewType) {
                default: {
                    itemView=null;
                    break;
                }
                case 0:
                case 2:
                case 7:
                case 8: {
                    itemView = new FriendRowHolder(this.context, this.clickListener, true);
                    break;
                }
                case 4: {
                    itemView = new FriendRowHolder(this.context, this.clickListener, false);
                    break;
                }
                case 1: {
                    itemView = new TextRowHolder(context, true);
                    break;
                }
                case 5: {
                    itemView = SimpleRowHolder.create(context, clickListener, 2130903466);
                    break;
                }
                case 6: {
                    itemView = SimpleRowHolder.create(context, clickListener, 2130903469);
                    break;
                }
                case 3: {
                    itemView = new TextRowHolder(context, false);
                    break;
                }
            }
            rootView = itemView.getRootView();
            rootView.setTag(itemView);
        }
        else {
            itemView = (ItemView)rootView.getTag();
        }
        ((ItemView)itemView).bind(this.getItem(n));
        // bind receives the AdapterItem itself, which SimpleRowHolder.bind unpacks. Position is
        // refreshed on every bind because recycled rows move, and onItemClicked relies on it.
        if (itemView instanceof FriendRowHolder) {
            ((FriendRowHolder)itemView).position = n;
        }
        return rootView;
    }
    
    public final int getViewTypeCount() {
        // Nine covers the type codes 0 to 8.
        return 9;
    }
    
    public final void onMovedToScrapHeap(final View view) {
        final Object tag = view.getTag();
        // Only tags that implement Recyclable are told to recycle when their view leaves the
        // screen.
        if (tag instanceof Recyclable) {
            ((Recyclable)tag).recycle();
        }
    }
    
    /**
     * Expands the short list. It does nothing when nothing is pending, so repeated calls change
     * nothing.
     */
    final void applyPendingItems() {
        if (this.pendingItems != null) {
            this.items = this.pendingItems;
            this.pendingItems = null;
            this.notifyDataSetChanged();
        }
    }
    
    /**
     * Counts type 2 friend rows in the list now shown, so a collapsed list counts at most three.
     */
    final int countFriendItems() {
        int n = 0;
        if (!ArrayUtils.isEmpty(this.items)) {
            final Iterator<AdapterItem> iterator = this.items.iterator();
            while (iterator.hasNext()) {
                switch (iterator.next().type) {
                    default: {
                        continue;
                    }
                    case 2: {
                        ++n;
                        continue;
                    }
                }
            }
        }
        return n;
    }
    
	/**
	 * Collects every selected friend value and the selected group. If several groups are flagged,
	 * the last one wins; the group is null when none is flagged.
	 */
	final Pair<List<GroupUpdate>, PrivacyGroupItem> getSelectedItems() {
        final ArrayList<GroupUpdate> list = new ArrayList<GroupUpdate>();
        PrivacyGroupItem value = null;
        if (ArrayUtils.isNotEmpty(this.items)) {
            for (final AdapterItem adapterItem : this.items) {
                if (adapterItem.selected) {
                    switch (adapterItem.type) {
                        case 2: {
                            list.add((GroupUpdate)adapterItem.value);
                            continue;
                        }
                        case 4: {
                            value = (PrivacyGroupItem)adapterItem.value;
                            continue;
                        }
                    }
                }
            }
        }
        return new Pair<List<GroupUpdate>, PrivacyGroupItem>(list, value);
    }
    
    final void onItemClicked(final View view) {
        // Index of the type 0 friend-scope row, used as the fallback selection. It is 1 when the
        // type 7 row takes index 0.
        final int n = this.showAllOption ? 1 : 0;
        this.expanded = true;
        final FriendRowHolder friendRowHolder = (FriendRowHolder)view.getTag();
        if (friendRowHolder.isUserRow) {
            // Option rows have userId -1. Clicking one that is already checked does nothing;
            // otherwise it becomes the only selection.
            if (friendRowHolder.userId < 0L) {
                if (friendRowHolder.isChecked()) {
                    return;
                }
                this.selectItemAt(friendRowHolder.position);
            }
            else if (friendRowHolder.isChecked()) {
                // A friend is unchecked only while another friend stays selected. Unchecking the
                // last one falls back to the friend-scope row, so something is always selected.
                if (1 < this.selectedCount) {
                    this.items.get(friendRowHolder.position).selected = false;
                    --this.selectedCount;
                }
                else {
                    this.selectItemAt(n);
                }
            }
            else if (this.selectMode == 2) {
                this.items.get(friendRowHolder.position).selected = true;
                ++this.selectedCount;
            }
            else {
                this.selectItemAt(friendRowHolder.position);
            }
        }
        else if (friendRowHolder.isChecked()) {
            this.selectItemAt(n);
        }
        else {
            this.selectItemAt(friendRowHolder.position);
        }
        // A rebind is required because isChecked reads the views, not the flags.
        this.notifyDataSetChanged();
    }
    
    /**
     * Rebuilds both row lists and works out the starting selection. Row order: the optional type 7
     * row, type 0, type 8, the friends header (5) and the friends (2); then, if there are groups,
     * the groups header (3) and the groups (4). Friends are matched to selectedFriends by id and
     * groups to selectedGroup by equals. Example: with five friends, none selected, on a first
     * fill, the shown list holds friends 0 to 2 and a type 6 more row, and pendingItems holds all
     * five friends with no more row.
     */
    final void setItems(final List<GroupUpdate> friends, final List<PrivacyGroupItem> groups, final List<GroupUpdate> selectedFriends, final PrivacyGroupItem selectedGroup, final PostVisibility postVisibility) {
        boolean collapsed = false;
        final ArrayList<AdapterItem> items = new ArrayList<AdapterItem>(20);
        final ArrayList<AdapterItem> pendingItems = new ArrayList<AdapterItem>(20);
        final boolean noSelection = ArrayUtils.isEmpty(selectedFriends) && selectedGroup == null;
        // The friend-scope row starts selected only when no friend or group is preselected and the
        // visibility is neither ALL nor NONE.
        final boolean defaultSelected = noSelection && PostVisibility.ALL != postVisibility && PostVisibility.NONE != postVisibility;
        boolean groupSelected = false;
        int selectedFriendCount = 0;
        // More than three friends and none preselected: show a short list first, the full one stays pending
        if (ArrayUtils.isEmpty(this.items) && ArrayUtils.isNotEmpty(friends) && 3 < friends.size() && ArrayUtils.isEmpty(selectedFriends)) {
            collapsed = true;
        }
        final String friendScopeLabel = this.context.getString(2131167582);
        AdapterItem item;
        if (this.showAllOption) {
            item = new AdapterItem(7, this.context.getString(2131167599), postVisibility == PostVisibility.ALL);
            items.add(item);
            pendingItems.add(item);
        }
        item = new AdapterItem(0, friendScopeLabel, defaultSelected);
        items.add(item);
        pendingItems.add(item);
        item = new AdapterItem(8, this.context.getString(2131167598), postVisibility == PostVisibility.NONE);
        items.add(item);
        pendingItems.add(item);
        String friendsHeader;
        if (ArrayUtils.isEmpty(friends)) {
            friendsHeader = this.context.getString(2131167593);
        }
        else {
            // The header text is the label, a space and the friend count, for example the label
            // followed by " 12".
            friendsHeader = this.context.getString(2131167593) + " " + friends.size();
        }
        item = new AdapterItem(5, friendsHeader, false);
        items.add(item);
        pendingItems.add(item);
        if (ArrayUtils.isNotEmpty(friends)) {
            final int size = friends.size();
            for (int j = 0; j < size; ++j) {
                final GroupUpdate user = friends.get(j);
                boolean selected;
                if (ArrayUtils.isNotEmpty(selectedFriends)) {
                    final Iterator<GroupUpdate> iterator = selectedFriends.iterator();
                    while (true) {
                        selected = false;
                        if (!iterator.hasNext()) {
                            break;
                        }
                        // selectedFriendCount counts only preselected friends that appear in
                        // friends; other ids are ignored.
                        if (iterator.next().id == user.id) {
                            selected = true;
                            ++selectedFriendCount;
                            break;
                        }
                    }
                }
                else {
                    selected = false;
                }
                final AdapterItem adapterItem = new AdapterItem(2, user, selected);
                // The fourth friend's place in the short list goes to the type 6 more row, and
                // friends from index 3 on exist only in pendingItems. When the list is not
                // collapsed, the short list is discarded.
                if (j < 3) {
                    items.add(adapterItem);
                    pendingItems.add(adapterItem);
                }
                else if (j == 3) {
                    items.add(new AdapterItem(6, null, false));
                    pendingItems.add(adapterItem);
                }
                else {
                    pendingItems.add(adapterItem);
                }
            }
        }
        if (ArrayUtils.isNotEmpty(groups)) {
            String groupsHeader;
            if (ArrayUtils.isEmpty(groups)) {
                groupsHeader = this.context.getString(2131166820);
            }
            else {
                groupsHeader = this.context.getString(2131166820) + " " + groups.size();
            }
            item = new AdapterItem(3, groupsHeader, false);
            items.add(item);
            pendingItems.add(item);
            if (ArrayUtils.isNotEmpty(groups)) {
                for (final PrivacyGroupItem group : groups) {
                    boolean equals = false;
                    if (selectedGroup != null) {
                        equals = selectedGroup.equals(group);
                    }
                    item = new AdapterItem(4, group, equals);
                    items.add(item);
                    pendingItems.add(item);
                    if (equals) {
                        groupSelected = equals;
                    }
                }
            }
        }
        // When not collapsed, the full list is shown and nothing is pending.
        this.items = (List<AdapterItem>)(collapsed ? items : pendingItems);
        this.pendingItems = (List<AdapterItem>)(collapsed ? pendingItems : null);
        int selectMode;
        if (selectedFriendCount > 0) {
            selectMode = 2;
        }
        else if (groupSelected) {
            selectMode = 4;
        }
        else {
            selectMode = 0;
        }
        this.selectMode = selectMode;
        this.selectedCount = selectedFriendCount;
        // The final mode goes by priority: a matched friend, then a matched group, then ALL, then
        // NONE, else 0. This chain replaces the value set just above.
        if (selectedFriendCount > 0) {
            this.selectMode = 2;
        }
        else if (groupSelected) {
            this.selectMode = 4;
        }
        else if (postVisibility == PostVisibility.ALL) {
            this.selectMode = 7;
        }
        else if (postVisibility == PostVisibility.NONE) {
            this.selectMode = 8;
        }
        else {
            this.selectMode = 0;
        }
    }
    
    /**
     * Maps selectMode to a visibility: 2 and 4 give GROUP, 7 gives ALL, 8 gives NONE, and 0 or any
     * other code gives FRIEND.
     */
    public final PostVisibility getSelectionScope() {
        PostVisibility postVisibility = null;
        switch (this.selectMode) {
            default:
                postVisibility = PostVisibility.FRIEND;
                break;
            case 0:
                postVisibility = PostVisibility.FRIEND;
                break;
            case 2:
            case 4:
                postVisibility = PostVisibility.GROUP;
                break;
            case 7:
                postVisibility = PostVisibility.ALL;
                break;
            case 8:
                postVisibility = PostVisibility.NONE;
                return postVisibility;
        }
        return postVisibility;
    }
    
    /**
     * Makes the row at n the only selected row and takes its type as selectMode, with
     * selectedCount 1 for a friend and 0 otherwise. An index outside the list clears every flag
     * and leaves selectMode and selectedCount unchanged.
     */
    private void selectItemAt(final int n) {
        final int size = this.items.size();
        for (int i = 0; i < size; ++i) {
            final AdapterItem adapterItem = this.items.get(i);
            if (i == n) {
                adapterItem.selected = true;
                this.selectMode = adapterItem.type;
                int selectedCount;
                if (this.selectMode == 2) {
                    selectedCount = 1;
                }
                else {
                    selectedCount = 0;
                }
                this.selectedCount = selectedCount;
            }
            else {
                adapterItem.selected = false;
            }
        }
    }
}
