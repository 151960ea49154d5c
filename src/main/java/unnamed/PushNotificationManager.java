/*
 * Decides whether and how each push NotificationData becomes a system notification, and keeps the
 * state that filters repeats. Items reach showNotification either queued (through enqueue, the
 * debounced subject and NotificationSubscriber) or directly through showNotificationNow.
 * showNotification filters by type, settings, mute state and creation time, builds a
 * LineNotificationBuilder and hands it to NotificationPoster. It then records the last message
 * time and last notification id in memory and through NotiSettingsManager, and may show the push
 * dialog. Some shared fields are written under the class lock, and one eagerly created instance
 * serves all callers.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.access.remote.LineAccessServiceForNotification;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.main.MainActivity;
import jp.quatenex.line.androig.activity.pushdialog.PushDialogActivity;
import jp.quatenex.line.androig.activity.pushdialog.PushState;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;
import jp.quatenex.line.androig.freecall.FreeCallActivity;
import jp.quatenex.line.androig.model.ChatRoom;
import jp.quatenex.line.androig.service.push.PushManager;
import jp.quatenex.line.androig.util.DeviceUtils2;
import jp.quatenex.myhome.android.model.PostShareType;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class PushNotificationManager
{
    /**
     * Created once at class load, with the computation scheduler used both for debouncing and for
     * delivery.
     */
    private static PushNotificationManager instance;
    /**
     * Gates the push dialog popup. enqueue and showNotificationNow set it to true.
     */
    private final AtomicBoolean canDisplay;
    /**
     * Creation time of the newest message shown. -1 means it has not been loaded from
     * NotiSettingsManager yet.
     */
    private volatile long lastMessageTime;
    /**
     * Creation time of the newest NOTI_CENTER item shown. It is kept only in memory, so it starts
     * at -1 in each process.
     */
    private volatile long lastNotiCenterTime;
    /**
     * Id of the last posted notification, loaded lazily in cancelNotification. null means not
     * loaded and -1 means none.
     */
    private Integer missedCallNotiId;
    /**
     * Hash of the chat whose missed-call notification is posted. 0 means none.
     */
    private int missedCallHash;
    /**
     * Group invitations and acceptances posted since the last reset, added to the unread count.
     */
    private int pendingGroupCount;
    private PublishSubject<NotificationData> pendingNotifications;
    
    static {
        PushNotificationManager.instance = new PushNotificationManager(Schedulers.computation(), Schedulers.computation());
    }
    
    private PushNotificationManager(final Scheduler scheduler, final Scheduler scheduler2) {
        this.canDisplay = new AtomicBoolean(true);
        this.lastMessageTime = -1L;
        this.lastNotiCenterTime = -1L;
        this.pendingNotifications = PublishSubject.create();
        // Items passed to enqueue flow through pendingNotifications to NotificationSubscriber,
        // which shows them as queued: a burst is shown once, as its last item, after 2000 ms of
        // quiet on the first scheduler.
        this.pendingNotifications.debounce(2000L, TimeUnit.MILLISECONDS, scheduler).observeOn(scheduler2).subscribe(new NotificationSubscriber(this));
    }
    
    public static PushNotificationManager getInstance() {
        return PushNotificationManager.instance;
    }
    
    /**
     * Re-enables the popup before queuing the item. The call returns at once, and display happens
     * later on the delivery scheduler.
     */
    public final void enqueue(final NotificationData notificationData) {
        this.canDisplay.set(true);
        this.pendingNotifications.onNext(notificationData);
    }
    
    /**
     * Removes notifications belonging to chat s, matched by s.hashCode(). A match on the last
     * notification id cancels the shared id (16880000 when groups are supported, else 15880000). A
     * match on missedCallHash cancels the missed-call notification 15880002. Both checks run, so
     * one call can cancel both.
     */
    public final void cancelNotification(final String s) {
        final int hashCode = s.hashCode();
        if (this.missedCallNotiId == null) {
            NotiSettingsManager.getInstance();
            this.missedCallNotiId = NotiSettingsManager.getLastNotificationId();
        }
        // missedCallNotiId is an Integer, and both comparisons unbox it, so they compare values
        // rather than references.
        if (this.missedCallNotiId != -1 && this.missedCallNotiId == hashCode) {
            this.missedCallNotiId = -1;
            if (DeviceUtils2.supportsNotificationGroups()) {
                NotificationPoster.cancelNotificationById(16880000);
            }
            else {
                NotificationPoster.cancelNotificationById(15880000);
            }
        }
        if (this.missedCallHash == hashCode) {
            this.missedCallHash = 0;
            NotificationPoster.cancelNotificationById(15880002);
        }
    }
    
    /**
     * Double-checked lazy load. The volatile read skips locking once a value is loaded, and the
     * second read under the lock stops two threads from both reading storage. Any value below zero
     * counts as not loaded.
     */
    private long loadLastMessageTime() {
        long n = this.lastMessageTime;
        if (n < 0L) {
            synchronized (PushNotificationManager.class) {
                n = this.lastMessageTime;
                if (n < 0L) {
                    NotiSettingsManager.getInstance();
                    n = NotiSettingsManager.getLastMessageTime();
                    this.lastMessageTime = n;
                }
            }
        }
        return n;
    }
    
    /**
     * Zero passes the loaded check, so later reads use it without going back to storage, and any
     * message with a positive creation time then counts as newer.
     */
    public final void resetLastMessageTime() {
        synchronized (PushNotificationManager.class) {
            this.lastMessageTime = 0L;
        }
        NotiSettingsManager.getInstance();
        NotiSettingsManager.setLastMessageTime(0L);
    }
    
    public final void resetGroupCount() {
        this.pendingGroupCount = 0;
    }
    
    /**
     * Never goes below zero.
     */
    public final void decrementGroupCount() {
        if (this.pendingGroupCount > 0) {
            --this.pendingGroupCount;
        }
    }
    
    /**
     * Returns whether a notification path was taken, and the result of
     * NotificationPoster.postNotification is not checked. queued is true for debounced items: it
     * turns on the global enabled check, the mute check and the wearable preview, and clears
     * immediate. allowSameTime lets a message with the same creation time as the last shown one be
     * posted again without alert. Returns false when ApplicationHolder throws a RuntimeException.
     */
    public final boolean showNotification(final NotificationData notificationData, final boolean queued, final boolean allowSameTime) {
        boolean shown = false;
        Context application;
        try {
            application = ApplicationHolder.getApplication();
        }
        catch (RuntimeException ex) {
            return shown;
        }
        final String chatId = notificationData.chatId;
        final NotificationType2 type = notificationData.type;
        final String message = notificationData.message;
        int notificationId = -1;
        int lastNotificationId = -1;
        final NotiSettingsManager settings = NotiSettingsManager.getInstance();
        // Missed calls skip the settings and time filters. When an intent is made they post under
        // the fixed id 15880002, so each replaces the last, and the path returns true either way.
        if (type == NotificationType2.VOIP_MISSED_CALL) {
            Intent intent;
            if (CallHistoryHelper.isLineCallEnabled()) {
                intent = MainActivity.createIntent(application);
            }
            else {
                final ChatHistoryRequest request = ChatHistoryRequest.forChat(chatId);
                request.setFromNoti();
                intent = ChatHistoryActivity.createIntent(application, request);
            }
            if (intent != null) {
                final PendingIntent activity = PendingIntent.getActivity(application, chatId.hashCode(), intent, 134217728);
                final PendingIntent activity2 = PendingIntent.getActivity(application, chatId.hashCode(), FreeCallActivity.createNotificationIntent(application, chatId), 134217728);
                final LineNotificationBuilder lineNotificationBuilder = new LineNotificationBuilder(application);
                lineNotificationBuilder.smallIcon = 2130840642;
                lineNotificationBuilder.profileId = chatId;
                lineNotificationBuilder.text = message;
                lineNotificationBuilder.contentIntent = activity;
                lineNotificationBuilder.flags = 15880002;
                lineNotificationBuilder.actions.add(new NotificationCompat.Action(2130839559, application.getString(2131169412), activity2));
                lineNotificationBuilder.priority = getAlertType(settings, NotificationType2.VOIP_MISSED_CALL);
                NotificationPoster.postNotification(lineNotificationBuilder);
                // Remembered so that cancelNotification with the same chat id removes this
                // notification.
                synchronized (PushNotificationManager.class) {
                    this.missedCallHash = chatId.hashCode();
                }
            }
            showPushDialog(application, settings, queued);
            shown = true;
        }
        else if ((queued && !settings.isNotificationEnabled()) || (type != NotificationType2.RECEIVE_MESSAGE && type != NotificationType2.NOTI_CENTER && type != NotificationType2.GROUP_CALL && (!NotiSettingsManager.isGroupInviteNotificationEnabled() || (type != NotificationType2.INVITED_INTO_GROUP && type != NotificationType2.ACCEPT_INVITED_INTO_GROUP)))) {
            shown = false;
        }
        else {
            // true when the same message is shown again without alerting
            boolean isUpdate = false;
            final long createdTime = notificationData.createdTime;
            final long savedTime = this.loadLastMessageTime();
            SettingsStore.getInstance();
            Bundle bundle;
            NotificationCompat.WearableExtender wearable;
            PendingIntent pendingIntent;
            List<NotificationCompat.Action> list;
            switch (type) {
                case GROUP_CALL:
                case RECEIVE_MESSAGE: {
                    // Muted chats are filtered only for queued items.
                    if (queued && !MuteChecker.getInstance().shouldNotify(chatId)) {
                        return false;
                    }
                    // Checks the time against the last shown message. With savedTime 1000,
                    // createdTime 1000 is a repeat that needs allowSameTime, 900 is older and is
                    // dropped, and 1100 is new and alerts.
                    if (createdTime == savedTime) {
                        if (!allowSameTime) {
                            return false;
                        }
                        isUpdate = true;
                    }
                    else {
                        if (createdTime < savedTime) {
                            // An older queued message still refreshes the push dialog while
                            // PushState reports it as active.
                            if (queued && PushState.isActive()) {
                                showPushDialog(application, settings, queued);
                            }
                            return false;
                        }
                        isUpdate = false;
                    }
                    final ChatHistoryRequest request = ChatHistoryRequest.forChat(chatId);
                    request.setFromNoti();
                    pendingIntent = PendingIntent.getActivity(application, 15880000, ChatHistoryActivity.createIntent(application, request), 134217728);
                    notificationId = chatId.hashCode();
                    // The wearable preview is built only for queued items with preview on.
                    wearable = new WearNotificationBuilder(application).buildWearable(chatId, queued && NotiSettingsManager.isPreviewEnabled());
                    final boolean previewEnabled = NotiSettingsManager.isPreviewEnabled();
                    bundle = new Bundle();
                    bundle.putString("line.chat.id", chatId);
                    // Sticker data is attached only when preview is on and the id, package id and
                    // version are all positive. The URL is built from those three values.
                    if (previewEnabled && notificationData.stickerId > 0L && notificationData.stickerPackageId > 0L && notificationData.stickerPackageVersion > 0L) {
                        bundle.putLong("line.sticker.id", notificationData.stickerId);
                        bundle.putString("line.sticker.url", ProductUrls.stickerImageUrl(notificationData.stickerPackageId, notificationData.stickerId, notificationData.stickerPackageVersion));
                    }
                    list = null;
                    // Message and group types record their id as the last notification id, while
                    // NOTI_CENTER leaves it at -1.
                    lastNotificationId = notificationId;
                    break;
                }
                case INVITED_INTO_GROUP: {
                    pendingIntent = PendingIntent.getActivity(application, 15880000, LineSchemeServiceActivity.createInviteIntent(application, chatId), 134217728);
                    // Deny goes to a service with the group id as an extra. Accept opens the chat
                    // history flagged to accept the invitation.
                    final Intent intent2 = new Intent(application, LineAccessServiceForNotification.class);
                    intent2.setAction("jp.quatenex.line.androig.access.remote.action.DENY_GROUP_INVITATION_ACTION");
                    intent2.putExtra("groupId", chatId);
                    final ChatHistoryRequest request = ChatHistoryRequest.forChat(chatId);
                    request.setFromNoti();
                    request.setAcceptGroupInvitation();
                    final Intent createIntent = ChatHistoryActivity.createIntent(application, request);
                    list = new ArrayList<NotificationCompat.Action>();
                    list.add(new NotificationCompat.Action(2130839558, application.getString(2131166525), PendingIntent.getService(application, 15880000, intent2, 134217728)));
                    list.add(new NotificationCompat.Action(2130839560, application.getString(2131166921), PendingIntent.getActivity(application, 15880000, createIntent, 134217728)));
                    lastNotificationId = chatId.hashCode();
                    // Each invite raises the count shown in the summary until resetGroupCount or
                    // decrementGroupCount lowers it.
                    ++this.pendingGroupCount;
                    notificationId = lastNotificationId;
                    bundle = null;
                    wearable = null;
                    break;
                }
                case ACCEPT_INVITED_INTO_GROUP: {
                    pendingIntent = PendingIntent.getActivity(application, 15880000, GroupHomeActivity.createIntent(application, chatId, true, TabType.TAB_MEMBER, PostShareType.UNDEFINED), 134217728);
                    lastNotificationId = chatId.hashCode();
                    ++this.pendingGroupCount;
                    notificationId = lastNotificationId;
                    list = null;
                    bundle = null;
                    wearable = null;
                    break;
                }
                case NOTI_CENTER: {
                    // Items not newer than the last shown NOTI_CENTER item are dropped. The
                    // in-memory start of -1 lets the first one through.
                    if (createdTime <= this.lastNotiCenterTime) {
                        return false;
                    }
                    // The notification id is the hash of the link's postId parameter, for example
                    // "abc".hashCode() for a link ending in ?postId=abc. Without a link or postId
                    // it stays -1, so those items share one id.
                    if (notificationData.link != null) {
                        final String postId = StringUtils.normalize(Uri.parse(notificationData.link).getQueryParameter("postId"));
                        if (!TextUtils.isEmpty(postId)) {
                            notificationId = postId.hashCode();
                        }
                    }
                    pendingIntent = PendingIntent.getActivity(application, 0, LineSchemeServiceActivity.createPushIntent(application, notificationData.link, notificationData.linkExtra), 134217728);
                    bundle = null;
                    wearable = null;
                    list = null;
                    break;
                }
                default: {
                    notificationId = -1;
                    bundle = null;
                    wearable = null;
                    pendingIntent = null;
                    list = null;
                    break;
                }
            }
            // Unread items from PushHistoryDao plus the invites counted here.
            final int unreadCount = PushHistoryDao.getUnreadCount() + this.pendingGroupCount;
            // Preview is off for chats whose id has the private suffix, whatever the setting.
            final boolean showPreview = NotiSettingsManager.isPreviewEnabled() && !ChatRoom.hasPrivateSuffix(chatId);
            CharSequence title;
            if (TextUtils.isEmpty(notificationData.subtitle)) {
                title = notificationData.title;
            }
            else {
                // The subtitle is appended after " - " at 70% size. Title "Ann" with subtitle
                // "Group" becomes "Ann - Group", and the span covers characters 3 to 11, which is
                // " - Group".
                final SpannableStringBuilder append = new SpannableStringBuilder(notificationData.title).append(" - ").append(notificationData.subtitle);
                final RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
                title = append;
                append.setSpan(relativeSizeSpan, notificationData.title.length(), append.length(), 33);
            }
            final LineNotificationBuilder lineNotificationBuilder2 = new LineNotificationBuilder(application);
            lineNotificationBuilder2.profileId = notificationData.profileId;
            lineNotificationBuilder2.showPreview = showPreview;
            lineNotificationBuilder2.title = title;
            lineNotificationBuilder2.text = message;
            lineNotificationBuilder2.contentIntent = pendingIntent;
            // Updates are posted with playAlert off.
            lineNotificationBuilder2.playAlert = !isUpdate;
            lineNotificationBuilder2.wearableExtender = wearable;
            lineNotificationBuilder2.extras = bundle;
            if (!ListUtils.isEmpty(list)) {
                lineNotificationBuilder2.actions.addAll(list);
            }
            // Direct calls are flagged immediate.
            lineNotificationBuilder2.immediate = !queued;
            lineNotificationBuilder2.priority = getAlertType(settings, type);
            if (DeviceUtils2.supportsNotificationGroups()) {
                // A non-empty contentInfo (a group key) adds the group's summary at 16880000.
                lineNotificationBuilder2.flags = notificationId;
                if (DeviceUtils2.supportsNotificationGroups()) {
                    lineNotificationBuilder2.contentInfo = "NOTIFICATION_GROUP_MESSAGE";
                }
                // The summary line shows the unread count, capped in text at "999+". The real
                // count still picks the plural form, so 1500 shows "999+" with the plural chosen
                // for 1500.
                lineNotificationBuilder2.replyCount = unreadCount;
                if (unreadCount > 0) {
                    String s;
                    if (unreadCount > 999) {
                        s = "999+";
                    }
                    else {
                        s = String.valueOf(unreadCount);
                    }
                    lineNotificationBuilder2.summaryText = StringResources3.getQuantityString(2131296326, unreadCount, s);
                }
            }
            else {
                // Without group support every type shares id 15880000, so each post replaces the
                // previous one.
                lineNotificationBuilder2.flags = 15880000;
            }
            NotificationPoster.postNotification(lineNotificationBuilder2);
            // A silent update changes no stored time or id and shows no dialog.
            if (isUpdate) {
                shown = true;
            }
            else {
                if (type != NotificationType2.RECEIVE_MESSAGE && type != NotificationType2.GROUP_CALL) {
                    if (type == NotificationType2.NOTI_CENTER) {
                        showPushDialog(application, settings, queued);
                        this.lastNotiCenterTime = createdTime;
                    }
                }
                else {
                    showPushDialog(application, settings, queued);
                    // Advances the newest message time in memory and in storage together, with the
                    // field written under the class lock.
                    if (createdTime > savedTime) {
                        synchronized (PushNotificationManager.class) {
                            this.lastMessageTime = createdTime;
                        }
                        NotiSettingsManager.getInstance();
                        NotiSettingsManager.setLastMessageTime(createdTime);
                    }
                }
                // Recorded for every non-update post, including -1 from NOTI_CENTER. That -1 makes
                // cancelNotification skip the shared id until the next message or group post.
                synchronized (PushNotificationManager.class) {
                    this.missedCallNotiId = lastNotificationId;
                }
                NotiSettingsManager.getInstance();
                NotiSettingsManager.setLastNotificationId(lastNotificationId);
                shown = true;
            }
        }
        return shown;
    }
    
    /**
     * Shows an item at once, without the debounce and as not queued, so the global enabled check
     * and the mute check are skipped.
     */
    public final void showNotificationNow(final NotificationData notificationData) {
        this.canDisplay.set(true);
        this.showNotification(notificationData, false, false);
    }
    
    /**
     * Runs PushManager.handlePush unless the item is queued while notifications are disabled. It
     * then opens PushDialogActivity when canDisplay and the popup setting allow, and returns
     * whether the dialog was shown.
     */
    private boolean showPushDialog(final Context context, final NotiSettingsManager notiSettingsManager, final boolean queued) {
        boolean shown = false;
        if (!queued || notiSettingsManager.isNotificationEnabled()) {
            PushManager.getInstance().handlePush(context, notiSettingsManager);
            if (this.canDisplay.get() && notiSettingsManager.isPopupEnabled()) {
                shown = PushDialogActivity.show(context);
            }
        }
        return shown;
    }
    
    /**
     * Returns the builder priority. It is 0 while PushState reports the app as active and in the
     * foreground, and also while the screen is on with push mode NORMAL. Otherwise it is 1 for
     * every type except ACCEPT_INVITED_INTO_GROUP, which stays 0; for example, a RECEIVE_MESSAGE
     * with the screen off gets 1.
     */
    private static int getAlertType(final NotiSettingsManager notiSettingsManager, final NotificationType2 notificationType) {
        final boolean b = PushState.isActive() && PushState.isForeground();
        int n = 0;
        if (!b && (!ApplicationHolder.getApplication().isScreenOn2() || notiSettingsManager.getPushMode() != PushMode.NORMAL)) {
            switch (notificationType) {
                default: {
                    n = 1;
                    break;
                }
                case ACCEPT_INVITED_INTO_GROUP: {
                    n = 0;
                    break;
                }
            }
        }
        return n;
    }
}
