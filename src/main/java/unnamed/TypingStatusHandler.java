/*
 * Main-looper handler that applies typing-state changes for TypingStatusManager. START_TYPING
 * caches TYPING and schedules a delayed PUT_TO_REST. PUT_TO_REST and HANDLE_MESSAGE_RECEIVE_TIME
 * set the chat back to REST, and UPDATE_STATUS changes the cache without notifying anyone.
 * Listeners are called only when the cached status changes. Events return to the pool after
 * handling, so a listener must not keep one.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class TypingStatusHandler extends Handler
{
	// handler msg의 what 타입이다.
	protected static final int START_TYPING = 0;

	protected static final int PUT_TO_REST = 1;

	protected static final int UPDATE_STATUS = 2;

	protected static final int HANDLE_MESSAGE_RECEIVE_TIME = 3;

	// TypingStatusManager가 전달된다.
	private final TypingStatusManager manager;

	TypingStatusHandler(final TypingStatusManager manager)
	{
		super(Looper.getMainLooper());
		this.manager = manager;
	}


	@Override
	public final void handleMessage(final Message msg)
	{
		switch (msg.what)
		{
			case START_TYPING:
				if (manager != null && msg.obj != null)
				{
					if (msg.obj instanceof TypingStatusEvent)
					{
						// 입력중 상태로는 정해진 시간과 함께 전환 PUT_TO_REST를 실행하도록
						// 핸들러에게 요청한다.
						final TypingStatusEvent event = (TypingStatusEvent) msg.obj;
						TypingStatusEvent restEvent = manager.findEvent(event.chatId,
								TypingStatus.REST);

						if (restEvent != null)
						{
							// An active REST event for this chat means a timer is pending, so it
							// is cancelled and the same object reused. For a 3000 ms timeout,
							// typing at 0 and again at 2000 moves the switch to REST from 3000 to
							// 5000.
							removeMessages(PUT_TO_REST, restEvent);
						} else
						{
							restEvent = manager.obtainEvent();
							restEvent.chatId = event.chatId;
							restEvent.status = TypingStatus.REST;
						}

						Message m = obtainMessage(PUT_TO_REST, restEvent);
						sendMessageDelayed(m, event.timeoutMillis);

						// 캐시된 상태값과 다를경우에만 변경처리하고, 변경된 경우에만 이벤트를 방송한다
						if (manager.updateChatStatus(event))
						{
							manager.dispatchEvent(event);
						}

						// Only the TYPING event is recycled here; the REST event stays active
						// until its delayed message runs.
						manager.recycleEvent(event);
					}

					// Drops the message's reference to the pooled event.
					msg.obj = null;
				}
				break;

			case PUT_TO_REST:
				if (manager != null && msg.obj != null)
				{
					if (msg.obj instanceof TypingStatusEvent)
					{
						final TypingStatusEvent event = (TypingStatusEvent) msg.obj;
						if (manager.updateChatStatus(event))
						{
							manager.dispatchEvent(event);
						}
						manager.recycleEvent(event);
					}

					msg.obj = null;
				}
				break;

			case UPDATE_STATUS:
				if (manager != null && msg.obj != null)
				{
					if (msg.obj instanceof TypingStatusEvent)
					{
						// 상태값만 갱신하고 이벤트는 방송하지 않는다
						final TypingStatusEvent event = (TypingStatusEvent) msg.obj;
						manager.updateChatStatus(event);
						manager.recycleEvent(event);
					}

					msg.obj = null;
				}
				break;

			case HANDLE_MESSAGE_RECEIVE_TIME:
				if (manager != null && msg.obj != null)
				{
					if (msg.obj instanceof TypingStatusEvent)
					{
						final TypingStatusEvent event = (TypingStatusEvent) msg.obj;

						final TypingStatusEvent typingEvent = manager.findEvent(
								event.chatId, TypingStatus.TYPING);
						// A TYPING event still in the active list belongs to a START_TYPING
						// message not yet handled. It is cancelled and recycled, so a late typing
						// start cannot follow the received message.
						if (typingEvent != null)
						{
							removeMessages(START_TYPING, typingEvent);
							manager.recycleEvent(typingEvent);
						}

						// updateChatStatus maps MESSAGE_RECEIVING to REST, so listeners see this
						// event only if the chat was not already at REST.
						if (manager.updateChatStatus(event))
						{
							manager.dispatchEvent(event);
						}
						manager.recycleEvent(event);
					}
					msg.obj = null;
				}
				break;

			default:
				break;
		}
	}
}
