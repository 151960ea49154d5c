/*
 * Lifecycle states an activity can report, in callback order.
 */
package unnamed;

public enum ActivityState
{
    CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED;
}
