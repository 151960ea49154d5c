/*
 * Kinds of task that a wake lock is held for.
 */
package jp.quatenex.line.androig;

public enum EventTaskType
{
    INACTIVE_REGULAR_EVENT_MANAGER,
    FETCH_OP
}
