/*
 * Stand-in for the rxeventbus library: thins out the events a @Subscribe method gets.
 */
package com.linecorp.rxeventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface IntervalFilter {
	IntervalFilterType type();

	/** Milliseconds. */
	long interval();
}
