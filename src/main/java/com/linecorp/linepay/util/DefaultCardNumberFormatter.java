package com.linecorp.linepay.util;

/**
 * Groups a card number in fours, up to 16 digits, for cards whose brand gives no grouping.
 */
public final class DefaultCardNumberFormatter
{
    public static final int MAX_DIGITS = 16;
    public static final int GROUP = 4;

    public DefaultCardNumberFormatter()
    {
    }

    /** The digits of number with a space after every fourth one, at most 16 digits. */
    public final String format(CharSequence number)
    {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < number.length() && digits.length() < MAX_DIGITS; i++) {
            char c = number.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % GROUP == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        return grouped.toString();
    }
}
