/*
 * Keeps the main screen's shared header in step with the selected tab. One static instance holds
 * the header view, its context, the current tab, counts and flags, and it rebuilds the left,
 * middle and right buttons whenever a tab change or a setter touches the visible tab's state.
 * attachView must run first, because nearly every method returns early while header is null;
 * register hands tabEventCallback to TabEventBus so that tab changes reach TabEventListener. Each
 * setup method that gives the right button a popup stores a Pair of item list and item click
 * listener on the header tag, and showPopupFromTag later reads that tag to fill and toggle the
 * popup list found under rootView. The listener classes in this package read and write the
 * package-visible fields directly.
 */
package jp.quatenex.line.androig.activity.main;

import android.content.Context;
import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.timeline.TimeLineActivity;
import jp.quatenex.line.androig.common.view.header.Header;
import jp.quatenex.line.androig.common.view.listview.PopupListView;

import unnamed.AlertDialogBuilder;
import unnamed.BooleanHolder;
import unnamed.GeneralKey;
import unnamed.GeneralKeyValueCache;
import unnamed.NoticenterHelper;
import unnamed.NotiCenterDialog;

public final class MainHeaderController
{
    /**
     * Eager singleton: every caller of getInstance shares this state, including the context from
     * the last attachView.
     */
    private static final MainHeaderController INSTANCE = new MainHeaderController();

    /**
     * Used as the first half of every popup entry Pair built in this class.
     */
    private final int noIcon = -1;

    /**
     * Created once with this controller; register passes it to TabEventBus.
     */
    private final TabEventCallback tabEventCallback = new TabEventListener(this);

    public Header header;
    Context context;
    TimeLineActivity timeLineActivity;
    /**
     * Invoked by SortDialogClickListener after the stored sort order changes; may be null.
     */
    MainCallback sortListener;
    /**
     * Last tab applied by TabEventListener. It is null until the first tab event, so until then
     * the tab-specific setters only store their values.
     */
    HeaderTab tab;
    /**
     * Drives the "new" marker on the middle search button on the friend and chat tabs.
     */
    boolean searchIconNewFlag;
    private ViewGroup rootView;
    /**
     * Never negative, because setFriendCount clamps its input with Math.max.
     */
    private int friendCount = 0;
    /**
     * Shown on the left button only while the friend tab is current.
     */
    private int leftButtonNotiCount = 0;
    /**
     * When false, the chat tab hides its right button and gets no popup.
     */
    private boolean chatMenuEnabled = true;
    /**
     * When false, the call tab hides its right button and gets no popup.
     */
    private boolean callMenuEnabled = true;

    private MainHeaderController()
    {
    }

    public static MainHeaderController getInstance()
    {
        return INSTANCE;
    }

    /**
     * rootView is stored before header, so whenever header is non-null, the popup lookups under
     * rootView have a root to search.
     */
    protected final void attachView(ViewGroup rootView)
    {
        this.rootView = rootView;
        this.header = ((Header)rootView.findViewById(R.id.header));
        this.context = this.header.getContext();
    }

    protected final void register()
    {
        // reset is called on the bus before this controller registers its callback.
        TabEventBus localTabEventBus = TabEventBus.getInstance();
        localTabEventBus.reset();
        localTabEventBus.register(this, this.tabEventCallback);
    }

    /**
     * Sets a counted title when friendCount is above 0 and a fixed title otherwise. For example,
     * friendCount 12 formats the first string with 12, while 0 uses the fixed title. If both the
     * stored context and the application are null, the title is left as it was.
     */
    final void refreshHeader()
    {
        if (this.header == null) {
            return;
        }
        if (this.friendCount > 0) {
            Context localContext = this.context;
            if (localContext == null) {
                localContext = ApplicationHolder.getApplication();
            }
            if (localContext != null) {
                this.header.setTitle(localContext.getString(2131166684, new Object[] { Integer.valueOf(this.friendCount) }));
            }
        } else {
            this.header.setTitle(2131166665);
        }
    }

