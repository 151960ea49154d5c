/*
 * Picks the view holder factory for a message type and creates the balloon holder the chat history
 * list shows. One factory per type is built once in the static block and kept in an EnumMap. The
 * create method looks the type up and falls back to a text factory when no entry exists, so every
 * call yields a holder from some factory.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import unnamed.ChatMessage;
import unnamed.ChatIdUtils;

final class MessageContentFactory
{
    /**
     * Used for any type without an entry, so create never ends with a null factory.
     */
    private static final ViewHolderFactory DEFAULT_FACTORY;
    /**
     * Keyed by the enum; EnumMap.get with a null type returns null rather than throwing, so a null
     * type also reaches the default.
     */
    private static final Map<MessageType, ViewHolderFactory> FACTORIES = new EnumMap<>(MessageType.class);

    static
    {
        DEFAULT_FACTORY = new TextMessageFactory((byte)0);
        FACTORIES.put(MessageType.AUDIO, new AudioMessageFactory((byte)0));
        FACTORIES.put(MessageType.GIFT, new GiftMessageFactory((byte)0));
        FACTORIES.put(MessageType.POSTNOTIFICATION, new PostNotificationFactory((byte)0));
        FACTORIES.put(MessageType.IMAGE, new ImageMessageFactory((byte)0));
        FACTORIES.put(MessageType.LOCATION, new LocationMessageFactory((byte)0));
        FACTORIES.put(MessageType.STICKER, new StickerMessageFactory((byte)0));
        FACTORIES.put(MessageType.VIDEO, new VideoMessageFactory((byte)0));
        FACTORIES.put(MessageType.VOIP_HISTORY, new VoipMessageFactory((byte)0));
        FACTORIES.put(MessageType.SUGGEST_APP, new SuggestAppMessageFactory((byte)0));
        FACTORIES.put(MessageType.LINK, new LinkMessageFactory((byte)0));
        FACTORIES.put(MessageType.CONTACT, new ContactMessageFactory((byte)0));
        FACTORIES.put(MessageType.FILE, new FileMessageFactory((byte)0));
        FACTORIES.put(MessageType.RICH_CONTENT, new RichMessageFactory((byte)0));
        FACTORIES.put(MessageType.PAYMENT_TRANSFER, new PaymentTransferMessageFactory((byte)0));
        FACTORIES.put(MessageType.MUSIC, new MusicMessageFactory((byte)0));
        FACTORIES.put(MessageType.YCON, new YconMessageFactory((byte)0));
        FACTORIES.put(MessageType.E2EE_UNDECRYPTED, new E2eeMessageFactory((byte)0));
        // TEXT is also mapped explicitly, to a separate instance, so both the lookup and the
        // fallback produce a TextMessageViewHolder.
        FACTORIES.put(MessageType.TEXT, new TextMessageFactory((byte)0));
    }

    static MessageBalloonHolder2 create(MessageType messageType, FrameLayout frame, boolean isSelf, ChatMessage lastMessage, MessageActionListener listener, ChatIdUtils chatIdUtils)
    {
        ViewHolderFactory viewFactory = (ViewHolderFactory)FACTORIES.get(messageType);
        if (viewFactory == null)
        {
            viewFactory = DEFAULT_FACTORY;
        }
        // All arguments pass through unchanged and each factory decides which it uses:
        // VOIP_HISTORY reads lastMessage, while AUDIO ignores it.
        return viewFactory.create(frame, isSelf, lastMessage, listener, chatIdUtils);
    }
}
