/*
 * Enumerates seven access states for a post; no behaviour is attached here.
 */
package unnamed;

public enum PostAccessState
{
    NO_AUTH,
    NORMAL,
    DELETED_BY_CAFE_ADMINISTRATOR,
    BLIND,
    TOP_BLIND,
    DELETED,
    PAUSED;
}
