/*
 * Formats epoch-millisecond timestamps in the default time zone as year.month.day, optionally
 * followed by 24-hour time. A new formatter is built on each call.
 */
package com.linecorp.linepay.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateFormatUtil
{

    public static String formatDate(long l)
    {
        return (new SimpleDateFormat("yyyy.MM.dd")).format(new Date(l));
    }

    public static String formatDateTime(long l)
    {
        return (new SimpleDateFormat("yyyy.MM.dd HH:mm")).format(new Date(l));
    }
}
