package unnamed;

import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import jp.quatenex.line.androig.ApplicationHolder;

/**
 * Singleton that turns typing and message events into per-chat TYPING/REST changes, delivered on
 * the main thread.
 */
public class TypingStatusManager
{

	/** 이벤트 객체풀 */
	private final Queue<TypingStatusEvent> eventPool;

	/** 이벤트 객체리스트 */
	private final List<TypingStatusEvent> activeEvents;

	/** 방별 상태를 갖는 객체맵 */
	private final Map<String, ChatTypingState> chatStates;

	/** 싱글톤 인스턴스 */
	private static volatile TypingStatusManager instance;

	/** 핸들러 */
	private final TypingStatusHandler handler;

	/**
	 * 채팅 타이핑 관련 이벤트 상태를 관리하는 역할을 한다.
	 * 1.타이핑시작 -> 2.설정된 시간 동안의 대기 -> 3.휴식상태로 전환 의 이벤트를 처리한다.
	 * 사용방법은 startTyping()을 호출하면 이때 TYPING 상태로 변환되어 리스너에게 전달되고 정해진 시간만큼 지나면 REST
	 * 상태로 변환되어 리스너에게 전달된다. 이때 타이핑 중에 다시 또 타이핑 시작을 호출하면 현재는 기존 타이핑 시작은 중지되고
	 * 새롭게 정해진 시간만큼 대기 상태로 전환됨.
	 *
	 */
	private TypingStatusManager() {
		// Events are pooled and reused, so a listener must not keep an event after its callback
		// returns.
		eventPool = new ConcurrentLinkedQueue<>();
		activeEvents = new ArrayList<>();
		// Chat states are created on demand and never removed.
		chatStates = new ConcurrentHashMap<>(47);
		handler = new TypingStatusHandler(this);
	}

	public static TypingStatusManager getInstance()
	{
		if (instance == null)
		{
			synchronized (TypingStatusManager.class)
			{
				if (instance == null)
				{
					// 인스턴스 생성 전에 애플리케이션 객체를 조회한다
					ApplicationHolder.getApplication();
					// The lazy singleton is built under the class lock; the second null check
					// stops two threads from both creating it.
					instance = new TypingStatusManager();
				}
			}
		}

		return instance;
	}

	/**
	 * 입력중 상태로 시작한다. 정해진 시간 후 rest 상태로 전환된다.
	 *
	 * @param chatId 채팅방 식별 값
	 */
	public final void startTyping(final String chatId, final long timeoutMillis)
	{
		final TypingStatusEvent e = obtainEvent();
		e.chatId = chatId;
		e.status = TypingStatus.TYPING;
		e.timeoutMillis = timeoutMillis;

		// Always posted, even from the main thread, so the REST timer is armed in handler order.
		final Message message = handler.obtainMessage(TypingStatusHandler.START_TYPING,
				e);
		handler.sendMessage(message);
	}

	/**
	 * 메세지를 받았을때 요청되는 메서드이다. 타이밍을 주지 않고 즉시 rest 전환이 이루어진다.
	 *
	 * @param chatId 채팅방 식별 값
	 */
	public final void onMessageReceiving(final String chatId)
	{
		final TypingStatusEvent event = obtainEvent();
		event.chatId = chatId;
		event.status = TypingStatus.MESSAGE_RECEIVING;

		final Message message = handler.obtainMessage(TypingStatusHandler.HANDLE_MESSAGE_RECEIVE_TIME,
				event);
		// On the main thread the event is handled at once and the Message is recycled here. Other
		// threads post it instead.
		if (Looper.getMainLooper() == Looper.myLooper())
		{
			handler.dispatchMessage(message);
			message.recycle();
		} else
		{
			handler.sendMessage(message);
		}
	}

	/**
	 * 리스너 추가
	 *
	 * @param listener
	 * @param chatIds
	 */
	public final void addListener(final TypingStatusListener listener,
			final String... chatIds)
	{
		// A null listener is ignored. chatIds must hold at least one id, and only chatIds[0] is
		// used.
		if (listener == null)
		{
			return;
		}

		// 첫번째 채팅방 식별 값에만 등록한다
		for (int i = 0; i < 1; i++)
		{
			final ChatTypingState state = getOrCreateChatState(chatIds[i]);
			// Stops the same listener being added twice to one chat.
			if (!state.listeners.contains(listener))
			{
				state.listeners.add(listener);
			}
		}
	}

