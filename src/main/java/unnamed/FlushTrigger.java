/*
 * Six named reasons for starting a flush of events; the constants have no data or behavior of
 * their own.
 */
package unnamed;

enum FlushTrigger {
    EXPLICIT,
    TIMER,
    SESSION_CHANGE,
    PERSISTED_EVENTS,
    EVENT_THRESHOLD,
    EAGER_FLUSHING_EVENT
}
