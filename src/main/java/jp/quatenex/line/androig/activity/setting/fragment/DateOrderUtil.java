/*
 * Returns true when 'M' comes before 'd' in the locale's date field order. For example, order y,
 * M, d gives true and d, M, y gives false; with neither symbol present the result is false.
 */
package jp.quatenex.line.androig.activity.setting.fragment;

import android.content.Context;
import android.text.format.DateFormat;

public final class DateOrderUtil {
    static boolean isMonthBeforeDay(Context context) {
        for (char formatSymbol : DateFormat.getDateFormatOrder(context)) {
            if (formatSymbol == 'M') {
                return true;
            }
            if (formatSymbol == 'd') {
                break;
            }
        }
        return false;
    }
}