    /**
     * The friend tab popup depends on friendCount. With friends it has two entries handled by
     * MainMenuItemClickListener; with none it has only the shared entry, handled by
     * SettingsItemClickListener. Position 0 therefore means a different item in each case.
     */
    final void setupFriendRightButton()
    {
        if (this.header == null) {
            return;
        }
        this.header.setRightButtonIcon(2130838869);
        this.header.setRightButtonContentDescription(this.context.getString(2131165349));
        this.header.setRightButtonOnClickListener(new PopupButtonClickListener(this));
        this.header.setRightButtonNotiCount(0);
        this.header.showRightButton();
        ArrayList localArrayList = new ArrayList();
        if (this.friendCount > 0)
        {
            int i = this.noIcon;
            int j = 2131166581;
            Integer localInteger1 = Integer.valueOf(i);
            Integer localInteger2 = Integer.valueOf(j);
            Pair<Integer, Integer> localPair = new Pair(localInteger1, localInteger2);
            localArrayList.add(localPair);
            int k = this.noIcon;
            int m = 2131168721;
            Integer localInteger3 = Integer.valueOf(k);
            Integer localInteger4 = Integer.valueOf(m);
            Pair<Integer, Integer> localPair2 = new Pair(localInteger3, localInteger4);
            localArrayList.add(localPair2);
            MainMenuItemClickListener localMainMenuItemClickListener = new MainMenuItemClickListener(this);
            Pair<List<Pair<Integer, Integer>>, AdapterView.OnItemClickListener> localPair3 = new Pair(localArrayList, localMainMenuItemClickListener);
            setPopupTag(localPair3);
            return;
        }
        int n = this.noIcon;
        int i1 = 2131168721;
        Integer localInteger5 = Integer.valueOf(n);
        Integer localInteger6 = Integer.valueOf(i1);
        Pair<Integer, Integer> localPair4 = new Pair(localInteger5, localInteger6);
        localArrayList.add(localPair4);
        SettingsItemClickListener localSettingsItemClickListener = new SettingsItemClickListener(this);
        Pair<List<Pair<Integer, Integer>>, AdapterView.OnItemClickListener> localPair5 = new Pair(localArrayList, localSettingsItemClickListener);
        setPopupTag(localPair5);
    }

    /**
     * Reapplies leftButtonNotiCount, so a count set through setChatNotiCount while another tab was
     * current appears once the friend tab is rebuilt.
     */
    final void setupFriendLeftButton()
    {
        if (this.header == null) {
            return;
        }
        this.header.setLeftButtonIcon(2130838833);
        this.header.setLeftButtonContentDescription(this.context.getString(2131165278));
        this.header.setLeftButtonOnClickListener(new AddFriendClickListener(this));
        this.header.setLeftButtonNotiCount(this.leftButtonNotiCount);
    }

    /**
     * Counts the popup as showing only when the list exists under rootView and is VISIBLE (0).
     * Returns false while no header has been attached.
     */
    final boolean isPopupShowing()
    {
        if (this.header == null) {
            return false;
        }
        PopupListView localPopupListView = (PopupListView)this.rootView.findViewById(R.id.header_popup_list);
        return localPopupListView != null && localPopupListView.getVisibility() == 0;
    }

    /**
     * Returns true only when it actually dismissed a visible popup.
     */
    public final boolean hidePopup()
    {
        if (!isPopupShowing()) {
            return false;
        }
        PopupListView localPopupListView = (PopupListView)this.rootView.findViewById(R.id.header_popup_list);
        localPopupListView.dismiss();
        return true;
    }

    /**
     * The flag is always stored, but the buttons are rebuilt at once only while the chat tab is
     * current. For any other tab, including null, the method returns, and the flag takes effect
     * when setupChatButtons next runs for the chat tab.
     */
    public final void setChatMenuEnabled(boolean paramBoolean)
    {
        this.chatMenuEnabled = paramBoolean;
        if (this.tab == null) {}
        while (this.tab != HeaderTab.CHAT) {
            return;
        }
        setupChatButtons();
    }

    /**
     * The flag is always stored, but setupCallButtons runs at once only while the call tab is
     * current; otherwise the flag takes effect the next time the call tab is built.
     */
    public final void setCallMenuEnabled(boolean paramBoolean)
    {
        this.callMenuEnabled = paramBoolean;
        if (this.tab == null) {}
        while (this.tab != HeaderTab.CALL) {
            return;
        }
        setupCallButtons();
    }

