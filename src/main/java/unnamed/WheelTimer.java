package unnamed;

import java.util.concurrent.TimeUnit;

import org.jboss.netty.util.HashedWheelTimer;

/**
 * The connection layer's timer (timeouts, keep-alive pings): a Netty hashed wheel timer that
 * ticks once per unit of the given time unit.
 */
public final class WheelTimer extends HashedWheelTimer {

    public WheelTimer(TimeUnit tickUnit) {
        super(1L, tickUnit);
    }
}
