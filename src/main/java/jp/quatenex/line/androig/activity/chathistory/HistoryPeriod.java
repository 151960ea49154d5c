/*
 * Time units with their length in seconds: WEEKS 604800, DAYS 86400, HOURS 3600, MINUTES 60 and
 * SECONDS 1, read through getSeconds.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.util.concurrent.TimeUnit;

enum HistoryPeriod {
    WEEKS(TimeUnit.DAYS.toSeconds(7L)),
    DAYS(TimeUnit.DAYS.toSeconds(1L)),
    HOURS(TimeUnit.HOURS.toSeconds(1L)),
    MINUTES(TimeUnit.MINUTES.toSeconds(1L)),
    SECONDS(TimeUnit.SECONDS.toSeconds(1L));

    private final long seconds;

    private HistoryPeriod(long seconds2) {
        this.seconds = seconds2;
    }

    public final long getSeconds() {
        return this.seconds;
    }
}