    /**
     * Makes the middle button the search button, with its "new" marker taken from
     * searchIconNewFlag. The right button and its popup then depend on chatMenuEnabled.
     */
    final void setupChatButtons()
    {
        if (this.header == null) {
            return;
        }
        if (this.header != null)
        {
            this.header.setMiddleButtonIcon(2130838875);
            this.header.setMiddleButtonContentDescription(this.context.getString(2131168630));
            this.header.setMiddleButtonOnClickListener(new MainActionClickListener(this));
            this.header.setMiddleButtonNotiCount(0);
            this.header.setMiddleButtonNotiNew(this.searchIconNewFlag);
            this.header.setMiddleButtonVisibility(true);
        }
        Header localHeader1 = this.header;
        if (localHeader1 == null) {
            return;
        }
        if (this.chatMenuEnabled)
        {
            this.header.setRightButtonIcon(2130838869);
            this.header.setRightButtonContentDescription(this.context.getString(2131165349));
            this.header.setRightButtonOnClickListener(new ChatListMoreClickListener(this));
            this.header.setRightButtonNotiCount(0);
            this.header.showRightButton();
        }
        else
        {
            // A disabled menu returns here without storing a popup tag.
            this.header.hideRightButton();
            return;
        }
        // Entry order defines the positions ChatListMenuItemClickListener receives: the first
        // entry is position 0 (edit) and the second is position 1 (sort).
        List<Pair<Integer, Integer>> localList = new ArrayList<Pair<Integer, Integer>>();
        int i = this.noIcon;
        int j2 = 2131166211;
        Integer localInteger1 = Integer.valueOf(i);
        Integer localInteger2 = Integer.valueOf(j2);
        Pair<Integer, Integer> localPair1 = new Pair(localInteger1, localInteger2);
        localList.add(localPair1);
        int j1 = this.noIcon;
        int j = 2131166221;
        Integer localInteger3 = Integer.valueOf(j1);
        Integer localInteger4 = Integer.valueOf(j);
        Pair<Integer, Integer> localPair2 = new Pair(localInteger3, localInteger4);
        localList.add(localPair2);
        ChatListMenuItemClickListener localChatListMenuItemClickListener = new ChatListMenuItemClickListener(this);
        Pair localPair3 = new Pair(localList, localChatListMenuItemClickListener);
        setPopupTag(localPair3);
    }

    /**
     * The right button shows a text label that starts post writing only while a timeline activity
     * is registered; otherwise it is hidden. This method sets no popup tag.
     */
    final void setupTimelineButtons()
    {
        if (this.header == null) {
            return;
        }
        if (this.timeLineActivity != null)
        {
            this.header.setRightButtonLabel(2131167468);
            this.header.setRightButtonContentDescription(this.context.getString(2131167468));
            this.header.setRightButtonOnClickListener(new PostWriteClickListener(this));
        }
        else
        {
            this.header.hideRightButton();
        }
        // The badge is cleared in both branches.
        this.header.setRightButtonNotiCount(0);
    }

    /**
     * The call tab popup holds a single entry at position 0, the only position
     * TimelineMenuItemClickListener acts on.
     */
    final void setupCallButtons()
    {
        if (this.header == null) {
            return;
        }
        if (this.callMenuEnabled)
        {
            this.header.setRightButtonIcon(2130838869);
            this.header.setRightButtonContentDescription(this.context.getString(2131165349));
            this.header.setRightButtonOnClickListener(new ShowPopupClickListener(this));
            this.header.setRightButtonNotiCount(0);
            this.header.showRightButton();
            ArrayList localArrayList = new ArrayList();
            int i = this.noIcon;
            int j = 2131166022;
            Integer localInteger1 = Integer.valueOf(i);
            Integer localInteger2 = Integer.valueOf(j);
            Pair<Integer, Integer> localPair1 = new Pair(localInteger1, localInteger2);
            localArrayList.add(localPair1);
            TimelineMenuItemClickListener localTimelineMenuItemClickListener = new TimelineMenuItemClickListener(this);
            Pair<List<Pair<Integer, Integer>>, AdapterView.OnItemClickListener> localPair2 = new Pair(localArrayList, localTimelineMenuItemClickListener);
            setPopupTag(localPair2);
            return;
        }
        // A disabled menu hides the button and stores no popup tag.
        this.header.hideRightButton();
    }

