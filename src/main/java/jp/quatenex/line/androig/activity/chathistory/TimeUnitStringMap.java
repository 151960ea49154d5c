/*
 * Maps five HistoryPeriod constants to resource ids for plain, non-plural strings used by
 * ChatTimeFormatter.formatDurationText and formatDuration. The Class argument must be
 * HistoryPeriod.class, or each put throws ClassCastException.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.util.EnumMap;

final class TimeUnitStringMap extends EnumMap<HistoryPeriod, Integer>
{
  TimeUnitStringMap(Class paramClass)
  {
    super(paramClass);
    put(HistoryPeriod.SECONDS, Integer.valueOf(2131166868));
    put(HistoryPeriod.MINUTES, Integer.valueOf(2131166867));
    put(HistoryPeriod.HOURS, Integer.valueOf(2131166866));
    put(HistoryPeriod.DAYS, Integer.valueOf(2131166865));
    put(HistoryPeriod.WEEKS, Integer.valueOf(2131166869));
  }
}
