/*
 * String-in, string-out number helpers for display. Text is parsed as a number and formatted or
 * parsed with the default locale's rules. On any failure the stack trace is printed and an empty
 * string is returned. formatWithUnit builds on formatFraction, and localeFromCountry maps a
 * country code to a Locale.
 */
package com.linecorp.linepay.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import unnamed.NumberUnit;
import unnamed.SymbolPosition;

public final class NumberFormatUtil
{

    public static String formatDecimal(String s)
    {
        try
        {
            // Uses the default DecimalFormat pattern, so grouping follows the default locale:
            // 1234.5 becomes 1,234.5 in an English locale.
            s = (new DecimalFormat()).format(Double.parseDouble(s));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return "";
        }
        return s;
    }

    public static String formatFraction(int i, String s)
    {
        try
        {
            NumberFormat numberformat = NumberFormat.getInstance();
            numberformat.setMaximumFractionDigits(i);
            // Setting the minimum and maximum to the same value fixes the number of fraction
            // digits, with HALF_EVEN rounding. For example, i=2 turns 1234.5 into 1,234.50 in an
            // English locale.
            numberformat.setMinimumFractionDigits(i);
            s = numberformat.format(Double.parseDouble(s));
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return "";
        }
        return s;
    }

    public static String parseFraction(int i, String s)
    {
        try
        {
            NumberFormat numberformat = NumberFormat.getInstance();
            numberformat.setMaximumFractionDigits(i);
            numberformat.setMinimumFractionDigits(i);
            // Reads a localized string back into a plain number string through Number.toString:
            // 1,234.50 becomes 1234.5 in an English locale, and 1,234 becomes 1234.
            s = numberformat.parse(s).toString();
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return "";
        }
        return s;
    }

    public static String formatWithUnit(NumberUnit numberunit, String s)
    {
        s = formatFraction(numberunit.fractionDigits, s);
        // If formatting failed, the empty result still gets the symbol and a space attached.
        // Symbol and number are joined by one space, with the symbol first for PREFIX and last for
        // any other position.
        if (numberunit.position == SymbolPosition.PREFIX)
        {
            return (new StringBuilder(numberunit.symbol)).append(" ").append(s).toString();
        } else
        {
            return (new StringBuilder(s)).append(" ").append(numberunit.symbol).toString();
        }
    }

    /**
     * Three codes map directly to fixed locales, and matching ignores case.
     */
    public static Locale localeFromCountry(String s)
    {
        if ("JP".equalsIgnoreCase(s))
        {
            return Locale.JAPAN;
        }
        if ("TW".equalsIgnoreCase(s))
        {
            return Locale.TAIWAN;
        }
        if ("US".equalsIgnoreCase(s))
        {
            return Locale.US;
        }
        // Otherwise the first installed locale whose country matches is returned, so the language
        // picked depends on the order that getAvailableLocales gives.
        Locale alocale[] = Locale.getAvailableLocales();
        int j = alocale.length;
        for (int i = 0; i < j; i++)
        {
            Locale locale = alocale[i];
            if (locale.getCountry().equalsIgnoreCase(s))
            {
                return locale;
            }
        }
        // No match, including a null code, falls back to the device default.
        return Locale.getDefault();
    }
}