    /**
     * Example: setFriendCount(-3) stores 0, so the friend tab shows the fixed title and the
     * one-entry settings popup. The header is rebuilt only while the friend tab is current.
     */
    public final void setFriendCount(int count)
    {
        this.friendCount = Math.max(0, count);
        if (this.tab == null) {}
        while (this.tab != HeaderTab.FRIEND) {
            return;
        }
        refreshHeader();
        setupFriendLeftButton();
        setupFriendRightButton();
    }

    /**
     * The count is stored even when it is not shown. It reaches the left button at once only on
     * the friend tab; otherwise setupFriendLeftButton applies it later.
     */
    public final void setChatNotiCount(int count)
    {
        this.leftButtonNotiCount = count;
        if (this.header != null && this.tab != null && this.tab == HeaderTab.FRIEND) {
            this.header.setLeftButtonNotiCount(this.leftButtonNotiCount);
        }
    }

    /**
     * Dismisses the notification center dialog whenever the registered activity changes, including
     * a change to null. It then rebuilds the timeline buttons if the timeline tab is current, so
     * the right button appears or hides along with the activity.
     */
    public final void setTimeLineActivity(TimeLineActivity paramTimeLineActivity)
    {
        if (this.timeLineActivity != paramTimeLineActivity) {
            NotiCenterDialog.dismissInstance();
        }
        this.timeLineActivity = paramTimeLineActivity;
        if (this.tab == null) {}
        while (this.tab != HeaderTab.TIMELINE) {
            return;
        }
        setupTimelineButtons();
    }

    /**
     * Clears the field only when the caller is still the registered activity, so a finishing
     * activity cannot unregister one that replaced it.
     */
    public final void clearTimeLineActivity(TimeLineActivity paramTimeLineActivity)
    {
        if (this.timeLineActivity != paramTimeLineActivity) {
            return;
        }
        setTimeLineActivity(null);
    }

