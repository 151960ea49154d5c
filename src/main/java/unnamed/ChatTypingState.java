package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 채팅방의 rest, typing 등의 이벤트 상태를 관리하는 객체
 *
 */
final class ChatTypingState
{
	/** 상태값 */
	TypingStatus status;

	/** 등록 리스너 목록 */
	List<TypingStatusListener> listeners;

	/**
	 * A new chat starts at REST, so a first REST or received-message event dispatches nothing.
	 */
	ChatTypingState()
	{
		status = TypingStatus.REST;
		listeners = new ArrayList<TypingStatusListener>();
	}
}
