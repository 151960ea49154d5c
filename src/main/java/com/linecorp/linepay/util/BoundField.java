/*
 * Runtime field annotation read through reflection by FieldBinding and FieldStateBinder; typeCode
 * selects the AccountDataKind and required controls default filling.
 */
package com.linecorp.linepay.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface BoundField
{
    // Both bounds default to Integer.MIN_VALUE.
    public abstract int maxValue() default -2147483648;

    public abstract int minValue() default -2147483648;

    public abstract boolean required() default true;

    public abstract int typeCode();
}