    /**
     * Shows 0 while the notification center dialog is open and the unread count otherwise. Does
     * nothing off the timeline tab.
     */
    public final void updateTimelineNotiCount()
    {
        if (this.header == null || this.tab != HeaderTab.TIMELINE) {
            return;
        }
        int i;
        if (NotiCenterDialog.isShowingInstance()) {
            i = 0;
        } else {
            i = NoticenterHelper.getUnreadCount();
        }
        this.header.setLeftButtonNotiCount(i);
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onSearchIconNewFlagLoaded(BooleanHolder paramBooleanHolder)
    {
        // The flag is stored for every tab, but the badge changes only on the friend or chat tab,
        // where the middle button is the search button.
        this.searchIconNewFlag = paramBooleanHolder.isEnabled();
        if (this.tab != HeaderTab.FRIEND)
        {
            if (this.tab != HeaderTab.CHAT) {
                return;
            }
        }
        this.header.setMiddleButtonNotiNew(this.searchIconNewFlag);
    }

    /**
     * The middle button of the chat tab is the search button: it acts as on the other tabs.
     */
    static void handleMainActionClick(MainHeaderController controller)
    {
        // SearchButtonClickListener ignores the view it receives, so passing the header gives the
        // same result as clicking the search button.
        new SearchButtonClickListener(controller).onClick(controller.header);
    }

    // Toggles the popup list described by the header's tag.
    public final void showPopupFromTag()
    {
        if (this.header == null) {
            return;
        }
        // The tag must be the Pair stored by setPopupTag. A null tag, such as the one left after a
        // tab change, means there is no popup to show.
        Object localObject1 = this.header.getTag();
        if (!(localObject1 instanceof Pair)) {
            return;
        }
        Pair localPair = (Pair)localObject1;
        List localList = (List)localPair.first;
        Object localObject2 = localPair.second;
        AdapterView.OnItemClickListener localOnItemClickListener = (AdapterView.OnItemClickListener)localObject2;
        // Toggle: a click while the popup is open only hides it.
        if (isPopupShowing()) {
            hidePopup();
            return;
        }
        if (isPopupShowing()) {
            return;
        }
        View localView = this.header.getRightButtonView();
        // Will not open the popup while the right button exists but is not VISIBLE (0).
        if (localView != null && localView.getVisibility() != 0) {
            return;
        }
        PopupListView localPopupListView = (PopupListView)this.rootView.findViewById(R.id.header_popup_list);
        if (localPopupListView == null) {
            return;
        }
        localPopupListView.setVisibility(0);
        localPopupListView.setCloseWithClick(true);
        // Items are cleared before the new list is added, so entries from an earlier tab's menu do
        // not pile up.
        localPopupListView.clearItems();
        localPopupListView.addItems(localList);
        // The wrapper runs the tab's own handler and then hides the list.
        localPopupListView.setOnItemClickListener(new PopupItemClickListener(this, localOnItemClickListener, localPopupListView));
        localPopupListView.setTag(new Pair(localList, localOnItemClickListener));
    }

    // Closes the popup when a touch lands outside both the popup and its anchor button.
    public final void handleTouch(float x, float y)
    {
        if (!isPopupShowing()) {
            return;
        }
        // The coordinates are truncated to int. getHitRect reports each view's bounds in its
        // parent's coordinates, so x and y are compared in that space.
        int i = (int)x;
        int j = (int)y;
        boolean outside;
        if (this.header != null)
        {
            PopupListView localPopupListView = (PopupListView)this.rootView.findViewById(R.id.header_popup_list);
            outside = !isPointInView(localPopupListView, i, j) && !isPointInView(this.header.getRightButtonView(), i, j);
        }
        else
        {
            outside = true;
        }
        if (outside) {
            // Because the popup is showing, this toggle hides it.
            showPopupFromTag();
        }
    }

    /**
     * A null view leaves the Rect empty, and an empty Rect contains no point, so a missing view
     * never counts as hit.
     */
    private static boolean isPointInView(View view, int x, int y)
    {
        Rect localRect = new Rect();
        if (view != null) {
            view.getHitRect(localRect);
        }
        return localRect.contains(x, y);
    }

    /**
     * A null tag clears the popup; before attachView the call is ignored.
     */
    void setPopupTag(Pair<List<Pair<Integer, Integer>>, AdapterView.OnItemClickListener> tag)
    {
        if (this.header == null) {
            return;
        }
        this.header.setTag(tag);
    }

    /**
     * Hides the keyboard first, then any open popup.
     */
    public final void hideKeyboardOrPopup()
    {
        if (this.header == null) {
            return;
        }
        jp.quatenex.line.androig.util.HeaderHelper.hideKeyboard(this.context, this.header);
        hidePopup();
    }

    /**
     * Lists three labels, preselects the index stored under the sort key (default 0) and passes
     * that index to SortDialogClickListener, so re-picking the current order is skipped.
     * setSingleChoiceItems is given a null listener; clicks go to the listener set with
     * setAdapter.
     */
    public final void showSortDialog()
    {
        AlertDialogBuilder localAlertDialogBuilder = new AlertDialogBuilder(this.context);
        String[] arrayOfString = new String[3];
        String str1 = this.context.getString(2131166223);
        arrayOfString[0] = str1;
        String str2 = this.context.getString(2131166224);
        arrayOfString[1] = str2;
        String str3 = this.context.getString(2131166222);
        arrayOfString[2] = str3;
        int i = GeneralKeyValueCache.getInt(GeneralKey.CHATHISTOY_SORTING_KEY, 0);
        localAlertDialogBuilder.setSingleChoiceItems(arrayOfString, i, null);
        int j = 2130904039;
        ArrayAdapter localArrayAdapter = new ArrayAdapter(this.context, j, arrayOfString);
        SortDialogClickListener localSortDialogClickListener = new SortDialogClickListener(this, i);
        localAlertDialogBuilder.setAdapter(localArrayAdapter, localSortDialogClickListener);
        localAlertDialogBuilder.show();
    }

    public final void setSortListener(MainCallback callback)
    {
        this.sortListener = callback;
    }
}
