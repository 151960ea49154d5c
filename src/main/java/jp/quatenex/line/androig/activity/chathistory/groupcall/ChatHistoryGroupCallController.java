/*
 * Drives the group-call panel of the chat history screen. The constructor picks a group chat id
 * from the launch request, and GroupCallViewManager is built lazily on the first toggleView or
 * refreshView. While the current chat's isArchived flag is set, GroupCallPollTask polls the call
 * state on the executor, stores it in groupCall and posts refreshView back through handler;
 * scheduledFuture is shared with that thread under lock. onResume may restart polling through
 * GroupCallStatusTask, onPause cancels it, and onDestroy unregisters both buses and shuts the
 * executor down. Bus subscribers and postOperation start or stop polling when the tracked group is
 * reloaded, joined or left.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.chathistory.FileOpenClickListener;
import jp.quatenex.line.androig.util.ThreadPools;

import unnamed.AccountSession;
import unnamed.ChatDao;
import unnamed.ChatEvent;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ChatKind;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.ContactCache;
import unnamed.ContactChangeListener;
import unnamed.ContactEventBus;
import unnamed.ContactFactory;
import unnamed.Contact2;
import unnamed.GroupTable;
import unnamed.GroupWrapper;
import unnamed.GroupCall;
import unnamed.ListUtils;
import unnamed.MessageHelper;
import unnamed.Operation;
import unnamed.RequestType3;
import unnamed.StringResources3;

public final class ChatHistoryGroupCallController implements ContactChangeListener
{
    /**
     * Package-private so the helper tasks and listeners of this package can reach the activity,
     * groupId, executor and pollTask directly.
     */
    final ChatHistoryActivity activity;

    private final View rootView;

    /**
     * Empty string, never null in the shown assignments, means no group is tracked;
     * GroupCallPollTask cancels itself when it sees it empty.
     */
    String groupId;
    /**
     * Written by GroupCallPollTask on the executor thread and read on the main thread by
     * toggleView and refreshView, hence volatile; null until the first successful poll.
     */
    volatile GroupCall groupCall;

    /**
     * True only when the group exists in GroupTable but ChatDao has no chat for it yet;
     * onChatChanged consumes it once and then clears it.
     */
    private boolean groupCallEnabled = false;

    GroupCallViewManager viewManager;

    /**
     * new Handler() binds to the constructing thread's Looper, so the controller must be built on
     * a Looper thread; poll results are posted through it to run refreshView there.
     */
    Handler handler = new Handler();
    ScheduledExecutorService executor = ThreadPools.newScheduledExecutor();
    /**
     * The single pending poll; it is replaced or cleared only while holding lock.
     */
    ScheduledFuture<?> scheduledFuture = null;

    /**
     * Lets refreshView auto-show the panel once, the first time call state is known for an
     * isArchived chat.
     */
    private boolean initialShowPending = true;

    /**
     * Serialises access to scheduledFuture and the isShutdown check against executor.shutdown() in
     * onDestroy.
     */
    final Object lock = new Object();

    /**
     * One shared instance: it is scheduled here and also run immediately by the start and join
     * handlers, so every path reschedules the same runnable.
     */
    Runnable pollTask = new GroupCallPollTask(this);
    private GroupCallCallback callback = new GroupCallActionListener(this);

    public ChatHistoryGroupCallController(ChatHistoryActivity activity, View rootView)
    {
        this.activity = activity;
        this.rootView = rootView;

        // 从启动参数中取得非单聊的聊天ID
        ChatHistoryRequest extra = activity.getIntent().getParcelableExtra("chatHistoryRequest.extra");
        // Only a non-empty id whose chatTypeFromId is not ChatKind.USER is kept; a one-to-one chat
        // or a missing extra leaves groupId as "".
        String chatId;
        if (extra != null && !TextUtils.isEmpty(extra.chatId)
                && MessageHelper.chatTypeFromId(extra.chatId) != ChatKind.USER) {
            chatId = extra.chatId;
        } else {
            cancelScheduled();
            chatId = "";
        }
        this.groupId = chatId;

        // 群已存在但本地还没有该聊天时，等聊天加载后再开始轮询
        groupCallEnabled = !TextUtils.isEmpty(this.groupId)
                       && GroupTable.existsGroup(this.groupId)
                       && !ChatDao.hasChat(this.groupId);

        // 注册事件总线
        activity.getEventBus().register(this);

        // 监听接受群邀请和被踢出群
        ContactEventBus.getInstance().register(this, RequestType3.ACCEPT_GROUP_INVITATION
                                                   , RequestType3.NOTIFIED_KICKOUT_FROM_GROUP);
    }

    public final boolean toggleView()
    {
        // The view manager is created lazily with the current isArchived flag as its initial
        // online mode.
        ChatRoomInfo chatInfo = ChatHistoryContext.getCurrentChatInfo();
        if (viewManager == null) {
            viewManager = new GroupCallViewManager(activity, rootView,
                    chatInfo != null && chatInfo.isArchived(), callback);
        }
        // Refreshes the content before toggling so the panel never slides in with stale
        // thumbnails.
        refreshView();

        // With an isArchived chat but no call state fetched yet (groupCall null) the panel cannot
        // be toggled and false is returned; otherwise the return is true only when the panel
        // became shown.
        boolean canToggle = chatInfo == null || !chatInfo.isArchived() || groupCall != null;
        return canToggle ? viewManager.toggleVisibility() : false;
    }

    /**
     * Must run on the main thread because it edits views. An isArchived chat gets the online
     * layout built from groupCall, any other chat gets the ready layout built from the group's
     * member list.
     */
    public final void refreshView()
    {
        ChatRoomInfo chatInfo = ChatHistoryContext.getCurrentChatInfo();
        if (viewManager == null) {
            viewManager = new GroupCallViewManager(activity, rootView,
                    chatInfo != null && chatInfo.isArchived(), callback);
        }

        if (chatInfo != null && chatInfo.isArchived()) {
            // Skipped while groupCall is still null, so the online view keeps its previous content
            // until the first poll succeeds.
            if (groupCall != null && viewManager != null) {
                viewManager.setOnline(true);

                // A null memberMids counts as 0; with three mids, 3 is passed both as the plural
                // quantity and as the formatted string argument.
                final int memberCount = groupCall.memberMids != null ? groupCall.memberMids.size() : 0;
                final Spanned headerTitle = Html.fromHtml(StringResources3.format(2131296285, memberCount, String.valueOf(memberCount)));

                // The summary stays empty when ownerMid is empty; an owner missing from
                // ContactCache is shown with the group_call_somebody text inside
                // group_call_record_title.
                String ownerFullName = "";
                if (!TextUtils.isEmpty(groupCall.ownerMid)) {
                    Contact2 ownerContact = ContactCache.getInstance().loadContact(groupCall.ownerMid);
                    ownerFullName = ownerContact != null ? ownerContact.getDisplayName() : activity.getString(R.string.group_call_somebody);
                    ownerFullName = activity.getString(R.string.group_call_record_title, ownerFullName);
                }
                viewManager.setOnlineTitles(headerTitle, ownerFullName);
                viewManager.setOnlineThumbnails(resolveMembers(groupCall.memberMids));
            }
            // One-time auto-show: initialShowPending is cleared so later polls only refresh
            // content without reopening a panel the user hid.
            if (initialShowPending && groupCall != null) {
                initialShowPending = false;
                viewManager.show();
            }
        }
        else if (viewManager != null){
            // Not isArchived: switch to the ready layout and list the group's members instead of
            // call participants.
            viewManager.setOnline(false);

            List<String> mids = new ArrayList<String>();

            if (!TextUtils.isEmpty(groupId)) {
                // A group known to GroupTable is read through the local cache path, any other id
                // through the remote path.
                ChatInfo group = GroupTable.existsGroup(groupId)
                        ? ChatInfoCache.getInstance().getOrLoadLocal(groupId)
                        : ChatInfoCache.getInstance().getOrLoadRemote(groupId);
                // With no group info, mids stays an empty list and the ready view gets no
                // thumbnails.
                if (group != null)
                    mids = group.getMemberMids();

                viewManager.setReadyThumbnails(resolveMembers(mids));
            }
        }
    }

    /**
     * The status check runs on a background thread because GroupCallStatusTask reads ChatDao; it
     * may call scheduleRefresh to resume polling that onPause cancelled.
     */
    public final void onResume()
    {
        // 检查群通话状态
        if (!TextUtils.isEmpty(groupId))
            ThreadPools.runInBackground(new GroupCallStatusTask(this));
        if (viewManager != null)
            viewManager.startOnline();
    }

    public final void onPause()
    {
        // Stops polling while the screen is not in front; the member rotation is stopped too.
        cancelScheduled();
        if (viewManager != null)
            viewManager.stopOnline();
    }

    public final void onDestroy() {
        // Unregisters from both buses before shutting the executor, so no later event can schedule
        // a poll.
        this.activity.getEventBus().unregister(this);
        ContactEventBus.getInstance().unregister(this);
        cancelScheduled();
        // Shut down under lock so a concurrent scheduleRefresh sees isShutdown() and does not
        // schedule.
        synchronized(lock) {
            executor.shutdown();
        }
    }

    public final void onChatChanged()
    {
        if (ChatHistoryContext.getChatType() == ChatType.SINGLE) {
            // 切换到单聊时取消定时任务
            groupId = "";
            // Clearing groupId also makes any already running poll cancel itself on its next
            // check.
            cancelScheduled();
        }
        else if (groupCallEnabled) {
            // 首次进入群聊时只开始一次轮询
            if (ChatHistoryContext.getCurrentRoom() != null) {
                // Cleared before scheduling so this first-entry branch runs only once; later chat
                // changes take the else branch.
                groupCallEnabled = false;
                scheduleRefresh();
            }
        }
        else {
            // Refreshes for the current groupId first; if the chat id changed, groupId is replaced
            // and the view refreshed again for the new chat.
            refreshView();

            if (!TextUtils.equals(groupId, ChatHistoryContext.getCurrentChatId())) {
                String chatId = ChatHistoryContext.getCurrentChatId();
                groupId = TextUtils.isEmpty(chatId) ? "" : chatId;
                refreshView();

                // Polling follows the new chat's isArchived flag: set means start polling, clear
                // means stop any pending poll.
                ChatRoomInfo chatInfo = ChatHistoryContext.getCurrentChatInfo();
                if (chatInfo != null && chatInfo.isArchived())
                    scheduleRefresh();
                else
                    cancelScheduled();
            }
        }

    }

    /**
      * 500毫秒后开始轮询群通话状态
      */
    public final void scheduleRefresh()
    {
        // Cancels the pending poll first so this path leaves at most one scheduled; after
        // onDestroy it does nothing.
        synchronized(lock) {
            cancelScheduled();
            if (!executor.isShutdown())
                scheduledFuture = executor.schedule(pollTask, 500, TimeUnit.MILLISECONDS);
        }
    }

    public final void cancelScheduled()
    {
        synchronized(lock) {
            // cancel(false) lets a poll already running finish; the field is reset to null even if
            // cancel throws. lock is reentrant, so scheduleRefresh can call this while holding it.
            if (scheduledFuture != null)
                try { scheduledFuture.cancel(false); } catch (Exception e) {} finally { scheduledFuture = null; }
        }
    }

    public final boolean dismissGroupCall()
    {
        // Returns true only when it hid a visible panel, false when there was nothing to hide.
        if (viewManager != null && viewManager.isVisible()) {
            viewManager.hide();
            return true;
        }
        return false;
    }

    public final boolean isGroupCallShowing()
    {
        return viewManager != null ? viewManager.isVisible() : false;
    }

    // **************  Subscribers  ****************
    @Subscribe(SubscriberType.MAIN)
    public final void onGroupCallStatusChangedEvent(ChatEvent param)
    {
        // Any ChatEvent on the main subscriber just asks FileOpenClickListener to refresh
        // group-call state; the event itself is not read.
        FileOpenClickListener.refreshGroupCall();
    }

    // 聊天信息重新加载
    @Subscribe(SubscriberType.MAIN)
    public final void onChatHistoryContextChatDtoReloadedEvent(GroupWrapper param)
    {
        // Reacts only to a reload of the chat this controller tracks, then refreshes the view and
        // starts or stops polling from the reloaded isArchived flag.
        if (param.getGroup() != null) {
            final ChatRoomInfo chatInfo = param.getGroup();
            if (TextUtils.equals(chatInfo.getChatId(), groupId)) {
                if (viewManager != null)
                    refreshView();
                if (chatInfo.isArchived())
                    scheduleRefresh();
                else
                    cancelScheduled();
            }
        }
    }

    // 同意加入群聊或被踢
    @Override
    public final void postOperation(Operation operation)
    {
        // A null operation is ignored; only the two request types registered in the constructor
        // are handled.
        if (operation != null)
            switch (operation.type) {
                // 同意加入群聊
                case ACCEPT_GROUP_INVITATION:
                    // Accepting an invitation to the tracked group restarts polling 500 ms later.
                    if (TextUtils.equals(groupId, operation.param1)) {
                        scheduleRefresh();
                    }
                    break;
                // 被踢
                case NOTIFIED_KICKOUT_FROM_GROUP:
                    // Kicked from the tracked group: hide the panel if it is showing and stop
                    // polling.
                    if (TextUtils.equals(groupId, operation.param1)) {
                        if (viewManager != null && viewManager.isVisible())
                            activity.runOnUiThread(new HideGroupCallTask(this));
                        cancelScheduled();
                    }
                    break;
                default:
                    break;
            }
    }

    /**
     * 刷新准备界面
     */
    public final void showReady()
    {
        if (viewManager != null)
            viewManager.refreshReady();
    }

    /**
     * Loads a contact for each mid, drops mids missing from ContactCache and contacts whose
     * isBuddy() is true, and appends the self contact last. Example: [A, me, B] where B.isBuddy()
     * is true gives [A, self]. An empty list gives an empty result.
     */
    private static List<Contact2> resolveMembers(List<String> members)
    {
        List<Contact2> contacts = new ArrayList<Contact2>();
        if (!ListUtils.isEmpty(members)) {
            Contact2 myContact = null;
            for (String mid : members)
                if (TextUtils.equals(mid, AccountSession.getInstance().getMyMid())) {
                    // Self is not looked up in ContactCache; if the own mid appears more than
                    // once, it is still added only once.
                    myContact = ContactFactory.createSelfContact();
                } else {
                    Contact2 contact = ContactCache.getInstance().loadContact(mid);
                    if (contact != null && !contact.isBuddy())
                        contacts.add(contact);
                }

            if (myContact != null)
                contacts.add(myContact);
        }
        return contacts;
    }
}
