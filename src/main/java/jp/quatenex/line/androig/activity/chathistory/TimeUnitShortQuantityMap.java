/*
 * Maps five HistoryPeriod constants to resource ids for the short plural form used by
 * ChatTimeFormatter.formatShortDuration. The Class argument must be HistoryPeriod.class, or each
 * put throws ClassCastException.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.util.EnumMap;

final class TimeUnitShortQuantityMap extends EnumMap<HistoryPeriod, Integer>
{
  TimeUnitShortQuantityMap(Class paramClass)
  {
    super(paramClass);
    put(HistoryPeriod.SECONDS, Integer.valueOf(2131296307));
    put(HistoryPeriod.MINUTES, Integer.valueOf(2131296306));
    put(HistoryPeriod.HOURS, Integer.valueOf(2131296305));
    put(HistoryPeriod.DAYS, Integer.valueOf(2131296304));
    put(HistoryPeriod.WEEKS, Integer.valueOf(2131296308));
  }
}
