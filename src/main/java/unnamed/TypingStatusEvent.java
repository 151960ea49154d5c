/*
 * Mutable, pooled record of one typing-state change for a chat, carried as a Message object
 * through TypingStatusHandler.
 */
package unnamed;

/**
 * 채팅 타이핑 및 메시지 입력 상태 값
 *
 */
public final class TypingStatusEvent
{
	/** 채팅방 식별 값 */
	public String chatId;

	/** 상태 */
	public TypingStatus status;

	/** 타이머 길이 (ms) */
	long timeoutMillis;

	/**
	 * Package-private; TypingStatusManager creates one when its pool is empty.
	 */
	TypingStatusEvent()
	{
	}

	@Override
	public final String toString()
	{
		return "TypingStatusEvent[chatId=" + chatId + ", status=" + status
				+ ", timeout=" + timeoutMillis + "]";
	}

	/**
	 * Compares chatId and status only; timeoutMillis is ignored, so two events for the same chat
	 * and status are equal whatever their timeouts.
	 */
	@Override
	public final boolean equals(final Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof TypingStatusEvent))
			return false;
		TypingStatusEvent other = (TypingStatusEvent) obj;
		if (chatId == null)
		{
			if (other.chatId != null)
				return false;
		} else if (!chatId.equals(other.chatId))
			return false;
		if (status != other.status)
			return false;
		return true;
	}
}
