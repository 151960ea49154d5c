/*
 * Reacts to tab events sent through tabEventCallback. It rebuilds the header for the tapped tab,
 * records that tab as controller.tab, and closes the notification center and group home dialogs.
 * Each tab gets its own title and left, middle and right buttons, mostly through the controller's
 * setup methods. Those methods are shared with the controller's setters, so both paths configure
 * the right button and popup the same way.
 */
package jp.quatenex.line.androig.activity.main;

import jp.quatenex.line.androig.activity.grouphome.GroupHomeDialog;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.CallHistoryHelper;
import unnamed.NoticenterHelper;
import unnamed.NotiCenterDialog;

final class TabEventListener
        implements TabEventCallback {
    final MainHeaderController controller;

    TabEventListener(MainHeaderController paramMainHeaderController) {
        super();
        this.controller = paramMainHeaderController;
    }

    @Override
    public final void onTabChanged(MainTabEventType paramMainTabEventType, Object paramObject) {
        // TAP_SELECTED and TAP_CHANGED are handled identically; other event types are ignored.
        switch (paramMainTabEventType) {
            case TAP_SELECTED:
            case TAP_CHANGED: {
                // The old tab's popup tag is cleared first, so the right button cannot reopen the
                // previous tab's menu on tabs that set no new tag, such as MORE.
                this.controller.setPopupTag(null);
                HeaderTab localHeaderTab = (HeaderTab) paramObject;
                // Every badge and "new" marker is reset before the per-tab branches set their own.
                this.controller.header.setLeftButtonNotiCount(0);
                this.controller.header.setLeftButtonNotiNew(false);
                this.controller.header.setMiddleButtonNotiCount(0);
                this.controller.header.setMiddleButtonNotiNew(false);
                this.controller.header.setRightButtonNotiCount(0);
                this.controller.header.setRightButtonNotiNew(false);
                // For a null tab, the badges are cleared and the dialogs closed, but
                // controller.tab stays unchanged.
                if (localHeaderTab != null) {
                    if (this.controller.header != null) {
                        switch (localHeaderTab) {
                            case FRIEND:
                                // Friend tab: a title from friendCount, a left button with
                                // AddFriendClickListener and the stored count, a middle search
                                // button with its "new" marker, and a right popup that depends on
                                // friendCount.
                                this.controller.refreshHeader();
                                this.controller.setupFriendLeftButton();
                                if (this.controller.header != null) {
                                    this.controller.header.setMiddleButtonIcon(2130838875);
                                    this.controller.header.setMiddleButtonContentDescription(this.controller.context.getString(2131168630));
                                    this.controller.header.setMiddleButtonOnClickListener(new SearchButtonClickListener(this.controller));
                                    this.controller.header.setMiddleButtonNotiCount(0);
                                    this.controller.header.setMiddleButtonNotiNew(this.controller.searchIconNewFlag);
                                    this.controller.header.setMiddleButtonVisibility(true);
                                }
                                this.controller.setupFriendRightButton();
                                break;
                            case CHAT:
                                // Chat tab: a fixed title, a left button with
                                // NewChatClickListener, a badge count task, and then
                                // setupChatButtons.
                                this.controller.header.setTitle(2131166452);
                                if (this.controller.header != null) {
                                    this.controller.header.setLeftButtonIcon(2130838832);
                                    this.controller.header.setLeftButtonContentDescription(this.controller.context.getString(2131165473));
                                    this.controller.header.setLeftButtonOnClickListener(new NewChatClickListener(this.controller));
                                    this.controller.header.setLeftButtonNotiCount(0);
                                }
                                if (this.controller.header != null) {
                                    // The badge count task runs on the background executor rather
                                    // than on the calling thread.
                                    new BadgeCountTask(this.controller).executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
                                }
                                this.controller.setupChatButtons();
                                break;
                            case TIMELINE:
                                // Timeline tab: the left button shows the unread count,
                                // setupTimelineButtons builds the right button, and the middle
                                // button opens group home.
                                this.controller.header.setTitle(2131169262);
                                if (this.controller.header != null) {
                                    this.controller.header.setLeftButtonIcon(2130840390);
                                    this.controller.header.setLeftButtonContentDescription(this.controller.context
                                            .getString(2131167675));
                                    this.controller.header.setLeftButtonOnClickListener(new LeftButtonClickListener(this.controller,
                                            (byte)0));
                                    this.controller.header.setLeftButtonNotiCount(NoticenterHelper.getUnreadCount());
                                }
                                this.controller.setupTimelineButtons();
                                if (this.controller.header != null) {
                                    this.controller.header.setMiddleButtonIcon(2130840388);
                                    this.controller.header.setMiddleButtonContentDescription(this.controller.context
                                            .getString(2131167445));
                                    this.controller.header.setMiddleButtonOnClickListener(new GroupHomeClickListener(this.controller));
                                }
                                break;
                            case CALL:
                                this.controller.header.setTitle(2131169250);
                                if (this.controller.header != null) {
                                    this.controller.header.setLeftButtonIcon(2130838845);
                                    this.controller.header.setLeftButtonContentDescription(this.controller.context.getString(2131165324));
                                    this.controller.header.setLeftButtonOnClickListener(new CallContactsClickListener(this.controller));
                                    this.controller.header.setLeftButtonNotiCount(0);
                                }
                                if (this.controller.header != null) {
                                    // The paid call middle button appears only when free call is
                                    // available; otherwise the middle button is hidden.
                                    if (CallHistoryHelper.isFreeCallAvailable()) {
                                        this.controller.header.setMiddleButtonIcon(2130838866);
                                        this.controller.header.setMiddleButtonContentDescription(this.controller.context.getString(2131165330));
                                        this.controller.header.setMiddleButtonOnClickListener(new PaidCallClickListener(this.controller));
                                        this.controller.header.setMiddleButtonNotiCount(0);
                                        this.controller.header.setMiddleButtonVisibility(true);
                                    } else {
                                        this.controller.header.setMiddleButtonVisibility(false);
                                    }
                                }
                                this.controller.setupCallButtons();
                                break;
                            case MORE:
                                // More tab: a title only, with every button hidden.
                                this.controller.header.setTitle(2131169255);
                                this.controller.header.hideLeftButton();
                                this.controller.header.setMiddleButtonVisibility(false);
                                this.controller.header.hideRightButton();
                                break;
                            default:
                                break;
                        }
                    }
                    // Assigned only after the buttons are built, so controller.tab still names the
                    // previous tab during the setup calls above.
                    this.controller.tab = localHeaderTab;
                }
                // Both dialogs are closed on every tap event, even when the tab is null.
                NotiCenterDialog.dismissInstance();
                GroupHomeDialog.dismissInstance();
                break;
            }
            default:
                break;
        }
    }
}
