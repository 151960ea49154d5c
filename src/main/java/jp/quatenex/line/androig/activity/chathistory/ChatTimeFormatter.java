/*
 * Formats a duration as localized text. ChatTimeSpan splits the value into a count and a
 * HistoryPeriod, and that period selects a resource id from one of three enum maps, with the count
 * used both as the plural quantity and as the format argument.
 */
package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;

import java.util.Map;

import unnamed.ChatRoomInfo;

public final class ChatTimeFormatter
{
  /**
   * Also the fallback in ChatTimeInterval.fromDuration when no constant matches exactly.
   */
  public static final ChatTimeInterval DEFAULT_INTERVAL = ChatTimeInterval.ONE_MINUTE;
  /**
   * Plural resource ids for the long form, read through getQuantityString so the count picks the
   * grammatical form.
   */
  private static final Map<HistoryPeriod, Integer> QUANTITY_RES = new TimeUnitQuantityMap(HistoryPeriod.class);
  private static final Map<HistoryPeriod, Integer> STRING_RES = new TimeUnitStringMap(HistoryPeriod.class);
  private static final Map<HistoryPeriod, Integer> SHORT_QUANTITY_RES = new TimeUnitShortQuantityMap(HistoryPeriod.class);

  public static String formatChatInterval(Context paramContext, ChatRoomInfo paramChatRoomInfo)
  {
    if (paramChatRoomInfo != null)
      return formatDurationText(paramContext, paramChatRoomInfo.getBackground().durationMillis);
    return "";
  }

  public static String formatDuration(Context paramContext, long paramLong, boolean paramBoolean)
  {
    ChatTimeSpan localChatTimeSpan = ChatTimeSpan.of(paramLong);
    int i = localChatTimeSpan.getCount();
    HistoryPeriod localHistoryPeriod = localChatTimeSpan.getUnit();
    // The count is passed twice: once to choose the plural form and once as the value substituted
    // into the text.
    String str = paramContext.getResources().getQuantityString(((Integer)QUANTITY_RES.get(localHistoryPeriod)).intValue(), i, new Object[] { Integer.valueOf(i) });
    if (paramBoolean)
    {
      Object[] arrayOfObject = new Object[1];
      arrayOfObject[0] = Integer.valueOf(i);
      // With the flag set, the plain string for the same unit and count is appended in parentheses
      // after the plural text.
      str = str + " (" + paramContext.getString(((Integer)STRING_RES.get(localHistoryPeriod)).intValue(), arrayOfObject) + ")";
    }
    return str;
  }

  public static String formatShortDuration(Context paramContext, long paramLong)
  {
    ChatTimeSpan localChatTimeSpan = ChatTimeSpan.of(paramLong);
    // Same unit and count as formatDuration, but read from the short plural map and without the
    // extra part.
    return paramContext.getResources().getQuantityString(((Integer)SHORT_QUANTITY_RES.get(localChatTimeSpan.getUnit())).intValue(), localChatTimeSpan.getCount(), new Object[] { Integer.valueOf(localChatTimeSpan.getCount()) });
  }

  public static String formatDurationText(Context paramContext, long paramLong)
  {
    ChatTimeSpan localChatTimeSpan = ChatTimeSpan.of(paramLong);
    // Uses the non-plural string for the unit, so the text does not change with the count's
    // grammatical form.
    return paramContext.getString(((Integer)STRING_RES.get(localChatTimeSpan.getUnit())).intValue(), new Object[] { Integer.valueOf(localChatTimeSpan.getCount()) });
  }
}
