/*
 * Drives a paged sticker list from event-bus requests. A StickerSectionKey request picks or reuses
 * the current section, posts a progress or list state and asks a StickerLoader for the next page,
 * with this presenter as the listener. Results arrive through showList or showError, which drop
 * anything whose listing type differs from the current section. Matching pages are appended to the
 * adapter and the resulting view state is posted. The current section is guarded by lock, and
 * loadedCount counts the pages appended.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import android.os.Looper;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ListingType;
import unnamed.ListViewState;
import unnamed.MfeHolder;
import unnamed.ServiceException;
import unnamed.StickerSectionKey;

public class StickerListPresenter extends StickerListCallback {

    protected final StickerListAdapter adapter;
    protected final com.linecorp.rxeventbus.EventBus eventBus;
    protected ShopStickerBaseListActivity activity;

    private StickerSectionKey currentFilter;
    private final Object lock = new Object();
    /**
     * Counts non-empty pages appended since the last reset; it serves both as the page index sent
     * to the loader and as the test for a first load.
     */
    private final AtomicInteger loadedCount = new AtomicInteger();

    private StickerLoader holder;

    public StickerListPresenter(ShopStickerBaseListActivity activity2, StickerListAdapter adapter2,
            com.linecorp.rxeventbus.EventBus bus) {
        this.activity = activity2;
        this.adapter = adapter2;
        this.eventBus = bus;

        this.holder = new StickerLoader();
    }

    // subscribes the activity and this presenter to the bus
    public final void register() {
        if (this.activity != null) {
            this.eventBus.register(this.activity);
        }
        // Registered after the activity; unregister removes them in the opposite order and drops
        // the activity.
        this.eventBus.register(this);
    }

    // unsubscribes both from the bus and drops the activity
    public final void unregister() {
        eventBus.unregister(this);
        if (this.activity != null) {
            eventBus.unregister(this.activity);
            this.activity = null;
        }
    }

    public void onReady() {
    }

    public final void resetList() {
        Thread currentThread = Thread.currentThread();
        Looper mainLooper = Looper.getMainLooper();
        Thread thread = mainLooper.getThread();

        // The counter is reset before the adapter empties, so the next request starts again at
        // page 0 with a progress state.
        this.loadedCount.set(0);
        this.adapter.resetItems();
        this.eventBus.post(ListViewState.SHOW_EMPTY_LIST);
    }

    /**
     * Runs on a background subscriber, so the lock keeps updates to currentFilter from racing the
     * isCurrentType reads made when results arrive.
     */
    @Subscribe(SubscriberType.BACKGROUND)
    public void onFetchStickerListRequest(StickerSectionKey requested) {
        StickerSectionKey filter;
        synchronized (this.lock) {
            // DEFAULT means repeat the current section; before any section has been chosen it is
            // ignored.
            if (requested.equals(StickerSectionKey.DEFAULT)
                    && this.currentFilter == null) {
                return;
            }
            if (requested.equals(StickerSectionKey.DEFAULT)) {
                filter = this.currentFilter;
            } else {
                filter = requested;
            }
            this.currentFilter = filter;
        }

        int count = this.loadedCount.get();
        // Example: with 0 pages loaded the bus gets SHOW_PROGRESS; after 2 pages it gets SHOW_LIST
        // and the loader is asked for page 2.
        ListViewState viewState = count == 0 ? ListViewState.SHOW_PROGRESS
                : ListViewState.SHOW_LIST;
        this.eventBus.post(viewState);

        holder.loadStickers(
                this.activity,
                filter.getTab(),
                count,
                this);
    }

    private boolean isCurrentType(ListingType type) {
        StickerSectionKey key;
        synchronized (this.lock) {
            key = this.currentFilter;
        }
        // A result counts as current only if its listing type equals the category of the current
        // section; results with a null type, or arriving before any section is set, are dropped.
        return key != null && key.getCategory().equals(type);
    }

    protected void appendList(List<ShopSticker> results, boolean hasMore) {
        // An empty page neither counts nor changes the adapter, but still posts SHOW_EMPTY_LIST or
        // SHOW_LIST based on the rows already there.
        if (results.size() > 0) {
            this.loadedCount.incrementAndGet();

            adapter.addItems(results, hasMore);
        }
        ListViewState viewState = this.adapter.getCount() == 0 ? ListViewState.SHOW_EMPTY_LIST
                : ListViewState.SHOW_LIST;
        this.eventBus.post(viewState);
    }

    @Override
    public final void showList(ListingType type, List<ShopSticker> results,
            boolean hasMore, ShopSticker banner) {
        // The banner argument is not used here.
        if (isCurrentType(type) && results != null) {
            appendList(results, hasMore);
        }
    }

    @Override
    public final void showError(ListingType type, Exception error) {
        if (isCurrentType(type)) {
            // A ServiceException is posted wrapped in an MfeHolder; any other error, or null,
            // posts SHOW_ERROR.
            if (error == null || !(error instanceof ServiceException)) {
                this.eventBus.post(ListViewState.SHOW_ERROR);
            } else {
                this.eventBus.post(new MfeHolder((ServiceException) error));
            }
        }
    }

}
