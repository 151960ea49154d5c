/*
 * Reacts to the results of private-chat message actions while a chat history screen is open.
 * onResult drops any result that is missing, has no message, arrives before the list controller
 * exists, or belongs to a chat other than the one ChatHistoryContext reports as current. A failed
 * result shows a dialog only when its error is an UnknownE2eeException. A successful result
 * refreshes the list and then either applies the opened message by content type (type 1) or clears
 * its selection (type 2). Expiry times from computeExpireTime are saved to PrivateChatManager and
 * also set on the current list item.
 */
package jp.quatenex.line.androig.activity.chathistory;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageSelection;
import jp.quatenex.line.androig.common.view.DialogUtils;
import jp.quatenex.line.androig.model.Location;

import unnamed.AccountSession;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage2;
import unnamed.ContentType;
import unnamed.PrivateChatListener;
import unnamed.PrivateChatManager;
import unnamed.PrivateChatResult;
import unnamed.PrivateChatUtil;
import unnamed.UnknownE2eeException;

final class ChatMessageActionListener implements PrivateChatListener {
    /** When a private message opened now expires: its timer (seconds) from now. */
    private static long computeExpireTime(long timerSeconds)
    {
        // Example: a timer of 30 seconds read at 1,000,000 ms gives 1,000,000 + 30,000 = 1,030,000
        // ms, the epoch-millisecond value stored as the expiration.
        return System.currentTimeMillis() + timerSeconds * 1000L;
    }

    final ChatHistoryActivity activity;

    ChatMessageActionListener(final ChatHistoryActivity chathistoryactivity1) {
        activity = chathistoryactivity1;
    }

    @Override
    public final void onResult(final int type, final PrivateChatResult privatechatresult) {
        final String chatMid = ChatHistoryContext.getCurrentMid();
        if (privatechatresult == null || privatechatresult.message == null || activity.listController == null
                || chatMid == null || !chatMid.equals(privatechatresult.message.getChatId())) {
            return;
        }
        if (!privatechatresult.success) {
            if (privatechatresult.error instanceof UnknownE2eeException) {
                // The dialog's click handler receives this listener and the failed result; any
                // other kind of failure returns without feedback.
                DialogUtils.show(activity, null,
                        activity.getString(0x7f07069b), new ReauthClickListener(this, privatechatresult));
            }
            return;
        }

        // Types 1 and 2 are the only handled action codes; any other value returns after the
        // checks above without a refresh.
        switch (type) {
            case 1: {
                activity.refreshChatList();
                final ChatHistoryListController controller = activity.listController;
                final ContentType contentType = ContentType.fromValue(privatechatresult.message
                        .getMessageType().intValue());
                // When no ContentType matches the stored message type, only the refresh has
                // happened.
                if (contentType == null) {
                    break;
                }
                ContentType viewType = contentType;
                // A message carrying an image URL is always routed to the LOCATION branch,
                // whatever its stored type.
                if (privatechatresult.message.getImageUrl() != null) {
                    viewType = ContentType.LOCATION;
                }
                switch (viewType) {
                    case NONE:
                    case STICKER:
                        final ChatMessage2 chatMessage2 = privatechatresult.message;
                        // The media key is parsed into parameters whose timer, in seconds, sets
                        // how long the opened message lives.
                        final ChatHistoryParameters parameters = new ChatHistoryParameters(
                                chatMessage2.getMediaKey());
                        final long expiration = computeExpireTime(parameters
                                .getTimer());
                        PrivateChatManager.getInstance().saveMessage(chatMessage2.getChatId(),
                                chatMessage2.getText(), parameters, expiration);
                        // Setting the same expiration on the current list item keeps it in step
                        // with the saved copy; without a current item, only the saved copy holds
                        // it.
                        final ChatHistoryCallback currentItem = activity.listController.getCurrentItem();
                        if (currentItem != null) {
                            currentItem.setExpireTime(
                                    chatMessage2.getMessageId().longValue(), expiration);
                        }
                        break;
                    case LOCATION:
                        ChatMessage2 chatmessage2 = privatechatresult.message;
                        // Both an image URL and a subject are required. The Location is built from
                        // the body, image URL, link and content; without them, nothing is updated.
                        if (chatmessage2.getImageUrl() != null && chatmessage2.getSubject() != null) {
                            final Location location = new Location(chatmessage2.getBody(),
                                    chatmessage2.getImageUrl(), chatmessage2.getLink(),
                                    chatmessage2.getContent());
                            activity.chatEventListener.updateLocation(chatmessage2.getMessageId()
                                    .longValue(), location);
                        }
                        break;
                    case CONTACT:
                        final ChatMessage2 linkedMessage = privatechatresult.message;
                        // Without a subject, the message is only shown in a dialog and nothing is
                        // saved.
                        if (linkedMessage.getSubject() == null) {
                            activity.dialogController.showMessageDialog(linkedMessage);
                            break;
                        }
                        final ChatHistoryParameters linkedParameters = new ChatHistoryParameters(
                                linkedMessage.getMediaKey());
                        final long linkedExpiration = computeExpireTime(linkedParameters
                                .getTimer());
                        PrivateChatManager.getInstance().saveMessage(linkedMessage.getChatId(),
                                linkedMessage.getText(), linkedParameters, linkedExpiration);
                        final String linkedMid = linkedParameters.getMid();
                        // The range is shown only when the parameters' mid differs from the
                        // signed-in account's mid. The last argument is the timer in milliseconds;
                        // for example, a 10-second timer gives 10,000.
                        if (!AccountSession.getInstance().getMid().equals(linkedMid)) {
                            activity.showMessageRange(linkedMid, linkedMessage.getMessageId()
                                    .longValue(), linkedExpiration,
                                    linkedParameters.getTimer() * 1000L);
                        }
                        final ChatHistoryCallback linkedItem = activity.listController.getCurrentItem();
                        if (linkedItem != null) {
                            linkedItem.setExpireTime(
                                    linkedMessage.getMessageId().longValue(), linkedExpiration);
                        }
                        break;
                }
                break;
            }
            case 2: {
                activity.refreshChatList();
                final ChatHistoryListController controller = activity.listController;
                // The message is unselected only when the current item allows selection and has it
                // selected; otherwise the selection state is left alone.
                final ChatHistoryCallback chathistorycallback = activity.listController.getCurrentItem();
                if (chathistorycallback != null) {
                    final MessageSelection selection = chathistorycallback.getSelection();
                    if (selection.isSelectionAllowed()) {
                        if (selection.isSelected(privatechatresult.message.getMessageId().longValue())) {
                            selection.unselect(privatechatresult.message.getMessageId().longValue());
                        }
                    }
                }
                break;
            }
        }
    }
}