	/**
	 * 리스너 제거
	 *
	 * @param listener
	 */
	public final void removeListener(final TypingStatusListener listener)
	{
		if (listener != null)
		{
			// Iterates over a snapshot, so states added meanwhile are not visited.
			for (final ChatTypingState chatState : getAllChatStates())
			{
				if (chatState != null)
				{
					chatState.listeners.remove(listener);
				}
			}
		}
	}

	/**
	 * 이벤트 객체 생성
	 */
	final TypingStatusEvent obtainEvent()
	{
		TypingStatusEvent event = null;
		if (eventPool != null)
		{
			event = eventPool.poll();
		}

		// When the pool is empty a new event is allocated.
		if (event == null)
		{
			event = new TypingStatusEvent();
		}

		// activeEvents is a plain ArrayList, so every access holds its lock.
		synchronized (activeEvents)
		{
			activeEvents.add(event);
		}

		return event;
	}

	/**
	 * 입력 완료된 이벤트 객체 풀로 반환
	 *
	 * @param e
	 */
	final void recycleEvent(final TypingStatusEvent e)
	{
		if (e != null)
		{
			// Clearing chatId stops a pooled event from matching findEvent later.
			e.chatId = null;
			e.status = TypingStatus.REST;
			e.timeoutMillis = 0;

			eventPool.offer(e);
			synchronized (activeEvents)
			{
				activeEvents.remove(e);
			}
		}
	}

	/**
	 * 사용되고 있는 이벤트 객체 리스트에서 조회
	 *
	 * @param chatId
	 * @param status
	 */
	final TypingStatusEvent findEvent(final String chatId, final TypingStatus status)
	{
		// Returns the first active event whose chat and status both match. A null chatId never
		// matches.
		synchronized (activeEvents)
		{
			final int size = activeEvents.size();
			for (int i = 0; i < size; i++)
			{
				final TypingStatusEvent event = activeEvents.get(i);
				if (chatId != null && chatId.equals(event.chatId)
						&& status == event.status)
				{
					return event;
				}
			}
		}
		return null;
	}

	/**
	 * 등록 리스너로 이벤트 전달
	 *
	 * @param event
	 */
	final void dispatchEvent(final TypingStatusEvent event)
	{
		if (event == null)
		{
			return;
		}

		final String chatId = event.chatId;
		if (chatId == null)
		{
			return;
		}

		// This creates an empty state for a chat that has none, so a chat is tracked from its
		// first dispatch.
		final ChatTypingState chatState = getOrCreateChatState(chatId);
		if (chatState.listeners == null || chatState.listeners.isEmpty())
		{
			return;
		}

		// Listeners get a copy, so they can add or remove listeners while being notified. Their
		// exceptions are swallowed.
		for (final TypingStatusListener listener : new ArrayList<>(
				chatState.listeners))
		{
			if (listener != null)
			{
				try
				{
					listener.onTypingStatusChanged(event);

				} catch (final Exception e)
				{
					// 타이핑 관련 리스너 실행 오류시 무시
				}
			}
		}
	}

	/**
	 * 채팅방 상태값 갱신
	 *
	 * @param event
	 * @return 상태값이 변경된 경우 true
	 */
	final boolean updateChatStatus(final TypingStatusEvent event)
	{
		final String chatId = event.chatId;
		TypingStatus status = event.status;
		// MESSAGE_RECEIVING is stored as REST. Example: TYPING followed by a received message
		// reports a change, then a pending REST timeout finds REST already set and reports
		// nothing.
		if (status == TypingStatus.MESSAGE_RECEIVING)
		{
			status = TypingStatus.REST;
		}
		// A chat with no state yet is never updated, and false is returned.
		final ChatTypingState chatState = getChatState(chatId);
		if (chatState != null && chatState.status != status)
		{
			chatState.status = status;
			return true;
		}

		return false;
	}

	private synchronized ChatTypingState getChatState(final String chatId)
	{
		if (chatId == null)
		{
			return null;
		}
		return chatStates.get(chatId);
	}

	/**
	 * 채팅방 상태값 객체 생성
	 *
	 * @param chatId
	 */
	private synchronized ChatTypingState getOrCreateChatState(final String chatId)
	{
		ChatTypingState state = chatStates.get(chatId);
		if (state == null)
		{
			state = new ChatTypingState();
			chatStates.put(chatId, state);
		}
		return state;
	}

	/**
	 * 모든 채팅방 상태값 객체 리스트
	 */
	private synchronized Collection<ChatTypingState> getAllChatStates()
	{
		return new ArrayList<>(chatStates.values());
	}

}
