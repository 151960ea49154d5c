/*
 * Stand-in for the rxeventbus library: the bus keeps the last posted event of a class marked so,
 * and hands it to *_STICKY subscribers when they register.
 */
package com.linecorp.rxeventbus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EnableSticky {
}
