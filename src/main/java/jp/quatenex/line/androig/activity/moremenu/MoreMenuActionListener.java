/*
 * Reacts to taps in the more-menu list. Item taps are debounced, reported to analytics with the
 * item id and position, and opened through the fragment; the item's badge is then reset and the
 * click is logged. Notice taps open the board content, and recommended-account taps open a profile
 * dialog. The handlers write to the fragment that owns this listener and share its lastRefreshTime
 * and skipNextAttach fields.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.text.TextUtils;

import jp.quatenex.line.androig.LineNoticeHelper;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.analytics.ga.GACustomDimensions;
import jp.quatenex.line.androig.analytics.ga.GACustomKey;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.model.AppShortcut;
import jp.quatenex.line.androig.model.MoreMenuListener;
import jp.quatenex.line.androig.model.NoticeBoardInfo;

import unnamed.AnalyticsTracker;
import unnamed.MoreMenuClickLogger;
import unnamed.MoreMenuManager;

final class MoreMenuActionListener implements MoreMenuListener
{
    final MoreMenuFragment fragment;
    
    MoreMenuActionListener(final MoreMenuFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onItemClick(final AppShortcut appShortcut, final GaEvent gaEvent, final int position) {
        // Plain clicks carry no tag, so the RECENTLY dimension is left out of the event.
        this.onItemClickWithTag(appShortcut, gaEvent, position, null);
    }
    
    @Override
    public final void onItemClickWithTag(final AppShortcut appShortcut, final GaEvent gaEvent, final int position, final String recently) {
        final long currentTimeMillis = System.currentTimeMillis();
        // ignore clicks that follow the previous one within 500 ms
        if (currentTimeMillis - this.fragment.lastRefreshTime < 500L) {
            return;
        }
        // The timestamp moves only for accepted clicks, so the window counts from the last
        // accepted one: taps at 1000, 1300 and 1600 ms open the item at 1000 and 1600, while 1300
        // is dropped.
        this.fragment.lastRefreshTime = currentTimeMillis;
        final GACustomDimensions set = new GACustomDimensions();
        set.put(GACustomKey.MORETAB_ITEM_ID.getKey(), String.valueOf(appShortcut.getId()));
        if (recently != null) {
            set.put(GACustomKey.RECENTLY.getKey(), recently);
        }
        // The list position becomes the event label as a string.
        AnalyticsTracker.getInstance().sendEvent(gaEvent.getCategory(), gaEvent.getAction(), String.valueOf(position), null, set);
        // The flag is raised before openMenuItem runs, so it is already set while the item opens.
        this.fragment.skipNextAttach = true;
        this.fragment.openMenuItem(appShortcut);
        MoreMenuManager.getInstance();
        MoreMenuManager.resetItemBadge(appShortcut.getId());
        MoreMenuClickLogger.logClick(appShortcut.getId(), appShortcut.getTargetUrl());
    }
    
    @Override
    public final void onModeChanged(final NoticeBoardInfo noticeBoardInfo) {
        final String id = noticeBoardInfo.getId();
        // A null or empty notice id does nothing at all, not even the analytics event.
        if (!TextUtils.isEmpty((CharSequence)id)) {
            AnalyticsTracker.getInstance().sendEventWithLabel(GaEvent.MORETAB_NOTICLICK, id);
            this.fragment.skipNextAttach = true;
            LineNoticeHelper.showBoardContent(id);
        }
    }
    
    @Override
    public final void onUrlOpen(final String mid, final int position) {
        final GACustomDimensions set = new GACustomDimensions();
        set.put(GACustomKey.OA_MID.getKey(), mid);
        AnalyticsTracker.getInstance().sendEvent(GaEvent.MORETAB_RECOMMENDOACLICK.getCategory(), GaEvent.MORETAB_RECOMMENDOACLICK.getAction(), String.valueOf(position), null, set);
        ProfileDialog.createForMid(this.fragment.getContext(), mid).show();
    }
}
