/*
 * Stand-in for the rxeventbus library: marks a one-argument method that EventBus.register hooks
 * up; it receives posted events assignable to its parameter type.
 */
package com.linecorp.rxeventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
	SubscriberType value() default SubscriberType.MAIN;
}
