/*
 * Turns a duration in the same unit as HistoryPeriod.getSeconds() into a whole count of one
 * period, which ChatTimeFormatter uses to choose and fill its resources.
 */
package jp.quatenex.line.androig.activity.chathistory;

final class ChatTimeSpan
{
  /**
   * Returned for any value below every period, negatives included: a count of 0 in SECONDS.
   */
  static final ChatTimeSpan ZERO = new ChatTimeSpan(0, HistoryPeriod.SECONDS);
  private final int count;
  private final HistoryPeriod unit;

  // uses the first unit, in declaration order, that the value reaches
  static ChatTimeSpan of(long paramLong)
  {
    HistoryPeriod[] arrayOfHistoryPeriod = (HistoryPeriod[])HistoryPeriod.class.getEnumConstants();
    int i = arrayOfHistoryPeriod.length;
    for (int j = 0; j < i; j++)
    {
      HistoryPeriod localHistoryPeriod = arrayOfHistoryPeriod[j];
      if (paramLong >= localHistoryPeriod.getSeconds())
        return new ChatTimeSpan((int)(paramLong / localHistoryPeriod.getSeconds()), localHistoryPeriod);
    }
    return ZERO;
  }

  ChatTimeSpan(int paramInt, HistoryPeriod paramHistoryPeriod)
  {
    this.count = paramInt;
    this.unit = paramHistoryPeriod;
  }

  public final int getCount()
  {
    return this.count;
  }

  public final HistoryPeriod getUnit()
  {
    return this.unit;
  }
}
