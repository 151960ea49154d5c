/*
 * Presents the gift box sticker list for either the received or the sent tab, switching tabs by
 * resetting the list and posting the tab's request on the event bus. On the received tab a
 * downloaded sticker is flagged new the first time it is appended, and markedIds remembers which
 * ids were flagged until the received tab is selected again. A refresh asked for with
 * markRefreshPending waits until onReady, which then re-posts the current tab's request.
 */
package jp.quatenex.line.androig.activity.shop.sticker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.StickerMessageManager;

public final class PresentBoxAdapter extends StickerListPresenter {
    private final ArrayList<Long> markedIds;
    private PresentBoxType tab;
    private boolean refreshPending;

    public PresentBoxAdapter(ShopStickerPresentBoxActivity shopstickerpresentboxactivity, StickerListAdapter stickerlistadapter, com.linecorp.rxeventbus.EventBus eventbus) {
        super(shopstickerpresentboxactivity, stickerlistadapter, eventbus);
        markedIds = new ArrayList<Long>();
        tab = PresentBoxType.PRESENT_RECEIVED;
        refreshPending = false;
    }

    @Override
    public final void onReady() {
        super.onReady();
        if (refreshPending) {
            refreshPending = false;
            adapter.notifyDataSetChanged();
            eventBus.post(tab.getRequest());
        }
    }

    @Override
    protected final void appendList(List<ShopSticker> list, boolean flag) {
        if (tab.isReceived()) {
            Iterator<ShopSticker> iterator = list.iterator();
            do {
                if (!iterator.hasNext()) {
                    break;
                }
                ShopSticker shopsticker = iterator.next();
                long l = shopsticker.getId();
                boolean flag1;
                // Example: a first append of downloaded id 5 and not yet downloaded id 7 flags 5
                // new and 7 not; a later append of 5 flags it not new, while 7 is flagged new once
                // it is downloaded.
                if (!markedIds.contains(Long.valueOf(l)) && StickerMessageManager.getInstance().isDownloaded(l)) {
                    flag1 = true;
                } else {
                    flag1 = false;
                }
                if (flag1) {
                    markedIds.add(Long.valueOf(l));
                }
                shopsticker.setNew(flag1);
            } while (true);
        }
        super.appendList(list, flag);
    }

    public final PresentBoxType getTab() {
        return tab;
    }

    public final void markRefreshPending() {
        refreshPending = true;
    }

    public final void setTab(PresentBoxType presentboxtype) {
        tab = presentboxtype;
        resetList();
        if (presentboxtype.isReceived()) {
            // Clearing here lets every downloaded sticker be flagged new again on the next append.
            markedIds.clear();
            adapter.setItemListener(ShopScreen.PRESENT_BOX_RECEIVE);
            eventBus.post(PresentBoxTab.RECEIVED_TAB);
        } else {
            eventBus.post(PresentBoxTab.SENT_TAB);
            adapter.setItemListener(ShopScreen.PRESENT_BOX_SEND);
        }
        eventBus.post(presentboxtype.getRequest());
    }
}
