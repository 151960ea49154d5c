/*
 * Processes one received message operation. process first handles encrypted payloads and returns
 * early when a key is missing. It then looks up the sender contact with getChatForReceive, which
 * starts a contact sync when needed, and passes everything to handleReceivedMessage. That method
 * builds a local model through buildMessageInfo and stores it according to the chat kind. It then
 * runs content-specific side effects such as thumbnails, stickers, call history, gifts and
 * payments. Finally it either plays a sound for the currently recent chat or writes push history
 * and publishes a notification, and it hands the model to the dispatcher when that service is
 * enabled.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.LineApplication;
import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.access.ImageSize;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.model.Location;
import jp.quatenex.line.androig.model.MessageType;
import jp.quatenex.line.androig.obs.service.MessageDispatcher;
import jp.quatenex.line.androig.obs.service.ObsServiceState;
import jp.quatenex.line.androig.service.MessageMetadata;
import jp.quatenex.line.androig.service.push.PushStatus;
import jp.quatenex.line.androig.util.DeviceUtils;
import jp.quatenex.line.androig.util.MessageConverter;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;

public final class ReceiveMessageHandler extends AbstractReceiveOperation
{

    static final ChatDao groupStore = new ChatDao();
    private static final ChatBo messageStore = new ChatBo();
    /**
     * Shared lookup for the notification code of preview-enabled media messages. Every content
     * type that reaches notificationTypes.get below (GIFT, IMAGE, VIDEO, MUSIC, AUDIO, STICKER,
     * CONTACT, FILE) has an entry, so getCode is never called on null there.
     */
    private static final Map<ContentType, NotificationType> notificationTypes = new NotificationTypeMap(ContentType.class);

    /**
     * Returns the cached contact for chatMid, or null when the mid is empty or the cache has no
     * entry. A sync is started when the contact is missing, has a null status, or, for USER chats
     * only, is BLOCKED, BLOCKED_RECOMMENDED or UNREGISTERED. In those last cases the blocked or
     * unregistered contact is still returned. For example, a USER chat with a cached BLOCKED
     * contact returns that contact and also schedules a sync for its mid.
     */
    public static Contact2 getChatForReceive(ChatKind chatType, String chatMid)
    {
        Contact2 c = null;
        if (StringUtils.isNotEmpty(chatMid))
        {
            // Collects every reason to resync, so that a single startContactSync call runs at the
            // end no matter how many conditions hit.
            boolean lazy = false;
            c = ContactCache.getInstance().loadContact(chatMid);
            if (c == null)
            {
                lazy = true;
            }
            if (!lazy)
            {
                BlockStatus status = c.getStatus();
                if (status != null)
                {
                    // Block state only matters for USER chats. A room or group contact with any
                    // non-null status never triggers a sync here.
                    if (chatType != null)
                    {
                        switch (chatType)
                        {
                        case USER:
                            switch (status)
                            {
                                case BLOCKED:
                                case BLOCKED_RECOMMENDED:
                                case UNREGISTERED:
                                    lazy = true;
                                    break;
                                default:
                                    break;
                            }
                            break;
                        default:
                            break;
                        }
                    }
                }
                else
                {
                    lazy = true;
                }
            }
            if (lazy)
            {
                PermanentTaskManager.getInstance().startContactSync(chatMid);
            }
        }
        return c;
    }

    /**
     * Handles a message in a fixed order: build the model, pick the target chat, set the call
     * value, save the message to obtain rowId, run side effects, then sound or notification, then
     * dispatch. The notification step needs isNotifyMessage to be true. A null senderContact gives
     * an empty sender name and may start a contact sync for shared contacts. A TException from the
     * save or side-effect steps propagates to the caller.
     */
    public static final void handleReceivedMessage(IncomingCall message, long messageCreatedTime, boolean isNotifyMessage, String senderMid, Contact2 senderContact)
        throws TException
    {
        ChatHistoryParameters params = ChatHistoryParameters.createForType(new MessageMetadata(message.contentMetadata), message.contentType);
        ContentType contentType = message.contentType;
        LineApplication app = ApplicationHolder.getApplication();
        jp.quatenex.line.androig.model.Message2 messageModel = buildMessageInfo(message, params);
        // Assigned by whichever save branch runs. The notification branch below is skipped
        // entirely while it is null.
        Long rowId = null;
        String targetMid;
        // For USER chats the target is the sender. When encryptionType is 1, the private suffix is
        // added, and hasPrivateSuffix later detects it to set isGroupChat. Rooms and groups use
        // the recipient id instead.
        if (message.toType == ChatKind.USER)
        {
            if (message.encryptionType == 1)
            {
                targetMid = jp.quatenex.line.androig.model.ChatRoom.addPrivateSuffix(message.from);
            }
            else
            {
                targetMid = message.from;
            }
        }
        else
        {
            targetMid = message.to;
        }
        // Read before the message is stored. It later decides between only playing a sound and
        // building push history and a notification.
        boolean recent = app.isRecent(targetMid);
        messageModel.setSubject(targetMid);
        switch (contentType)
        {
        default:
            break;

        // The call value is 0 for group call invite or start events. Otherwise it is 1 when
        // calling is enabled, or, with calling disabled, only when the result is NORMAL. For
        // example, calling disabled with a non-NORMAL result keeps 0.
        case CALL:
            int result = 0;
            if (params.getVoipGcEventType() == GroupCallEventType.INVITED || params.getVoipGcEventType() == GroupCallEventType.STARTED)
            {
                result = 0;
            }
            else
            {
                if (CallHistoryHelper.isLineCallEnabled())
                {
                    result = 1;
                }
                else
                {
                    if (params.getVoipResult() == VoipResult.NORMAL)
                    {
                        result = 1;
                    }
                }
            }
            messageModel.setRetryCount(Integer.valueOf(result));
            break;
        }

        // Picks the store by chat kind: USER uses sendMessageChecked, ROOM uses saveRoomMessage
        // keyed by the target mid, and every other kind falls through to the group branch.
        if (message.toType == ChatKind.USER)
        {
            rowId = ChatBo.sendMessageChecked(app, messageModel, false);
        }
        else if (message.toType == ChatKind.ROOM)
        {
            rowId = ChatBo.saveRoomMessage(app, messageModel, targetMid);
        }
        // ChatKind.GROUP
        else
        {
            // buildMessageInfo stored message.to as the text and the sender as the chat id: the
            // chat id becomes the group, whose row saveMessage updates.
            messageModel.setChatId(messageModel.getText());

            // Store group info if not exists.
            ChatRoomInfo existsGroup = ChatBo.roomStore.getChat(messageModel.getSubject());
            // The group is looked up first in roomStore and then in ImageSizeStore. Only when both
            // miss is a placeholder created. At this point both the subject and the chat id hold
            // message.to, so the placeholder gets the group id as both its chat id and its status
            // message.
            if (existsGroup == null)
            {
                existsGroup = ImageSizeStore.loadChat(messageModel.getSubject());
            }

            if (existsGroup == null)
            {
                ChatRoomInfo group = new ChatRoomInfo();
                group.setChatId(messageModel.getSubject());
                group.setStatusMessage(messageModel.getChatId());
                group.setLastUpdated(null);
                group.setLastMessage(null);
                group.setMembers(null);
                group.setUnreadCount(0);
                group.setPictureUrl(null);
                group.setTotalCount(0);
                group.setChatType(ChatType.GROUP);
                group.setNotifyEnabled(true);
                group.setArchived(false);

                // Stored before saveMessage below, so the chat row it updates already exists for a
                // group seen for the first time.
                ChatBo.roomStore.saveChat(group, null, false);
            }

            rowId = ChatBo.saveMessage(app, messageModel, messageModel.getSubject(), SendStatus.RECEIVED, false, true, false);
        }

        // Side effects that need the saved row. They run after storage and before any notification
        // work.
        switch (contentType)
        {
        case IMAGE:
            // Images always save the thumbnail file. Videos save it only when the device image
            // size is SMALL, although the thumbnail dimensions are computed in both cases.
            saveThumbnail(message.getContentPreview(), message, params, rowId, targetMid, true);

            break;
        case VIDEO:
            boolean flag = DeviceUtils.getImageSize() == ImageSize.SMALL;
            saveThumbnail(message.getContentPreview(), message, params, rowId, targetMid, flag);

            break;
        case CALL:
            // Every call message is recorded in call history. Group calls are additionally
            // forwarded to the group chat event handler.
            CallHistoryHelper.recordIncomingCall(message);
            if (params.getVoipType() == VoipType.GROUPCALL && message != null)
            {
                GroupChatEventHandler.getInstance().onCallEvent(message);
            }

            break;

        case STICKER:
            StickerMessageManager mgr = StickerMessageManager.getInstance();
            mgr.scheduleStickerSave(params.getStickerPackageId(), params.getStickerPackageVer(), params.getStickerId());

            break;
        case CONTACT:

            // A shared contact is synced only when the sender contact is unknown and the shared
            // mid is not the user's own. A TException from that sync is caught here, so storing
            // and notifying continue.
            if (senderContact == null && !AccountSession.getInstance().getMid().equals(params.getMid()))
            {
                try
                {
                    ContactRegistry.getInstance();
                    ContactRegistry.syncSingle(params.getMid());
                }
                catch (TException e)
                {
                }
            }
            break;

        case GIFT:
            // Sticker gifts mark their package as downloaded. Theme gifts notify the theme
            // launcher only when the product id is non-empty. A null or other product type does
            // nothing.
            ProductType2 type = params.getProductType();
            if (type != null)
            {
                switch (type)
                {
                case STICKER:
                    StickerMessageManager.getInstance().markDownloaded(params.getStickerPackageId());
                    break;
                case THEME:
                    String themeId = params.getProductId();
                    if (!TextUtils.isEmpty(themeId))
                    {
                        ThemeLauncher theme = ThemeLauncher.getInstance();
                        theme.onThemeGiftReceived(themeId);
                    }

                    break;
                default:
                    break;
                }
            }

            break;

        case PAYMENT:
            // Only a TYPE parameter equal to TRANSFER broadcasts the balance-changed intent. Any
            // other or missing TYPE is ignored.
            String type2 = (String)params.getParameters().get("TYPE");
            if (type2 != null && type2.equals("TRANSFER"))
            {
                Intent intent = new Intent("LINE.Application.Payment.Notification");
                intent.putExtra("Payment.Notification.Type", "PAY_CHANGED_BALANCE");
                BadgeUpdater.broadcast(ApplicationHolder.getApplication(), intent);
            }
            break;

        default:
            break;
        }

        // When the chat is recent, the message only gets a sound. The global talk sound setting
        // and the per-chat mute check must both allow it, and no push history or notification is
        // created.
        if (recent)
        {
            NotiSettingsManager.getInstance();
            if (NotiSettingsManager.isTalkSoundEnabled())
            {
                if (MuteChecker.getInstance().isNotificationSoundEnabled(targetMid))
                {
                    SoundEffectPlayer.play(app, SoundEffect.RECEIVE_MESSAGE_ON_TALK);
                }
            }
        }
        else
        {
            // Everything thrown in the notification work, including Errors, is caught here. That
            // way the dispatch step at the end still runs for this message.
            try
            {

                if (rowId != null)
                {
                    // A notification needs a stored row, an alert-enabled operation and
                    // notifications switched on globally. All three are checked before any chat
                    // lookup.
                    if (isNotifyMessage && NotiSettingsManager.getInstance().isNotificationEnabled())
                    {
                        String display = null;
                        // Chat info comes from ChatDao, falling back to ImageSizeStore. Its chat
                        // id and type feed both the push history entry and the notification data.
                        ChatRoomInfo chatInfo = ChatDao.getChat(targetMid);
                        if (chatInfo == null)
                        {
                            chatInfo = ImageSizeStore.loadChat(targetMid);
                        }
                        String senderName;
                        if (senderContact != null)
                        {
                            senderName = senderContact.getDisplayName();
                        }
                        else
                        {
                            senderName = "";
                        }

                        // Holds the raw text body for push history. Only LINK messages and plain
                        // text outside private-suffix chats set it, and otherwise it is filled
                        // from display further down.
                        String message2 = null;
                        // The sticker fields keep -1 and the NONE tag unless previews are enabled
                        // and the content is a sticker. These values go only into push history.
                        long stickerId = -1;
                        long stickerPackageId = -1;
                        long stickerPackageVersion = -1;
                        String stickerOption = StickerType.NONE.getTag();
                        // True when the chat id carries the private suffix added for encrypted
                        // one-to-one chats. It hides plain text and strips names and sticker ids
                        // from the notification.
                        boolean isGroupChat = jp.quatenex.line.androig.model.ChatRoom.hasPrivateSuffix(chatInfo.getChatId());
                        // Stays true when senderMid is null or equals the user's own mid. It
                        // becomes false only for another user's non-null mid.
                        boolean isOfSender = true;
                        if (senderMid != null && !senderMid.equals(AccountSession.getInstance().getMid()))
                        {
                            isOfSender = false;
                        }

                        // Starts at the generic MESSAGE code. Media cases replace it from the map,
                        // while location, group call events and board posts set their own codes.
                        String notificationType = NotificationType.MESSAGE.getCode();
                        ContentType contentKindOfMessage = message.contentType;
                        // With previews enabled, the display text is built per content type.
                        // Without previews, every non-call message shows the generic push_message
                        // string.
                        if (NotiSettingsManager.isPreviewEnabled())
                        {
                            if (contentKindOfMessage.equals(ContentType.STICKER))
                            {
                                stickerId = params.getStickerId();
                                stickerPackageId = params.getStickerPackageId();
                                stickerPackageVersion = params.getStickerPackageVer();
                                stickerOption = params.getStickerOption().getTag();
                            }

                            switch (contentKindOfMessage)
                            {
                            case GIFT:
                                notificationType = notificationTypes.get(contentKindOfMessage).getCode();
                                display = MessageTextFormatter.formatContentMessage(app, contentKindOfMessage, isOfSender, senderName);
                                break;
                            // The display text is emoji-filtered with sticker codes replaced.
                            // message2 keeps the filtered text without the replacement.
                            case LINK:
                                display = MessageTextFormatter.formatLinkMessage(app, senderName,
                                    StickerManager.replaceStickerCodes(EmojiTextFilter.filter(message.text)));
                                message2 = EmojiTextFilter.filter(message.text);
                                break;
                            case IMAGE:
                                notificationType = notificationTypes.get(contentKindOfMessage).getCode();
                                display = MessageTextFormatter.formatContentMessage(app, contentKindOfMessage, isOfSender, senderName);
                                break;
                            case VIDEO:
                                notificationType = notificationTypes.get(contentKindOfMessage).getCode();
                                display = MessageTextFormatter.formatContentMessage(app, contentKindOfMessage, isOfSender, senderName);
                                break;
                            // MUSIC maps to the MESSAGE code in the map, so music previews keep
                            // the generic code while the formatter still receives MUSIC.
                            case MUSIC:
                            case AUDIO:
                                notificationType = notificationTypes.get(contentKindOfMessage).getCode();
                                display = MessageTextFormatter.formatContentMessage(app, contentKindOfMessage, isOfSender, senderName);
                                break;
                            case STICKER:
                                notificationType = notificationTypes.get(contentKindOfMessage).getCode();
                                display = MessageTextFormatter.formatContentMessage(app, contentKindOfMessage, isOfSender, senderName);
                                break;
                            case CONTACT:
                                notificationType = notificationTypes.get(contentKindOfMessage).getCode();
                                display = MessageTextFormatter.formatContentMessage(app, contentKindOfMessage, isOfSender, senderName);
                                break;
                            case FILE:
                                notificationType = notificationTypes.get(contentKindOfMessage).getCode();
                                display = MessageTextFormatter.formatContentMessage(app, contentKindOfMessage, isOfSender, senderName);
                                break;
                            case APPLINK:
                                display = MessageTextFormatter.formatAppLinkMessage(params.getMessageTemplateType(), senderName, params.getAppName());
                                break;
                            case PAYMENT:
                                display = MessageTextFormatter.formatPaymentMessage(app, senderMid, chatInfo.getChatId(), params, isOfSender, 0);
                                break;

                            case CALL:
                            {
                                // An INFO result marks a group call event. Only INVITED and
                                // STARTED produce text, so any other INFO event leaves display
                                // null and gets neither push history nor a notification.
                                if (params.getVoipResult() == VoipResult.INFO)
                                {
                                    // Group chat call event message.
                                    if (params.getVoipGcEventType() == GroupCallEventType.INVITED)
                                    {
                                        notificationType = NotificationType.GROUPCALL_INVITE.getCode();
                                        display = MessageTextFormatter.formatGroupCallEvent(app, NotificationType.GROUPCALL_INVITE, senderMid, null);
                                    }
                                    else if (params.getVoipGcEventType() == GroupCallEventType.STARTED)
                                    {
                                        notificationType = NotificationType.GROUPCALL_START.getCode();
                                        display = MessageTextFormatter.formatGroupCallEvent(app, NotificationType.GROUPCALL_START, senderMid, null);
                                    }
                                }
                                else
                                {
                                    display = MessageTextFormatter.formatCallResult(app, params.getVoipResult(), senderName);
                                }
                                break;
                            }

                            case RICH:
                                display = MessageTextFormatter.formatRichMessage(params.getAltText());
                                break;

                            // Notes are read from the group table only when the chat type is
                            // GROUP. Otherwise null notes go to the formatter along with the post
                            // data.
                            case POSTNOTIFICATION:
                            case GROUPBOARD:
                                notificationType = NotificationType.BOARD_POST.getCode();
                                String notes = null;
                                if (chatInfo.getChatType() == ChatType.GROUP)
                                {
                                    ChatRoom chatRoom = GroupTable.getGroup(chatInfo.getChatId());
                                    if (chatRoom != null)
                                    {
                                        notes = chatRoom.getNotes();
                                    }
                                }

                                display = MessageTextFormatter.formatBoardPost(app, params.buildPostData(), senderMid, notes);
                                break;

                            case EXTIMAGE:
                                // When the app type equals YCON, the message is formatted as
                                // sticker text, and any other value as image text. The
                                // notification code stays MESSAGE in both cases.
                                if ("YCON".equals(params.getEiAppType()))
                                {
                                    display = MessageTextFormatter.formatContentMessage(app, ContentType.STICKER, isOfSender, senderName);
                                }
                                else
                                {
                                    display = MessageTextFormatter.formatContentMessage(app, ContentType.IMAGE, isOfSender, senderName);
                                }
                                break;
                            // Chat events leave display null, so they skip push history and
                            // notification.
                            case CHATEVENT:
                                break;
                            default:
                                // Other content types show a location summary with the LOCATION
                                // code when a location is attached. Otherwise the text is shown
                                // only outside private-suffix chats.
                                if (message.location != null)
                                {
                                    notificationType = NotificationType.LOCATION.getCode();
                                    display = MessageTextFormatter.formatLocationMessage(app, isOfSender, senderName, message.location.title);
                                }
                                else
                                {
                                    if (!isGroupChat)
                                    {
                                        display = StickerManager.replaceStickerCodes(message.text);
                                        message2 = message.text;
                                    }
                                    else
                                    {
                                        display = app.getString(R.string.push_message);
                                    }
                                }
                            }
                        }
                        else
                        {
                            if (contentKindOfMessage.equals(ContentType.CALL))
                            {
                                // 콜 결과 메시지는 항상 설정과 관계없이 표시한다.
                                display = MessageTextFormatter.formatCallResult(app, params.getVoipResult(), senderName);
                            }
                            else
                            {
                                display = app.getString(R.string.push_message);
                            }
                        }
                        // A null display skips both the push history and the notification.
                        if (display != null)
                        {
                            try
                            {
                                // The && binds tighter than the ||, so calls always get push
                                // history. Other messages get it only when the screen is off or
                                // the app is not visible, and the popup setting is on. For
                                // example, a text arriving with the screen on and the app visible
                                // gets no history but still gets the notification from the finally
                                // block.
                                if (contentKindOfMessage.equals(ContentType.CALL)
                                    || !(app.isScreenOn2() && app.isForegroundVisible())
                                    && NotiSettingsManager.getInstance().isPushPopupEnabled())
                                {
                                    // An empty or null body falls back to the display text, so
                                    // push history never stores an empty message.
                                    if (!StringUtils.isNotEmpty(message2))
                                    {
                                        message2 = display;
                                    }
                                    PushHistoryDao.getInstance();
                                    // The code string chosen above is converted back to its enum.
                                    // The server message id and both timestamps go into the entry.
                                    PushHistoryDao.savePushHistory(app, new PushStatus(NotificationType.fromCode(notificationType), senderMid, senderName,
                                        message2, stickerId, stickerPackageId, stickerPackageVersion, stickerOption,
                                        chatInfo.getChatId(), chatInfo.getChatType().getValue().intValue(),
                                        message.id, messageCreatedTime, message.createdTime), message2, true, false);
                                }
                            }
                            finally
                            {
                                // The notification is published even if saving push history
                                // throws. In that case the exception reaches the outer catch after
                                // this block has run.
                                NotificationType2 notificationType2;
                                // Group calls become GROUP_CALL. Every other call, whatever its
                                // result, becomes VOIP_MISSED_CALL, and all other messages become
                                // RECEIVE_MESSAGE.
                                if (contentKindOfMessage.equals(ContentType.CALL))
                                {
                                    if (params.getVoipType() == VoipType.GROUPCALL)
                                    {
                                        notificationType2 = NotificationType2.GROUP_CALL;
                                    }
                                    else
                                    {
                                        notificationType2 = NotificationType2.VOIP_MISSED_CALL;
                                    }
                                }
                                else
                                {
                                    notificationType2 = NotificationType2.RECEIVE_MESSAGE;
                                }
                                String notiText;
                                NotificationData data;
                                // Message notifications in private-suffix chats carry only the
                                // generic text, with no names and with sticker ids of -1.
                                if (notificationType2 == NotificationType2.RECEIVE_MESSAGE && isGroupChat)
                                {
                                    notiText = app.getString(R.string.push_message);
                                    data = new NotificationData(notificationType2, chatInfo.getChatId(), senderMid, null, null,
                                        notiText, -1L, -1L, -1L, messageCreatedTime, message.id);
                                }
                                else
                                {
                                    String groupName = null;
                                    notiText = display;
                                    // The group name is loaded only with previews enabled and only
                                    // for GROUP chats. The sender name is likewise passed only
                                    // with previews enabled.
                                    if (NotiSettingsManager.isPreviewEnabled())
                                    {
                                        if (chatInfo.getChatType() == ChatType.GROUP)
                                        {
                                            ChatInfoCache groupCache = ChatInfoCache.getInstance();
                                            ChatInfo groupInfo = groupCache.getOrLoadLocal(chatInfo.getChatId());
                                            if (groupInfo != null)
                                            {
                                                groupName = groupInfo.getName();
                                            }
                                        }
                                    }
                                    // Sticker ids here come straight from params for every content
                                    // type, unlike push history, which sets them only for stickers
                                    // with previews.
                                    data = new NotificationData(notificationType2, chatInfo.getChatId(), senderMid,
                                        NotiSettingsManager.isPreviewEnabled() ? senderName : null, groupName, notiText,
                                        params.getStickerId(), params.getStickerPackageId(), params.getStickerPackageVer(),
                                        messageCreatedTime, message.id);
                                }
                                ChatEventManager.getInstance().publishNotification(data);
                            }
                        }
                    }
                }
            }
            catch (Exception err)
            {

            }
            catch (Error e)
            {
            }
        }
        // Runs for every processed message when the service is enabled, including cases where the
        // notification work threw and was caught.
        if (ObsServiceState.isEnabled())
        {
            MessageDispatcher.dispatchMessage(messageModel);
        }
    }

    private static final jp.quatenex.line.androig.model.Message2 buildMessageInfo(IncomingCall message, ChatHistoryParameters params)
    {
        jp.quatenex.line.androig.model.Message2 messageModel = new jp.quatenex.line.androig.model.Message2();
        // Message type mapping: a null content type gives MESSAGE, CALL gives VOIP, GROUPBOARD and
        // POSTNOTIFICATION give POSTNOTIFICATION, STICKER and CHATEVENT keep their own types, and
        // all others give MESSAGE.
        messageModel.setMessageType(message.contentType == null ? MessageType.MESSAGE : message
            .contentType == ContentType.CALL ? MessageType.VOIP
            : message.contentType == ContentType.GROUPBOARD || message.contentType == ContentType.POSTNOTIFICATION ? MessageType.POSTNOTIFICATION
                : message.contentType == ContentType.STICKER ? MessageType.STICKER : message.contentType == ContentType.CHATEVENT ? MessageType.CHATEVENT
                    : MessageType.MESSAGE);
        // Sender takes the sender's mid (ChatBo looks the contact up by it and stores it as the
        // message's sender), text takes the recipient, preview the text and chat id takes the
        // sender, with "" when the sender is null. Other code reads these fields in that arrangement.
        messageModel.setServerId(message.id);
        messageModel.setSender(message.from);
        messageModel.setText(message.to);
        messageModel.setChatId(message.from != null ? message.from : "");
        // 그룹초대일 경우, 멤버목록을 문자열로 만든다.
        if (message.contentType == ContentType.CALL && params.getVoipGcEventType() == GroupCallEventType.INVITED)
        {
            // A group call invite stores the formatted member list as its preview instead of the
            // message text.
            messageModel.setPreview(MessageTextFormatter.formatMemberList(params.getVoipGcChatMid()));
        }
        else
        {
            messageModel.setPreview(message.text);
        }
        messageModel.setCreatedTimeFrom(message);
        messageModel.setDeliveredTime(new Date(message.deliveredTime));
        // Only IMAGE content starts out marked as read. All other types start unread.
        messageModel.setRead(message.contentType == ContentType.IMAGE);
        messageModel.setContentType(message.contentType);
        messageModel.setAttachment(params);

        if (message.location != null)
        {
            // Coordinates are scaled by 10^6 and truncated toward zero by intValue. For example,
            // latitude 35.5 becomes 35500000 and longitude 139.75 becomes 139750000.
            messageModel.setLocation(new Location(message.location.title, message.location.address, message.location.phone, new MessageContent(
                new BigDecimal(message.location.latitude).movePointRight(6).intValue(), new BigDecimal(message.location.longitude).movePointRight(6).intValue())));
        }

        // Runs only for encryptionType 1 with at least three chunks, because chunks 1 and 2 are
        // passed to verifySignature.
        if (1 == message.encryptionType && message.chunks != null && message.chunks.size() >= 3)
        {
            int messageType = 0;
            int partCount = message.chunks.size();
            byte[][] bytesArray = new byte[partCount][];
            int length = 0;
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < partCount; i++)
            {
                bytesArray[i] = message.chunks.get(i).array();
                length += bytesArray[i].length;
            }
            // The status stays MODE_SKIP (no key) when the chat id is empty or the key lookup throws.
            messageType = PrivateChatUtil.MODE_SKIP;

            // The key is looked up by the chat id, which holds the sender mid. If params carry a
            // nonzero cipher time newer than the cached key's time, the cache entry is removed and
            // the key fetched again.
            GroupResult key = null;
            String groupId = messageModel.getChatId();
            if (StringUtils.isNotEmpty(groupId))
            {
                try
                {
                    key = KeyCache.getInstance().getKey(groupId, true);
                    long keyTime = params.getCipherS();
                    if (keyTime != 0 && keyTime > key.keyTime)
                    {
                        // 같은 고유번호의 키가 생겼으므로 캐시를 날리고 다시 가져온다.
                        KeyCache.getInstance().remove(groupId);
                        key = KeyCache.getInstance().getKey(groupId, true);
                    }
                }
                catch (Exception e)
                {

                }
            }

            // The status becomes MODE_SIGNED when the signature verifies and MODE_INVALID when it
            // does not. It stays MODE_SKIP when no key was obtained.
            if (key != null)
            {
                boolean verify = PrivateChatUtil.verifySignature(key, bytesArray[1], bytesArray[2]);
                messageType = verify ? PrivateChatUtil.MODE_SIGNED : PrivateChatUtil.MODE_INVALID;
            }

            // Runs for every verification outcome. A resend is requested whenever the local key
            // time is newer than the cipher time in the message.
            long keytime = params.getCipher();
            long myCipherTimestamp = PrivateChatManager.getInstance().getKeyTime();
            if (myCipherTimestamp > keytime)
            {
                // 내 키보다 상대방 키가 오래되었으면 상대방에게 강제로 렌딩 메시지를 다시 보냄
                ServiceLocator.getNormal().resendKeyExchange(groupId);
            }

            // Builds the string status,partCount and, for statuses other than MODE_INVALID,
            // appends each part length. For example, three parts of 16, 64 and 100 bytes give
            // status,3,16,64,100 and a 180-byte thumbnail, while an invalid status gives only
            // status,3 and no thumbnail.
            builder.append(messageType).append(",").append(partCount);
            if (messageType != PrivateChatUtil.MODE_INVALID)
            {
                byte[] merge = new byte[length];
                // The total length is no longer needed, so the variable is reused as the write
                // offset into merge.
                length = 0;
                for (int i = 0; i < partCount; i++)
                {
                    byte[] bytes = bytesArray[i];
                    System.arraycopy(bytes, 0, merge, length, bytes.length);
                    length += bytes.length;
                    builder.append(",").append(bytes.length);
                }

                messageModel.setThumbnail(merge);
            }
            params.getParameters().put("p_cinfo", builder.toString());
        }
        return messageModel;
    }

    /**
     * Does nothing when the thumbnail is null or a preview URL is present. For small images the
     * file is written first. The decoded size then yields thumbnail dimensions, which update the
     * message row unless resourceId is -1, in which case the image size store is updated by
     * message id. Any Throwable leads to one more save attempt, so a small image whose size
     * decoding fails is written twice.
     */
    private static final void saveThumbnail(byte[] thumbnail, IncomingCall message, ChatHistoryParameters params, Long resourceId, String mid,
        boolean isSmallImage)
    {
        ApplicationHolder.getApplication();
        // 프리뷰 URL을 사용하는 경우는 따로 썸네일을 다운로드한다.
        if (thumbnail != null && !params.hasPreviewUrl())
        {
            try
            {
                if (isSmallImage)
                {
                    try
                    {
                        ImageFileManager.saveFile(mid, resourceId, message.id, thumbnail, MediaVariant.THUMBNAIL);
                    }
                    catch (MovieException e)
                    {

                    }
                }

                ImageSize3 originalSize = BitmapHelper.decodeSizeFromBytes(thumbnail);
                final ImageSize3 thumbSize = BitmapHelper.calculateThumbnailSize(originalSize.width, originalSize.height);

                if (resourceId.longValue() != -1)
                {
                    ChatBo.updateMessageCounts(resourceId, thumbSize.width, thumbSize.height);
                }
                else
                {
                    ImageSizeStore.updateImageSize(message.id, thumbSize.width, thumbSize.height);
                }
            }
            catch (Throwable th)
            {
                try
                {
                    ImageFileManager.saveFile(mid, resourceId, message.id, thumbnail, MediaVariant.THUMBNAIL);
                }
                catch (MovieException e)
                {

                }
            }
        }
    }

    /**
     * Registers this handler for the RECEIVE_MESSAGE request type.
     */
    public ReceiveMessageHandler()
    {
        super(RequestType3.RECEIVE_MESSAGE);
    }

    @Override
    protected final boolean process(Operation operation)
        throws TException
    {
        // A null message is only logged, and nothing is stored or published for it.
        IncomingCall msg = operation.message;
        if (msg == null)
        {
            AsyncLogger.error(operation, "message is null");
        }
        else
        {
            // Encrypted messages are decrypted on a new IncomingCall built from the received one,
            // and msg refers to that object from here on. A false result from prepareEncryption
            // stops processing before anything is stored.
            if (E2eeMessageCodec.isEncrypted(msg))
            {
                try
                {
                    msg = new IncomingCall(msg);
                    if (!MessageSender.prepareEncryption(msg))
                    {
                        return false;
                    }
                }
                catch (MissingKeyException e)
                {
                    // A key refresh is attempted only when there is no current key. Only a
                    // TException from that refresh is rethrown, and other failures continue to the
                    // resend request.
                    if (E2eeKeyManager.getInstance().getCurrentKey() == null)
                    {
                        try
                        {
                            E2eeKeyManager.getInstance().refreshKey();
                        }
                        catch (Exception e1)
                        {
                            if (e1 instanceof TException)
                            {
                                throw (TException)e1;
                            }
                        }
                    }

                    try
                    {
                        // Resends are requested only for USER chats. The E2EE_RESEND_FAIL code is
                        // tolerated, while any other service error propagates.
                        if (msg.toType == ChatKind.USER)
                        {
                            ServiceLocator.getNormal().requestE2eeResend(SequenceGenerator.nextRequestSeq(), msg.from, msg.id);
                        }
                    }
                    catch (ServiceException error)
                    {
                        if (error.code != ErrorCode.E2EE_RESEND_FAIL)
                        {
                            throw error;
                        }
                    }

                    try
                    {
                        // add history
                        MessageStore store = new MessageStore();
                        store.saveContent(msg.id, MessageConverter.convert(msg));
                    }
                    catch (Exception err)
                    {
                    }

                    // With the key missing, processing ends after recording the content. The
                    // operation is not published and the message does not reach
                    // handleReceivedMessage.
                    return false;
                }
            }

            // The sender mid is used for the contact lookup and as senderMid for every chat kind,
            // including rooms and groups.
            String chatMid = msg.from;

            Contact2 chat = getChatForReceive(msg.toType, chatMid);

            boolean isNotifyMessage = isAlertEnabled(operation);

            handleReceivedMessage(msg, operation.createdTime, isNotifyMessage, chatMid, chat);

            // Published only after handleReceivedMessage returns normally. A TException thrown
            // there skips this step.
            ChatEventManager.getInstance().publishOperation(operation);
        }

        // Every path of process returns false.
        return false;
    }

}
