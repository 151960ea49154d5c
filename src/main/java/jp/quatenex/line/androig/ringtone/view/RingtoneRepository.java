/*
 * Keeps ringtone items in one list per RingtoneType, a pool of spare items for reuse, and the
 * current ringtone URI and name. Each change marks its type dirty and is announced to a single
 * RingtoneListener through onTypeChanged. The music list is re-sorted with RingtoneComparator
 * whenever music items are added. Removed or recycled items move to the pool, and obtainItem hands
 * them out again before it allocates new ones.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.RingtoneType;

/**
 * Holds the state of ringtone.
 * 
 */
public final class RingtoneRepository
{
    private RingtoneListener changeListener;

    private static final Comparator<RingtoneItem> ITEM_COMPARATOR = new RingtoneComparator();

    /**
     * 着信音リスト
     * 
     * <ul> <li>TYPE_BASIC => 標準の着信音</li> <li>TYPE_MUSIC => 楽曲着信音</li> </ul>
     */
    private List<List<RingtoneItem>> itemsByType;

    /**
     * Pool of detached items; they keep their old field values.
     */
    private List<RingtoneItem> spareItems;

    private String currentRingtone;

    // 着信音の名前
    private String currentName;

    // 変更したタイプを覚えておく配列
    private boolean[] dirtyTypes;

    public RingtoneRepository()
    {
        itemsByType = new ArrayList<List<RingtoneItem>>(RingtoneType.values().length);
        spareItems = new ArrayList<RingtoneItem>(10);
        currentRingtone = "";
        currentName = "";

        final RingtoneType[] values = RingtoneType.values();
        // values() is in ordinal order, so index equals i and each add appends, keeping each
        // list's position equal to its type's ordinal as getItems expects.
        for (int i = 0, limit = values.length, index; i < limit; ++i)
        {
            index = values[i].ordinal();
            itemsByType.add(index, new ArrayList<RingtoneItem>(10));
        }
        dirtyTypes = new boolean[values.length];
    }

    public final void setChangeListener(RingtoneListener listener)
    {
        changeListener = listener;
    }

    public final void setCurrentName(String name)
    {
        this.currentName = name;
        if (this.changeListener != null)
        {
            this.changeListener.setCurrentName(name);
        }
    }

    public final String getCurrentRingtone()
    {
        return this.currentRingtone;
    }

    public final void setCurrentRingtone(String uri)
    {
        // The listener is told only on a real change; setting the same URI, or null when it is
        // already null, does nothing.
        if (!TextUtils.equals(this.currentRingtone, uri))
        {
            this.currentRingtone = uri;
            if (this.changeListener != null)
            {
                this.changeListener.onRingtoneChanged(uri);
            }
        }
    }

    /**
     * Returns the live list rather than a copy; RingtoneAdapter reads it directly, and changes
     * made to it outside this class skip dirty tracking and notification.
     */
    public final List<RingtoneItem> getItems(RingtoneType type)
    {
        return this.itemsByType.get(type.ordinal());
    }

    /**
     * @param items 追加したい着信音アイテムをセットする。 内包している着信音アイテムが楽曲の場合はリストの表示順を並び替える
     */
    public final void addItems(List<RingtoneItem> items)
    {
        // Items are added without per-item notification; the music list is sorted at most once,
        // and the listener is notified once after the whole batch. For an empty list there is no
        // sort, but dispatchDirty still runs and reports any types already marked.
        boolean hasMusicType = false;
        for (RingtoneItem item : items)
        {
            if (item.getType() == RingtoneType.TYPE_MUSIC)
            {
                hasMusicType = true;
            }
            this.addItemAndNotify(item, false);
        }
        if (hasMusicType)
        {
            this.sortMusicItems();
        }
        this.dispatchDirty();
    }

    public final void recycleType(RingtoneType type)
    {
        List<RingtoneItem> items = this.getItems(type);
        // Items move to the pool rather than being dropped, so obtainItem can reuse them.
        spareItems.addAll(items);
        items.clear();
        this.markDirty(type);
        this.dispatchDirty();
    }

    public final boolean addItem(RingtoneItem item)
    {
        return this.addItemAndNotify(item, true);
    }

    private boolean addItemAndNotify(RingtoneItem item, boolean invokeNotification)
    {
        // ArrayList.add always returns true, so duplicates are kept and the marking branch always
        // runs.
        boolean ret = this.itemsByType.get(item.getType().ordinal()).add(item);
        if (ret)
        {
            RingtoneType type = item.getType();
            this.markDirty(type);
            if (invokeNotification)
            {
                if (type == RingtoneType.TYPE_MUSIC)
                {
                    this.sortMusicItems();
                }
                this.dispatchDirty();
            }
        }
        return ret;
    }

    /**
     * Removes only the first item whose URI matches and skips null entries; it returns false and
     * notifies nothing when no item matches.
     */
    public final boolean removeItem(RingtoneType type, String uri)
    {
        boolean removed = false;
        List<RingtoneItem> dstList = this.itemsByType.get(type.ordinal());
        RingtoneItem foundItem = null;
        for (int count = 0; count < dstList.size(); ++count)
        {
            foundItem = dstList.get(count);
            if (foundItem == null)
            {
                continue;
            }
            if (TextUtils.equals(foundItem.getUri(), uri))
            {
                spareItems.add(dstList.remove(count));
                this.markDirty(type);
                this.dispatchDirty();
                removed = true;
                break;
            }
        }
        return removed;
    }

    public final RingtoneItem obtainItem()
    {
        if (spareItems.size() > 0)
        {
            // A reused item comes back as it was, so the caller must set uri, title, enabled, type
            // and count before adding it.
            final RingtoneItem item = spareItems.remove(0);
            return item;
        }
        return new RingtoneItem();
    }

    private void sortMusicItems()
    {
        Collections.sort(itemsByType.get(RingtoneType.TYPE_MUSIC.ordinal()), ITEM_COMPARATOR);
    }

    private void markDirty(RingtoneType type)
    {
        this.dirtyTypes[type.ordinal()] = true;
    }

    /**
     * markDirty sets the flags and nothing here resets them, so every type marked since
     * construction is reported on each dispatch; nothing is sent while no listener is set.
     */
    private void dispatchDirty()
    {
        int limit = dirtyTypes.length;
        for (int i = 0; i < limit; ++i)
        {
            if (dirtyTypes[i])
            {
                if (changeListener != null)
                {
                    changeListener.onTypeChanged(RingtoneType.fromOrdinal(i));
                }
            }
        }
    }
}
