/*
 * Maps each of five HistoryPeriod constants to a resource id for the long plural form used by
 * ChatTimeFormatter.formatDuration. The Class passed in must be HistoryPeriod.class, or each put
 * throws ClassCastException.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.util.EnumMap;

final class TimeUnitQuantityMap extends EnumMap<HistoryPeriod, Integer>
{
  TimeUnitQuantityMap(Class paramClass)
  {
    super(paramClass);
    put(HistoryPeriod.SECONDS, Integer.valueOf(2131296302));
    put(HistoryPeriod.MINUTES, Integer.valueOf(2131296301));
    put(HistoryPeriod.HOURS, Integer.valueOf(2131296300));
    put(HistoryPeriod.DAYS, Integer.valueOf(2131296299));
    put(HistoryPeriod.WEEKS, Integer.valueOf(2131296303));
  }
}
