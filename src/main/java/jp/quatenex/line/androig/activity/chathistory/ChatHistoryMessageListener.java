/*
 * Handles the actions and list events raised by the chat history screen's message rows, and
 * forwards each one to the owning ChatHistoryActivity, its list controller, input view or dialog
 * controller. Most handlers read the current chat from ChatHistoryContext and message data from
 * the activity's shared screenState, then open a viewer, start a task or change the list's mode.
 * Destroying a private message runs DestroyMessageTask with ChatHistoryRequestCallback, which
 * resets the list's destroying id when the task ends. Bulk edit actions may start ObjectInfoTask
 * instead of changing the selection directly. Three methods are event-bus subscribers run on the
 * main thread, for the sticker package, header menu and edit mode buttons.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.linecorp.rxeventbus.Subscribe;
import com.linecorp.rxeventbus.SubscriberType;

import java.io.File;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageSelection;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.activity.chathistory.list.msg.FileMessageItem;
import jp.quatenex.line.androig.activity.chathistory.list.msg.FileMessageTag;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageActionListener;
import jp.quatenex.line.androig.activity.chathistory.list.msg.MessageUpdater;
import jp.quatenex.line.androig.activity.chathistory.videoaudio.VoicePlayer;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.imageviewer.PrivateChatImageViewerActivity;
import jp.quatenex.line.androig.activity.profiledialog.ProfileDialog;
import jp.quatenex.line.androig.activity.schemeservice.LineSchemeServiceActivity;
import jp.quatenex.line.androig.activity.shop.sticker.ShopStickerMyListActivity;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.groupcall.GroupCallActivity;
import jp.quatenex.line.androig.model.BoardType;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.PostTypeMessageInfo;
import jp.quatenex.line.androig.music.MusicData;
import jp.quatenex.line.androig.music.MusicManager;
import jp.quatenex.line.androig.music.MusicPlayInfo;
import jp.quatenex.line.androig.obs.model.ObjectInfo;
import jp.quatenex.line.androig.util.PermissionUtils;
import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.myhome.android.model.PostShareType;

import unnamed.AccountSession;
import unnamed.BlockStatus;
import unnamed.ChatBo;
import unnamed.ChatDao;
import unnamed.ChatFileDownloader;
import unnamed.ChatHistoryMode;
import unnamed.ChatHistoryParameters;
import unnamed.ChatRoom;
import unnamed.ChatRoomHeaderMenuButton;
import unnamed.ChatRoomHeaderMenuButtonClickedEvent;
import unnamed.ChatRoomInfo;
import unnamed.ChatType;
import unnamed.Contact2;
import unnamed.ContentType;
import unnamed.DestroyMessageTask;
import unnamed.FeatureFlags;
import unnamed.GroupTable;
import unnamed.InvitationUtils;
import unnamed.Localization;
import unnamed.MessageEditAction;
import unnamed.MessageEditModeButtonClickedEvent;
import unnamed.MessageEvent;
import unnamed.MessageMenuInfo;
import unnamed.MessageMenuInfoBuilder;
import unnamed.MovieInfoReader;
import unnamed.OperationExecutor;
import unnamed.OperationSender;
import unnamed.PostLinkLogger;
import unnamed.PrivateChatManager;
import unnamed.StickerManager;
import unnamed.StickerPackageButtonClickedEvent;
import unnamed.TransferManager;
import unnamed.SchemeExecutor;
import unnamed.VoipInfo;

public final class ChatHistoryMessageListener implements MessageActionListener
{
    /**
     * Package-visible so that ChatHistoryRequestCallback and the dialog listeners reach the screen
     * through parent.activity.
     */
    final ChatHistoryActivity activity;
    /**
     * Created on the first file tap and reused for later ones; it stays null until then.
     */
    private ChatFileDownloader fileDownloader;

    public ChatHistoryMessageListener(ChatHistoryActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Decides whether the message menu offers the note entry. In a group it needs a loaded chat
     * room the user is a member of; in a one-to-one chat it needs a partner who is neither a buddy
     * nor blocked; in a room it is never offered. A null chat type or any other type gives false.
     */
    private static boolean isNoteAvailable2(ChatHistoryState chatHistoryState)
    {
        ChatType chatType = chatHistoryState.getChatType();
        if (chatType == null) {
            return false;
        }
        switch (chatType)
        {
            case GROUP:
                ChatRoom chatRoom = chatHistoryState.dataSource;
                return chatRoom != null && chatRoom.isMember();
            case ROOM:
                return false;
            case SINGLE:
                Contact2 partner = chatHistoryState.partner;
                return partner != null && !partner.isBuddy() && !partner.isBlocked();
            default:
                new StringBuilder("You must implement isNoteAvailable() for type: ").append(chatType);
                return false;
        }
    }

    @Override
    public final void onMessageSelected(long messageId)
    {
        // Without an open chat nothing is cancelled.
        if (TextUtils.isEmpty(ChatHistoryContext.getChatId())) {
            return;
        }
        // The running transfer of this message is cancelled, then the rows are redrawn so the item
        // reflects the cancel.
        TransferManager.getInstance().cancelTransfer(messageId);
        activity.listController.invalidateList();
    }

    @Override
    public final void onSendText(String text)
    {
        // The input is cleared before the text goes to the input listener, so the field is empty
        // whatever the send does.
        activity.messageInputView.resetInput();
        activity.inputListener.sendText(text);
    }

    @Override
    public final void onAttachmentSelected(long messageId, ContentType contentType)
    {
        activity.dialogController.showAttachmentDialog(activity, messageId, contentType);
    }

    @Override
    public final void onLocationSelected(long messageId, Location location)
    {
        showLocation(messageId, location);
    }

    final void showLocation(long messageId, Location location)
    {
        jp.quatenex.line.androig.activity.location.LocationActivityLauncher.start(activity, location);
    }

    /**
     * The location of a private message arrived after it was opened: its row is drawn again and
     * the location shown.
     */
    final void updateLocation(long messageId, Location location)
    {
        activity.listController.invalidateList();
        showLocation(messageId, location);
    }

    @Override
    public final void onMediaAction(boolean fromSearch, long msgId, ContentType type, String keyword)
    {
        // Messages that are not in the screen's loaded state are ignored.
        Message2 msg = ChatHistoryActivity.screenState.getMessageById(msgId);
        if (msg == null) {
            return;
        }

        switch (type)
        {
            case IMAGE:
                // Images opened with no current chat id are not shown. One's own messages are
                // stored with no sender: the own mid stands for it.
                String sender = TextUtils.isEmpty(msg.getSender()) ? AccountSession.getInstance().getMyMid() : msg.getSender();
                if (!TextUtils.isEmpty(sender))
                {
                    String chatId = ChatHistoryContext.getChatId();
                    if (!TextUtils.isEmpty(chatId))
                    {
                        String obsOid = msg.getAttachmentFileName();
                        // Missing attachment parameters give an empty content info string instead
                        // of null.
                        ChatHistoryParameters parameters = msg.getAttachment();
                        activity.openPhotoViewer(
                                    fromSearch
                                  , chatId
                                  , sender
                                  , msg.getId().longValue()
                                  , keyword
                                  , activity.getSideMenuController().getChatName()
                                  , false
                                  , obsOid
                                  , parameters == null ? "" : parameters.getObsContentInfo()
                                   );
                    }
                }
                break;
            case VIDEO:
            {
                // The message's extra is parsed as a URI and resolved to a file path when it is
                // present.
                String inputUri = msg.getExtra();
                String oid = msg.getAttachmentFileName();
                Long messageId = msg.getId();
                Contact2 partner = ChatHistoryContext.getPartner();

                String inputPath = null;
                if (inputUri != null) {
                    inputPath = MovieInfoReader.getFilePath(activity, Uri.parse(inputUri));
                }

                // A URI whose file can't be resolved or no longer exists clears the message text
                // first; the player opens in either case, with the resolved path or null.
                if (inputUri != null && (inputPath == null || !new File(inputPath).exists()))
                {
                    ChatHistoryActivity.screenState.updateMessageText(messageId, null);
                }
                activity.activityResultHandler.openVideoPlayer(msg, inputPath, keyword, msg.getStatus(), partner, oid);
                break;
            }
            case AUDIO:
                // Voice messages play only when the storage read permission check passes.
                if (!PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    break;
                }

                Contact2 partner = ChatHistoryContext.getPartner();
                // The partner's mid goes to the player only for a buddy partner and only when
                // playback doesn't come from search; otherwise null is passed.
                String pingedMid = (partner != null) && partner.isBuddy() && !fromSearch ? partner.getMid() : null;
                // The status bar helper learns the playing id before playback starts.
                activity.statusBarHelper.setPlayingMessageId(msg.getId());
                VoicePlayer.getInstance().play(activity, msg, activity.statusBarHelper, msg.getId(), pingedMid);
                break;
            default: // do nothing
                break;
        }
    }

    @Override
    public final void onInputReset()
    {
        activity.messageInputView.resetInput();
    }

    /**
     * A click on a private message either asks to delete it, opens its image, or destroys it
     * through DestroyMessageTask.
     */
    @Override
    public final void onMessageClicked(MessageType type, long messageId, String attachmentPath, long keyTime)
    {
        ChatHistoryCallback messagesCallback = activity.listController.getCurrentItem();
        // Only acts when no destruction is in progress (destroying id 0 or less) and this message
        // isn't already destroyed. With no current list item, both checks are skipped.
        if ((messagesCallback == null)
                || ((messagesCallback.getDestroyingMessageId() <= 0L) && !messagesCallback.isDestroyed(messageId)))
        {
            // A key time that differs from the private chat manager's current one means the
            // message can't be opened. The user is asked to delete it instead; see
            // DeleteConfirmListener.
            if (PrivateChatManager.getInstance().getKeyTime() != keyTime)
            {
                DialogUtils.showConfirm(activity, null, activity.getString(2131166875), new DeleteConfirmListener(this, messageId));
                return;
            }

            String chatId = ChatHistoryContext.getChatId();
            // Private images open in their viewer and are not destroyed here.
            if (type == MessageType.IMAGE) {
                PrivateChatImageViewerActivity.start(activity, false, chatId, attachmentPath, messageId);
                return;
            }

            // Setting the destroying id before the refresh lets the refreshed rows see it. It also
            // blocks clicks on every message until ChatHistoryRequestCallback resets it to 0.
            if (messagesCallback != null) {
                messagesCallback.setDestroyingMessageId(messageId);
            }
            activity.listController.refreshAdapter();
            // The task goes to the operation executor, and its result is delivered to a
            // ChatHistoryRequestCallback built with uiHandler.
            OperationExecutor.getInstance().execute(new DestroyMessageTask(chatId, attachmentPath, true,
                    new ChatHistoryRequestCallback(this, activity.uiHandler, messagesCallback, messageId)));
        }
    }

    @Override
    public final void onOpenRoom()
    {
        // Nothing reloads while the activity is finishing.
        if (activity.isFinishing()) {
            return;
        }

        Contact2 partner = ChatHistoryContext.getPartner();
        // A missing partner, or one whose status is UNREGISTERED, is not reloaded.
        if ((partner == null) || (partner.getStatus() == BlockStatus.UNREGISTERED)) {
            return;
        }
        activity.loadAtTime(partner.getMid(), 0L);
    }

    @Override
    public final void onLoadPrevious()
    {
        if (activity.listController.canLoadPrevious()) {
            activity.listController.loadPrevious();
        }
    }

    @Override
    public final void onUrlClicked(PostTypeMessageInfo info, boolean isPrivate)
    {
        // The post link is taken from thumbnailUrl; an empty one ends the handling.
        String targetUri = info.thumbnailUrl;
        if(TextUtils.isEmpty(targetUri))
            return;
        
        // Clicks are logged only for non-private messages in a chat whose partner is a buddy.
        if(!isPrivate) {
            ChatHistoryState chatHistoryState = ChatHistoryContext.getState();
            if(chatHistoryState != null) {
                Contact2 contact2 = chatHistoryState.partner;
                if(contact2 != null && contact2.isBuddy())
                    PostLinkLogger.logClick(info, contact2.getMid());
            }
        }
        
        // Adds the talk room source only once. With a query already present it appends with &,
        // otherwise it starts one with ?. So a/b becomes a/b?sourceType=TALKROOM, and a/b?x=1
        // becomes a/b?x=1&sourceType=TALKROOM.
        if (! targetUri.contains("sourceType")) {
            boolean first = targetUri.indexOf('?') >= 0;
            targetUri += (first ? '&' : '?') + "sourceType=" + PostShareType.TALKROOM.name();
        }
        
        // Group board, note and home posts open the tagged link through the scheme service screen.
        BoardType boardtype = info.type;
        if (BoardType.GROUPBOARD_TYPE.equals(boardtype) || BoardType.NOTE_TYPE.equals(boardtype) || BoardType.MYHOME_TYPE.equals(boardtype)) {
            // 書き込みへジャンプ
            activity.startActivity(LineSchemeServiceActivity.createIntent(activity, targetUri));
        }
        
        // Album links apply only with an open chat that isn't a ROOM. This check runs
        // independently of the board branch above.
        if (BoardType.ALBUM_TYPE.equals(boardtype)) {
            String chatId = ChatHistoryContext.getChatId();
            ChatType chatType = ChatHistoryContext.getChatType();
            if (!TextUtils.isEmpty(chatId) && chatType != ChatType.ROOM) {
                //アルバムへジャンプ
                boolean isGroup = (chatType == ChatType.GROUP);
                // An indexOf of -1 or 0 (homeId= absent, or at the very start) opens the album tab
                // of the current chat's group home. A homeId= later in the link runs the link
                // itself through SchemeExecutor.
                if (targetUri.indexOf("homeId=") <= 0) {
                    Intent albumIntent = GroupHomeActivity.createIntent(activity, chatId, isGroup, TabType.TAB_ALBUM, PostShareType.TALKROOM);
                    activity.startActivity(albumIntent);
                    
                } else {
                    try {
                        if (! targetUri.contains("sourceType")) {
                            boolean first = targetUri.indexOf('?') >= 0;
                            targetUri += (first ? '&' : '?') + "sourceType=" + PostShareType.TALKROOM.name();
                        }
                        // Any exception from running the link is caught and dropped, leaving the
                        // screen as it is.
                        SchemeExecutor.getInstance().execute(activity, targetUri, false);
                    } catch(Exception e) {}
                }
            }
        }
    }

    @Override
    public final void onMessageOpened(String chatId, long messageId, ChatHistoryParameters attachment)
    {
        // Opening does nothing when the chat id is the user's own mid.
        if (! AccountSession.getInstance().getMyMid().equals(chatId)) {
            if (ChatHistoryContext.isPrivateChat()) {
                // A pexpire of 0 is treated as unset.
                long pexpire = attachment.getPExpire();
                // Fall back to the expire time held by the list when the attachment has none
                ChatHistoryCallback cb = activity.listController.getCurrentItem();
                if(pexpire == 0L && cb != null) {
                    Long in = cb.getExpireTime(messageId);
                    if(in != null) {
                        pexpire = in.longValue();
                    }
                }
                // The timer is given in seconds and passed on in milliseconds, so a timer of 10
                // becomes 10000.
                activity.showMessageRange(chatId, messageId, pexpire, attachment.getTimer() * 1000L);
                return;
            }

            // Ordinary chats jump to the opened message through loadAtTime.
            activity.loadAtTime(chatId, messageId);
            return;
        }
    }

    @Override
    public final void onSaveRequested(MessageUpdater messageUpdater)
    {
        // Saving goes ahead only when the read storage permission check passes.
        if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            activity.getSideMenuController().saveMessage(messageUpdater);
        }
    }

    @Override
    public final void onSaveMedia(long messageId, String filePath)
    {
        if (PermissionUtils.checkPermission(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
            // msg is null when the id isn't in the loaded state, and it is passed on as it is.
            Message2 msg = ChatHistoryActivity.screenState.getMessageById(messageId);
            VoicePlayer.getInstance().playOrDownload(msg, activity.statusBarHelper, messageId, filePath);
        }
    }

    @Override
    public final void showLocation2(String url)
    {
        // A non-empty url is sent as a text message to the current chat, and only while a chat is
        // open.
        if (!TextUtils.isEmpty(url))
        {
            String chatId = ChatHistoryContext.getChatId();
            if (!TextUtils.isEmpty(chatId))
            {
                activity.prepareForSend();
                OperationSender.getInstance().sendText(url, chatId, activity.getStateHolder());
            }
        }
    }

    @Override
    public final void onPause()
    {
        activity.messageInputView.resetInput();
        activity.messageInputView.hidePanels();
    }

    @Override
    public final void onMessageSelectionChanged(long messageId, MessageType type, String filePath, String objId)
    {
        // Without a current list item the selection can't change.
        ChatHistoryCallback callback = activity.listController.getCurrentItem();
        if (callback == null) {
            return;
        }
        MessageSelection selection = callback.getSelection();
        ChatHistoryMode historyMode = selection.getMode();
        // When tryStartBulkAction starts its task, this method returns without toggling the
        // selection. This path passes toEnd as false, unlike the edit mode button path.
        if (tryStartBulkAction(false, MessageEditAction.fromMode(historyMode), messageId, type, filePath, objId)) {
            return;
        }
        selection.toggleSelection(messageId, type, objId);
        // The banner is updated with the mode and the new count of selected ids.
        activity.updateBanner(historyMode, selection.getSelectedIds().size());
    }

    /**
     * Returns true only when it started ObjectInfoTask, after showing progress, and the caller
     * must then do nothing more. It returns false, leaving the caller to act directly, in these
     * cases: the action is null or its mode needs no content; the id is -1; the type has no
     * content; a non-KEEP action already has its file on disk; the message is already selected; or
     * an object info exists and either the action isn't KEEP or its encoding succeeded.
     */
    private boolean tryStartBulkAction(boolean toEnd, MessageEditAction action, long msgId, MessageType type, String url, String objId)
    {
        if (action == null || !action.getMode().requiresContent() || msgId == -1L || !type.hasContent()) {
            return false;
        }

        // KEEP always passes this check, even when a local file exists.
        if (action != MessageEditAction.KEEP && (url != null && new File(url).isFile())) {
            return false;
        }

        ChatHistoryCallback callback = activity.listController.getCurrentItem();
        if (callback != null && callback.getSelection().isSelected(msgId)) {
            return false;
        }

        ObjectInfo obsObj = null;
        if (callback != null) {
            obsObj = callback.getObjectInfo(msgId);
        }
        if (obsObj != null) {
            if (action != MessageEditAction.KEEP) {
                return false;
            }
            if (obsObj.isEncodeSucc()) {
                return false;
            }
        }

        // 上記のすべてのケースが不適格の場合、読み込みタスクの実行を開始
        activity.activityHelper.showProgress();
        (new ObjectInfoTask(this, msgId, type, toEnd, action, objId))
                .executeOnExecutor(ThreadPools.getBackgroundExecutor(), new Void[0]);
        return true;
    }

    @Override
    public final void onMessageMenuRequested(long messageId, MessageType type, CharSequence text, String url, String objId, long keyTime)
    {
        // The state may be null. The menu opens only when a chat type is known and ChatBo finds
        // the message in storage.
        ChatHistoryState screenState = ChatHistoryContext.getState();

        ChatType chatType = null;
        if (screenState != null)
        {
            chatType = screenState.getChatType();
        }

        Message2 msg = new ChatBo().getMessageById(messageId);
        if ((chatType == null) || (msg == null)) {
            return;
        }

        // Video entries are disabled only for VIDEO messages when settings are loaded and their
        // video flag is off; missing settings keep them enabled.
        boolean shouldDisableVideo = false;
        FeatureFlags feature = Localization.getInstance().settings;
        if ((MessageType.VIDEO.equals(type))) { // VIDEO
            if ((feature == null) || (feature.video)) {
                shouldDisableVideo = false;
            } else {
                shouldDisableVideo = true;
            }
        }

        MessageMenuInfoBuilder builder = new MessageMenuInfoBuilder()
                .chatType(chatType)
                .messageId(messageId)
                .status(msg.getStatus())
                .messageType(type)
                .text(text)
                .url(url)
                .objectId(objId)
                .keyTime(keyTime)
                .privateChat(ChatHistoryContext.isPrivateChat())
                .noteAvailable(isNoteAvailable2(screenState));

        // screenState is non-null here, because a null state leaves chatType null and the method
        // returns above.
        Contact2 partner = screenState.partner;
        // The buddy flag is set only in one-to-one chats with a buddy partner.
        MessageMenuInfo info = builder
                .buddy((ChatType.SINGLE.equals(screenState.getChatType()))
                    && partner != null && partner.isBuddy())
                .videoDisabled(shouldDisableVideo).build();

        activity.getDialogController().showMessageMenu(activity, info);
    }

    @Override
    public final void onShowDefaultMenu()
    {
        activity.getDialogController().showMessageMenu(activity, MessageMenuInfo.DEFAULT);
    }

    /**
     * Only DELETE, FORWARD, SAVE_TO_NOTE and KEEP change the list. The list item takes the
     * action's mode, the tapped message is toggled into the selection, and the activity switches
     * the list to that mode. Any other action, or a missing list item, leaves the list unchanged.
     */
    protected final void applyMessageAction(MessageType type, long messageId, MessageEditAction action, String objId)
    {
        switch (action)
        {
            case DELETE:
            case FORWARD:
            case SAVE_TO_NOTE:
            case KEEP:
                final ChatHistoryCallback historyCallback = activity.listController.getCurrentItem();
                if (historyCallback != null)
                {
                    historyCallback.setMode(action.getMode());
                    historyCallback.getSelection().toggleSelection(messageId, type, objId);
                    activity.applyListMode(action.getMode());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onListRefresh()
    {
        activity.listController.refreshAdapter();
    }

    @Override
    public final void onAccessChanged(boolean finish, long timeStamp)
    {
        // The sticker panel is shown only while the activity isn't finishing.
        if (!activity.isFinishing())
        {
            activity.messageInputView.showStickerPanel(finish, timeStamp);
        }
    }

    @Override
    public final void onMusicPlay(String mid, MusicPlayInfo musicPlayInfo)
    {
        MusicManager.playSong(activity, mid, musicPlayInfo);
    }

    @Override
    public final void onPlayerEvent(MusicData data)
    {
        activity.musicPlayer.play(data);
    }

    @Override
    public final void onNotifyResult(boolean isSuccess, String text)
    {
        // Success maps to kind 1 and failure to kind 2 of the toast helper; the same text is
        // passed in both cases.
        if (isSuccess) {
            ChatActivityResultHelper.showErrorToast(activity, 1, text);
            return;
        }

        ChatActivityResultHelper.showErrorToast(activity, 2, text);
    }

    @Override
    public final void onGroupCallClicked()
    {
        String groupId = ChatHistoryContext.getChatId();
        ChatDao chatDao = new ChatDao();
        ChatRoomInfo chat = chatDao.getChat(groupId);
        // Nothing happens for a group id without a stored chat.
        if (chat == null) {
            return;
        }

        ChatDialogController dialogController = activity.dialogController;

        // A running call takes precedence over everything below. If it is the group call of this
        // very chat, its call screen is reopened; otherwise a message is shown.
        if (VoipInfo.isOnCalling()) {
            // 他の通話中
            if (VoipInfo.isOnGroupCalling() && TextUtils.equals(groupId, VoipInfo.getTargetMid())) {
                // このグループに対しての通話中
                Intent intent = GroupCallActivity.createStartIntent(activity, groupId);
                if (intent != null) {
                    activity.startActivity(intent);
                }
            } else {
                dialogController.showMessage(activity, activity.getString(2131169365));
            }
            return;
        }

        // Archived chats ask for confirmation with their own text.
        if (chat.isArchived()) {
            dialogController.showGroupCallConfirm(activity, activity.getString(2131166295), groupId);
            return;
        }

        // A known group with a pending invitation only shows a message; in every other case the
        // call is confirmed through the dialog.
        if (GroupTable.existsGroup(groupId) && InvitationUtils.hasInvitation(groupId)) {
            dialogController.showMessage(activity, activity.getString(2131166294));
        } else {
            String message = activity.getString(2131166296);
            dialogController.showGroupCallConfirm(activity, message, groupId);
        }
    }

    @Override
    public final void onChatInfoClicked(Message2 message)
    {
        ChatDialogController dialogController = this.activity.dialogController;
        // The target chat id comes from the group call chat mid in the message's attachment.
        String chatId = message.getAttachment().getVoipGcChatMid();
        // Without a stored chat, the history opens only for a known group with no pending
        // invitation; otherwise a message is shown. With a stored chat, a running call allows
        // opening only when it is this group's call.
        if(!ChatDao.hasChat(chatId))
        {
            if(GroupTable.getGroup(chatId) != null && !InvitationUtils.hasInvitation(chatId))
            {
                ChatHistoryRequest chatRequest = ChatHistoryRequest.forGroup(chatId);
                chatRequest.prepare();
                activity.startActivity(ChatHistoryActivity.createIntent(activity, chatRequest));
            }
            else
                dialogController.showMessage(activity, activity.getString(2131166294));
        } else
        if(VoipInfo.isOnCalling())
            if(VoipInfo.isOnGroupCalling() && TextUtils.equals(chatId, VoipInfo.getTargetMid()))
                openChatRoom(chatId);
            else
                dialogController.showMessage(activity, activity.getString(2131169365));
        else
            openChatRoom(chatId);
    }

    /**
     * Opens the history of a stored chat: a known group opens as a group, otherwise a ROOM-type
     * chat opens as a room. Any other type, or a chat that isn't stored, opens nothing.
     */
    private void openChatRoom(String roomId)
    {
        ChatDao chatDao = new ChatDao();
        ChatRoomInfo chatRoomInfo = ChatDao.getChat(roomId);
        if(chatRoomInfo != null)
        {
            ChatHistoryRequest chatRequest = null;
            if(GroupTable.existsGroup(roomId))
                chatRequest = ChatHistoryRequest.forGroup(roomId);
            else
            if(chatRoomInfo.getChatType() == ChatType.ROOM)
                chatRequest = ChatHistoryRequest.forRoom(roomId);
            if(chatRequest != null)
            {
                chatRequest.prepare();
                Intent intent = ChatHistoryActivity.createIntent(activity, chatRequest);
                activity.startActivity(intent);
            }
        }
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onShowESKForStickerPackageButtonClicked(StickerPackageButtonClickedEvent event)
    {
        // Ids known as sticker packages load asynchronously and continue in ImageLoadCallback.
        // Other ids show the sticker panel directly, with finish true and the id as the second
        // argument.
        long pkgId = event.getPackageId();
        if (StickerManager.getInstance().isStickerPackageId(pkgId)) {
            StickerManager.getInstance().getPackageAsync(pkgId).addCallback(new ImageLoadCallback(this));
        } else {
            onAccessChanged(true, pkgId);
        }
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onChatRoomHeaderMenuButtonClicked(ChatRoomHeaderMenuButtonClickedEvent event)
    {
        // Only the edit-message button is handled. It opens a menu built from the chat type and
        // note availability alone, with no message.
        if (event.getButton().equals(ChatRoomHeaderMenuButton.EDIT_MESSAGE))
        {
            ChatHistoryState screenState = ChatHistoryContext.getState();
            ChatType chatType = null;
            if (screenState != null) {
                chatType = screenState.getChatType();
            }
            if (chatType == null) {
                return;
            }
            MessageMenuInfo info = new MessageMenuInfoBuilder().chatType(chatType).noteAvailable(isNoteAvailable2(screenState)).build();
            activity.getDialogController().showMessageMenu(activity, info);
        }
    }

    @Subscribe(SubscriberType.MAIN)
    public final void onMessageEditModeButtonClicked(MessageEditModeButtonClickedEvent event)
    {
        MessageEditAction action = event.getAction();
        // This path passes toEnd as true. If no task started, every action except DELETE_ALL is
        // applied directly to the event's message.
        if (tryStartBulkAction(true, action, event.getMessageId(), event.getMessageType(), event.getFilePath(), event.getObjectId())) {
            return;
        }
        if (!action.equals(MessageEditAction.DELETE_ALL)) {
            applyMessageAction(event.getMessageType(), event.getMessageId(), action, event.getObjectId());
        }
    }

    @Override
    public final void onUndecryptedClick()
    {
        DialogUtils.showAlertDialog(activity, 0, jp.quatenex.line.androig.R.string.e2ee_chat_undecrypted_message, null);
    }

    /**
     * The file of the tapped balloon goes to the downloader, which checks it on the file server
     * and then offers to open or save it.
     */
    @Override
    public final void onFileClick(FileMessageTag tag)
    {
        // A message missing from the screen state still downloads, with a null key and path and
        // the tag's name and size.
        Message2 msg = ChatHistoryActivity.screenState.getMessageById(tag.messageId);
        String fileKey = msg != null ? msg.getAttachmentFileName() : null;
        String filePath = msg != null ? msg.getExtra() : null;
        if (fileDownloader == null) {
            fileDownloader = new ChatFileDownloader(activity);
        }
        fileDownloader.startDownload(new FileMessageItem(tag.messageId, fileKey, tag.fileName, tag.fileSize, filePath));
    }

    @Override
    public final void onProfileClick(String mid)
    {
        // Ignored while the activity is finishing or when there is no mid.
        if (activity.isFinishing() || TextUtils.isEmpty(mid)) {
            return;
        }
        ProfileDialog.createForMid(activity, mid).show();
    }

    /** The message menu opens over the list: the input panels are closed first. */
    @Override
    public final void onMessageLongClick()
    {
        activity.messageInputView.closePanels();
    }

    @Override
    public final void onContentSizeChanged()
    {
        // Size and height changes both keep the newest row in view.
        keepAtBottom();
    }

    @Override
    public final void onContentHeightChanged()
    {
        keepAtBottom();
    }

    /**
     * A row that grew at the end of the list would push the newest message out of view: the last
     * row goes above the list, and the list's layout brings its bottom to the list's bottom.
     */
    private void keepAtBottom()
    {
        // The list view is touched only once the controller exists and reports ready.
        if (activity.listController != null && activity.listController.isReady()) {
            android.widget.ListView listView = activity.listController.getListView();
            listView.setSelectionFromTop(listView.getCount() - 1, -Integer.MAX_VALUE / 2);
        }
    }

    /** The user's sticker list opens at the packages still to be downloaded. */
    @Override
    public final void onDownloadStickersSelected()
    {
        activity.startActivity(ShopStickerMyListActivity.createIntent(activity, false, true, false));
    }

    @Override
    public final void onTap()
    {
        activity.messageInputView.closePanels();
    }

    @Override
    public final void onModeChanged()
    {
        activity.listController.updateMode();
    }

    /** A link in a text was tapped. */
    @Override
    public final void onTextClick(String text)
    {
        // Empty text is ignored.
        if (!TextUtils.isEmpty(text)) {
            activity.openUrl(text);
        }
    }

    /** A tap beside the balloons closes the keyboard and the input panels. */
    @Override
    public final void onBackgroundClick()
    {
        activity.messageInputView.hidePanels();
    }

    @Override
    public final void onCloseRequested()
    {
        activity.finish();
    }

    /** A message event of the open chat: the shown page is read again. */
    @Override
    public final void onMessageEvent(MessageEvent event)
    {
        // Null events and events of other chats are ignored.
        if (event != null && ChatHistoryContext.isCurrent(event.getChatId())) {
            activity.listController.refreshItems();
        }
    }
}
