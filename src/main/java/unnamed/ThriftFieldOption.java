/*
 * Declares a runtime-visible field annotation carrying nullable and required flags, both true
 * unless stated.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface ThriftFieldOption {
    boolean nullable() default true;

    boolean required() default true;
}
