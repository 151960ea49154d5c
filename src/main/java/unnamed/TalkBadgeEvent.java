/*
 * Enum with the single constant REFRESH_TALK_BADGE.
 */
package unnamed;

public enum TalkBadgeEvent
{
    REFRESH_TALK_BADGE
}
