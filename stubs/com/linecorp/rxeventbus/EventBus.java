/*
 * Stand-in for the rxeventbus library: register() finds an object's @Subscribe methods by
 * reflection; post() hands an event to every method whose parameter type accepts it, on the main
 * thread or on the bus's background executor as the method asks, through its @IntervalFilter if it
 * has one. The last event of an @EnableSticky class is kept for *_STICKY subscribers registering
 * later.
 */
package com.linecorp.rxeventbus;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class EventBus {
	private final Handler main = new Handler(Looper.getMainLooper());
	private final Executor background;
	private final CopyOnWriteArrayList<Subscription> subscriptions = new CopyOnWriteArrayList<>();
	private final Map<Class<?>, Object> stickyEvents = new LinkedHashMap<>();

	public EventBus() {
		this(Executors.newSingleThreadExecutor());
	}

	public EventBus(Executor background) {
		this.background = background;
	}

	/** Hooks up subscriber's @Subscribe methods (its own and inherited); a second call does nothing. */
	public void register(Object subscriber) {
		for (Subscription s : subscriptions) {
			if (s.target == subscriber) {
				return;
			}
		}
		List<Subscription> added = new ArrayList<>();
		for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method m : c.getDeclaredMethods()) {
				Subscribe sub = m.getAnnotation(Subscribe.class);
				if (sub == null || m.getParameterTypes().length != 1 || m.isBridge()) {
					continue;
				}
				boolean overridden = false;
				for (Subscription s : added) {
					if (s.method.getName().equals(m.getName()) && s.eventType == m.getParameterTypes()[0]) {
						overridden = true;
					}
				}
				if (overridden) {
					continue;
				}
				m.setAccessible(true);
				added.add(new Subscription(subscriber, m, sub.value(), m.getAnnotation(IntervalFilter.class)));
			}
		}
		subscriptions.addAll(added);
		List<Object> sticky;
		synchronized (stickyEvents) {
			sticky = new ArrayList<>(stickyEvents.values());
		}
		for (Subscription s : added) {
			if (s.type.sticky) {
				for (Object event : sticky) {
					if (s.eventType.isInstance(event)) {
						s.deliver(event);
					}
				}
			}
		}
	}

	public void unregister(Object subscriber) {
		for (Subscription s : subscriptions) {
			if (s.target == subscriber) {
				s.active = false;
				subscriptions.remove(s);
			}
		}
	}

	public void post(Object event) {
		if (event == null) {
			return;
		}
		if (event.getClass().isAnnotationPresent(EnableSticky.class)) {
			synchronized (stickyEvents) {
				stickyEvents.put(event.getClass(), event);
			}
		}
		for (Subscription s : subscriptions) {
			if (s.eventType.isInstance(event)) {
				s.deliver(event);
			}
		}
	}

	/** The last kept event of the class, or null. */
	public <T> T getStickyEvent(Class<T> type) {
		synchronized (stickyEvents) {
			return type.cast(stickyEvents.get(type));
		}
	}

	private static Class<?> boxed(Class<?> c) {
		if (!c.isPrimitive()) {
			return c;
		}
		if (c == int.class) return Integer.class;
		if (c == long.class) return Long.class;
		if (c == boolean.class) return Boolean.class;
		if (c == float.class) return Float.class;
		if (c == double.class) return Double.class;
		if (c == short.class) return Short.class;
		if (c == byte.class) return Byte.class;
		return Character.class;
	}

	private final class Subscription {
		final Object target;
		final Method method;
		final Class<?> eventType;
		final SubscriberType type;
		final IntervalFilter filter;
		volatile boolean active = true;
		// Interval filter state, guarded by this.
		long lastDelivered;
		Object pending;
		Runnable pendingRun;

		Subscription(Object target, Method method, SubscriberType type, IntervalFilter filter) {
			this.target = target;
			this.method = method;
			this.eventType = boxed(method.getParameterTypes()[0]);
			this.type = type;
			this.filter = filter;
		}

		void deliver(final Object event) {
			if (filter == null) {
				dispatch(event);
				return;
			}
			synchronized (this) {
				long now = SystemClock.uptimeMillis();
				if (filter.type() == IntervalFilterType.THROTTLE) {
					if (lastDelivered != 0 && now - lastDelivered < filter.interval()) {
						return;
					}
					lastDelivered = now;
					dispatch(event);
					return;
				}
				// DEBOUNCE: every event restarts the wait; the last one goes out when it ends.
				pending = event;
				if (pendingRun != null) {
					main.removeCallbacks(pendingRun);
				}
				pendingRun = new Runnable() {
					@Override
					public void run() {
						Object e;
						synchronized (Subscription.this) {
							e = pending;
							pending = null;
							pendingRun = null;
						}
						if (e != null) {
							dispatch(e);
						}
					}
				};
				main.postDelayed(pendingRun, filter.interval());
			}
		}

		void dispatch(final Object event) {
			Runnable call = new Runnable() {
				@Override
				public void run() {
					if (!active) {
						return;
					}
					try {
						method.invoke(target, event);
					} catch (InvocationTargetException e) {
						Throwable cause = e.getCause();
						if (cause instanceof RuntimeException) {
							throw (RuntimeException) cause;
						}
						if (cause instanceof Error) {
							throw (Error) cause;
						}
						throw new RuntimeException(cause);
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			};
			if (type.mainThread) {
				if (Looper.myLooper() == Looper.getMainLooper()) {
					call.run();
				} else {
					main.post(call);
				}
			} else {
				background.execute(call);
			}
		}
	}
}
