/*
 * Builds the one-line preview text for a chat message. Hidden mode overrides everything with a
 * masked string. Otherwise the message type picks a formatter, and plain messages go to
 * getTextPreview. That method checks the read state, the location, then a fixed string per content
 * type, then content-specific fields, and finally falls back to the truncated preview text.
 */
package unnamed;

import android.content.Context;

import java.util.EnumMap;

import jp.quatenex.line.androig.activity.chathistory.ChatHistoryContext;
import jp.quatenex.line.androig.activity.chathistory.list.msg.ChatEventViewHolder;
import jp.quatenex.line.androig.model.Message2;
import jp.quatenex.line.androig.model.MessageType;
import jp.quatenex.line.androig.util.text.EmojiTextFilter;

public final class ChatMessagePreviewText
{

	/** contentType별로 리소스 ID를 지정해버린다. */
	private static final EnumMap<ContentType, Integer> resourceIdByType = new EnumMap<>(
			ContentType.class);

	/**
	 * Content types listed here get a fixed string in getTextPreview before its switch runs, so
	 * they never reach that switch.
	 */
	static
	{
		// contentType별로 어떤 프리뷰텍스트를 지정할 것인지를 설계한다.
		resourceIdByType.put(ContentType.VIDEO, 2131169328);
		resourceIdByType.put(ContentType.AUDIO, 2131169334);
		resourceIdByType.put(ContentType.GIFT, 2131166371);
		resourceIdByType.put(ContentType.CONTACT, 2131166512);
		resourceIdByType.put(ContentType.FILE, 2131166659);
		resourceIdByType.put(ContentType.MUSIC, 2131167287);
	}

	public static String getMessagePreview(final Context context,
			final Message2 message)
	{
		String message2 = null;
		// 숨김 상태면 가림처리된 텍스트를 반환한다.
		if (ChatHistoryContext.isHidden()) {
			// Only IMAGE content gets its own masked string; every other content type, including
			// null, gets the general one.
			if (message.getContentType() == ContentType.IMAGE) {
				message2 = context.getString(2131166881);
			} else {
				message2 = context.getString(2131166886);
			}
			return message2;
		}
		switch (message.getMessageType())
		{
			case STICKER:
				message2 = context
						.getString(2131169134);
				break;
			case POSTNOTIFICATION:
				message2 = MessageTextFormatter.format(context, message
						.getAttachment().buildPostData());
				break;
			case VOIP:
				ChatHistoryParameters attachment = message.getAttachment();
				message2 = MessageTextFormatter
				.formatCall(context, attachment.getVoipType(),
						attachment.getVoipResult(),
						attachment.getVoipDuration(),
						attachment.getVoipGcEventType(),
						attachment.getVoipGcChatMid());
				break;
			case MESSAGE:
				if (!MessageType.MESSAGE.equals(message.getMessageType()))
				{
					break;
				}
				message2 = getTextPreview(context, message);
				break;
			default:
				// Every other message type is shown as event text, with its model type converted
				// to a history type.
				message2 = ChatEventViewHolder.getEventText(context, HistoryType2.fromModelType(message
						.getMessageType()), message.getPreview(), message
						.getChatId(), message.getAttachment());
				break;
		}

		return message2;
	}

	private static String getTextPreview(final Context context,
			final Message2 message)
	{
		// Checked first: a read message returns this fixed string whatever its content.
		if (message.isRead())
		{
			return context.getString(2131168367);
		}
		if (message.getLocation() != null)
		{
			return context.getString(2131168705);
		}
		final ContentType contentType = message.getContentType();
		// A null content type skips both the table and the switch and uses the preview text.
		if (contentType != null)
		{
			final Integer textId = ChatMessagePreviewText.resourceIdByType
					.get(contentType);
			if (textId != null)
			{
				return context.getString(textId);
			}
			final ChatHistoryParameters attachment = message.getAttachment();
			switch (contentType)
			{
			// 여기는 이 필터로 필터링해야하는 형태
			case LINK:
				return EmojiTextFilter.filter(message.getPreview());
			case RICH:
				// RICH and APPLINK return null when the message has no attachment.
				return attachment != null ? attachment.getAltText() : null;
			case APPLINK:
				return attachment != null ? attachment.getAppName() : null;
			case EXTIMAGE:
				final String eiType = attachment != null ? attachment
						.getEiAppType() : null;
				/** YCON 타입이면 스티커 문구를 사용한다 */
				final int messageTypeStringId = !"YCON"
						.equals(eiType) ? 2131168367
						: 2131169134;
				// Without an attachment this returns null. With one, YCON apps get the same string
				// as STICKER messages, and all others get the default string.
				return attachment != null ? context
						.getString(messageTypeStringId) : null;
			case PAYMENT:
				return MessageTextFormatter.format(context, message
						.getChatId(), message.getText(), message
						.getAttachment(), false,
						2);
			// Unlisted content types fall through to the preview text.
			default:
				break;
			}
		}
		final String prev = message.getPreview();
		// A null preview returns null; otherwise this returns truncate's result for limit 30 with
		// one space appended.
		return prev != null ? StringUtils.truncate(prev, 30) + " " : null;
	}

}
