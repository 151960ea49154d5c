package unnamed;

/**
 *  채팅 타이핑 및 메시지 수신 상태 리스너
 *
 */
public interface TypingStatusListener
{
	/**
	 * 상태 변경시
	 *
	 * @param event
	 */
	void onTypingStatusChanged(TypingStatusEvent event);
}
