/*
 * Backs a shop list view with an ordered list of ShopSticker rows. getView reuses row views and
 * binds each row through a StickerListItemViewHolder, while addItems, insertItem and removeItemAt
 * change the list and redraw it. Paged loading drops a trailing MORE row, appends the new page and
 * adds a READY row when more exist. A static table shared by every adapter remembers which banners
 * were already reported on each tab, so logBannerView sends each view event once.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.graphics.Point;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.R;
import unnamed.AbstractImageLoader;
import unnamed.EventBuilder;
import unnamed.EventCode;
import unnamed.EventTracker;
import unnamed.ParamKey;
import unnamed.StickerDownloadState;
import unnamed.StickerImageRequest;

public final class StickerListAdapter extends BaseAdapter {

    /**
     * Read once in the constructor and given to every view holder; it does not follow later size
     * changes.
     */
    private final int screenWidth;
    private final Context context;

    private final MyListItemListener extraConfig;
    private final AbstractImageLoader imageManager;

    private ShopScreen itemListener;
    private List<ShopSticker> items = new ArrayList<ShopSticker>();

    /**
     * Keyed by tab index; each list holds the banner ids already logged for that tab. Being
     * static, it outlives any one adapter until clearAll.
     */
    private static SparseArray<List<Long>> shownBannerIds = new SparseArray<List<Long>>();

    public StickerListAdapter(Context c, ShopScreen itemListener2,
            AbstractImageLoader imageLoader) {
        this.context = c;
        this.itemListener = itemListener2;
        this.extraConfig = null;
        // context must already be assigned, because this call reads the window service from it.
        this.screenWidth = getScreenWidth();
        this.imageManager = imageLoader;
    }

    public StickerListAdapter(Context c, ShopScreen itemListener2,
            MyListItemListener extraConfig2, AbstractImageLoader imageLoader) {
        this.context = c;
        this.extraConfig = extraConfig2;
        this.itemListener = itemListener2;
        this.screenWidth = getScreenWidth();
        this.imageManager = imageLoader;
    }

    /**
     * Sends STICKERSHOP_VIEW_BANNER_IN_SHOP the first time a banner id is seen on a tab and
     * records that id; later calls for the same tab and banner send nothing. The banner type
     * parameter is added only when language info is present.
     */
    public static void logBannerView(StickerImageRequest requester) {
        if (requester == null) {
            return;
        }

        List<Long> items = shownBannerIds.get(requester.getTabIndex());
        if (items == null) {
            items = new ArrayList<Long>();
            shownBannerIds.put(requester.getTabIndex(), items);
        }

        if (!items.contains(requester.getBannerId())) {
            EventBuilder event = EventTracker.newEvent(
                    EventCode.STICKERSHOP_VIEW_BANNER_IN_SHOP);

            if (requester.getLanguageInfo() != null) {
                event.put(ParamKey.STICKERSHOP_BANNER_TYPE,
                        String.valueOf(requester.getLanguageInfo().getCode()));
            }

            event.put(ParamKey.STICKERSHOP_BANNER_TARGET_PATH,
                            requester.getBannerTargetPath())
                    .put(ParamKey.STICKERSHOP_TAB_INDEX,
                            String.valueOf(requester.getTabIndex()))
                    .send();
            // The id is recorded only after the event has been sent.
            items.add(requester.getBannerId());
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public ShopSticker getItem(int position) {
        return getItemAt(position);
    }

    /**
     * Any failure to read, such as an out-of-range position, yields null instead of an exception.
     */
    public ShopSticker getItemAt(int position) {
        try {
            ShopSticker item = items.get(position);
            return item;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View reuse,
            ViewGroup parent) {
        View convertView = reuse;
        StickerListItemViewHolder holder = null;

        // A reused view already carries the holder that was set in its tag when it was first
        // inflated below.
        if (convertView != null) {
            holder = (StickerListItemViewHolder) convertView.getTag();
        } else {
            LayoutInflater layoutInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(
                    R.layout.shop_sticker_list_item2, null);

            holder = new StickerListItemViewHolder(this.screenWidth,
                    (ViewGroup) convertView, this.extraConfig,
                    this.imageManager);
            convertView.setTag(holder);
        }

        ShopSticker item = getItem(position);
        // A null item leaves the recycled view showing whatever it last displayed.
        if (item != null) {
            holder.bind(position, item, this.itemListener);
        }

        return convertView;
    }

    private int getScreenWidth() {
        WindowManager windowManager = (WindowManager) context
                .getSystemService("window");
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size.x;
    }

    public void addItems(List<ShopSticker> results, boolean hasMore) {
        // Example: rows [A, B, MORE] with a page [C, null, D] and hasMore true become [A, B, C, D,
        // READY]; null entries in results are skipped.
        int size = getCount();
        if (size > 0) {
            ShopSticker last = items.get(size - 1);
            // Only a MORE row at the very end is removed; one anywhere else stays.
            if (last != null && last.type.equals(StickerItemType.MORE)) {
                this.items.remove(size - 1);
            }
        }

        for (int i = 0; i < results.size(); i++) {
            ShopSticker product = results.get(i);
            if (product != null) {
                items.add(product);
            }
        }

        if (hasMore) {
            items.add(new ShopSticker(LoadState.READY));
        }

        notifyDataSetChanged();
    }

    /**
     * Empties the list and redraws it, the same as clear.
     */
    public void resetItems() {
        clearItems(true);
    }

    /** The row at position, or null; the name the search and category screens use. */
    public ShopSticker getSticker(int position) {
        return getItemAt(position);
    }

    /** Same as addItems: appends a page, with a READY row when more can be loaded. */
    public void appendItems(List<ShopSticker> results, boolean hasMore) {
        addItems(results, hasMore);
    }

    /** Empties the list and redraws it. */
    public void clear() {
        clearItems(true);
    }

    /**
     * With notify false the view is not told of the change, so the caller has to call
     * notifyDataSetChanged before the list is drawn again.
     */
    public void clearItems(boolean notify) {
        items.clear();
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * Unlike clearItems, this does not redraw, and it also forgets every logged banner for all
     * adapters.
     */
    public void clearAll() {
        items.clear();
        shownBannerIds.clear();
    }

    public void setItemListener(ShopScreen l) {
        this.itemListener = l;
        notifyDataSetChanged();
    }

    /**
     * Puts the item at the top of the list.
     */
    public void addItem(ShopSticker item) {
        insertItem(item, 0);
    }

    public void insertItem(ShopSticker item, int pos) {
        if (item == null || this.items == null) {
            return;
        }
        // Clamps pos into 0..size: with 4 rows, -3 becomes 0 and 10 becomes 4, which appends.
        pos = Math.max(0, Math.min(this.items.size(), pos));
        items.add(pos, item);

        notifyDataSetChanged();
    }

    public ShopSticker removeItemAt(int position) {
        ShopSticker item = null;
        // An out-of-range position changes nothing and returns null.
        if (position >= 0 && (position < getCount())) {
            item = items.remove(position);
            notifyDataSetChanged();
        }

        return item;
    }

    // position of the first purchased but not downloaded item, 0 if there is none
    public int findFirstNotDownloaded() {
        int p = 0;
        if (this.items == null || this.items.size() == 0) {
            return p;
        }

        // Iterates over a copy, so the scan works on a snapshot of the rows.
        List<ShopSticker> curItems = new ArrayList<ShopSticker>(items);
        for (ShopSticker item : curItems) {
            StickerDownloadState stateHere = item.getPackage();
            if (item.isPurchased()
                    && stateHere != StickerDownloadState.DOWNLOADED) {
                return p;
            }
            // A return of 0 is also the answer when the first row qualifies, so 0 alone does not
            // tell the two cases apart.
            p++;
        }
        return 0;
    }

    /**
     * Returns null for an empty list, but an empty list when rows exist and none qualify.
     */
    public List<ShopSticker> getPendingItems() {
        if (this.items == null || this.items.size() == 0) {
            return null;
        }
        List<ShopSticker> curItems = new ArrayList<ShopSticker>(
                this.items);

        List<ShopSticker> result = new ArrayList<ShopSticker>();
        for (ShopSticker item : curItems) {
            StickerDownloadState state = item.getPackage();
            if (item.isPurchased()
                    && state != StickerDownloadState.DOWNLOADED) {
                result.add(item);
            }
        }
        return result;
    }

}
