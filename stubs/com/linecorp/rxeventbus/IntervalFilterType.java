/*
 * Stand-in for the rxeventbus library: how an @IntervalFilter thins out a subscriber's events.
 */
package com.linecorp.rxeventbus;

public enum IntervalFilterType {
	/** Only the last event of a burst, once no other came for the interval. */
	DEBOUNCE,
	/** The first event, then nothing until the interval has passed. */
	THROTTLE
}
