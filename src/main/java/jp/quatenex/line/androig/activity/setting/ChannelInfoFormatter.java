package jp.quatenex.line.androig.activity.setting;

import java.text.DateFormat;
import java.util.Date;

/**
 * Formats when an app was connected or last updated, as a medium date in the device's locale;
 * an unknown date gives an empty text.
 */
public final class ChannelInfoFormatter
{
    private ChannelInfoFormatter()
    {
    }

    public static String format(Date date)
    {
        if (date == null || date.getTime() <= 0L) {
            return "";
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }
}
