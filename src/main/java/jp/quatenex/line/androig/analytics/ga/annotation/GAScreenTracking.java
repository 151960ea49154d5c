package jp.quatenex.line.androig.analytics.ga.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a screen (activity, fragment or dialog) for screen-view tracking. The screen name is
 * the first non-empty of {@link #screenName}, {@link #value} and {@link #a}; when none is set the
 * class name is used. Setting any of the switches ({@link #autoTracking}, {@link #autoTrack},
 * {@link #enabled}, {@link #b}) to false turns automatic tracking off for the screen, which then
 * tracks itself.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface GAScreenTracking {

    String screenName() default "";

    String value() default "";

    String a() default "";

    boolean autoTracking() default true;

    boolean autoTrack() default true;

    boolean enabled() default true;

    boolean b() default true;
}
