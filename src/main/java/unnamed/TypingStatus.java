package unnamed;

// 채팅방 타이핑 상태
public enum TypingStatus
{
	/**
	 * MESSAGE_RECEIVING appears on events only; chat state stores it as REST.
	 */
	REST, TYPING, MESSAGE_RECEIVING;
}
