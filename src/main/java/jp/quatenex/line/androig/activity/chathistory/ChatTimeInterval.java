/*
 * Lists the fixed intervals a chat can use, each stored as a multiple of a HistoryPeriod's
 * getSeconds() value, and maps a stored value back to its constant.
 */
package jp.quatenex.line.androig.activity.chathistory;

public enum ChatTimeInterval
{
  TWO_SECONDS(HistoryPeriod.SECONDS.getSeconds() * 2L),
  FIVE_SECONDS(HistoryPeriod.SECONDS.getSeconds() * 5L),
  TEN_SECONDS(HistoryPeriod.SECONDS.getSeconds() * 10L),
  ONE_MINUTE(HistoryPeriod.MINUTES.getSeconds()),
  ONE_HOUR(HistoryPeriod.HOURS.getSeconds()),
  ONE_DAY(HistoryPeriod.DAYS.getSeconds()),
  ONE_WEEK(HistoryPeriod.WEEKS.getSeconds());

  /**
   * Holds a getSeconds() value from HistoryPeriod, times a multiplier for the first three
   * constants.
   */
  public final long durationMillis;

  private ChatTimeInterval(long paramLong)
  {
    this.durationMillis = paramLong;
  }

  public static ChatTimeInterval fromDuration(long paramLong)
  {
    // Only an exact match is accepted; a value between two constants gives ONE_MINUTE, not the
    // nearest interval.
    for (ChatTimeInterval localChatTimeInterval : (ChatTimeInterval[])ChatTimeInterval.class.getEnumConstants())
      if (localChatTimeInterval.durationMillis == paramLong)
        return localChatTimeInterval;
    return ChatTimeFormatter.DEFAULT_INTERVAL;
  }
}
