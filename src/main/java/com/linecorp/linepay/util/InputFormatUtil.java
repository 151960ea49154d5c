/*
 * Checks and formats text for pay forms. Three patterns, compiled once in the static initializer,
 * test katakana, printable ASCII and password shape. The static helpers check names one character
 * at a time, strip non-digits, and split text into groups of four with blank image gaps.
 */
package com.linecorp.linepay.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import java.util.regex.Pattern;

import unnamed.StringUtils;
import unnamed.DisplayUtils;

public final class InputFormatUtil
{
    public static final Pattern KATAKANA_PATTERN;
    public static final Pattern ASCII_PRINTABLE_PATTERN;
    public static final Pattern PASSWORD_PATTERN;

    static
    {
        // Full-width and half-width katakana blocks plus ASCII and ideographic spaces, with at
        // least one character required, so an empty string fails.
        KATAKANA_PATTERN = Pattern.compile("^([\\u30A0-\\u30FF\\u31F0-\\u31FF\\uff66-\\uff9f\\u0020\\u3000])+$");
        // Range 0x21 to 0x7D: space and '~' (0x7E) both fall outside it, so either one fails the
        // match.
        ASCII_PRINTABLE_PATTERN = Pattern.compile("^([\\u0021-\\u007D])+$");
        // One letter, one listed symbol and one digit are required anywhere, and the total length
        // is capped at 12; 'a1!' passes, while a 13-character mix fails.
        PASSWORD_PATTERN = Pattern.compile("^(?=.*[a-zA-Z])(?=.*[~!@#$%^&*()_+`\\-={}|\\[\\]\\;':\",./<>?])(?=.*[0-9]).{0,12}$");
    }

    public static final boolean isKatakanaOnly(String text)
    {
        return !StringUtils.isBlank(text) && KATAKANA_PATTERN.matcher(text).matches();
    }

    /**
     * A personal name as the pay forms accept it: not blank, and only letters (kanji, kana or
     * Latin), spaces and the middle dot. Digits and symbols make it invalid.
     */
    public static final boolean isValidName(String name)
    {
        if (StringUtils.isBlank(name))
        {
            return false;
        }
        for (int i = 0; i < name.length(); i++)
        {
            char c = name.charAt(i);
            // Besides letters and space characters, U+30FB and U+30FC are the only accepted
            // characters.
            if (!Character.isLetter(c) && !Character.isSpaceChar(c) && c != '\u30FB' && c != '\u30FC')
            {
                return false;
            }
        }
        return true;
    }

    public static final String stripNonDigits(String input)
    {
        // Blank input, null included, comes back unchanged; otherwise '1234-5678' becomes
        // '12345678'.
        if (!StringUtils.isBlank(input))
        {
            return input.toString().replaceAll("[^0-9]", "");
        }
        return input;
    }

    // Splits the text into groups of four and replaces each separator with a blank image span.
    public static final CharSequence formatWithImageSeparators(Context context, String text, int margin)
    {
        // Texts of four or fewer characters need no separator and are returned as they are; this
        // guard ensures the do-while below finds at least one ':'.
        if ((!StringUtils.isEmpty(text)) && text.length() > 4)
        {
        	StringBuffer cardNoStringBuffer = new StringBuffer(20);

            int cardNoIndex = 0;

            // For length 10, ceil(2.5) = 3 groups, giving '1234:5678:90' with ':' at indices 4 and
            // 9.
            double loopFrequency = Math.ceil(text.length() / 4.0);

            for (int i = 0; i < loopFrequency; i++)
            {
                cardNoStringBuffer.append(text.substring(cardNoIndex,
                        Math.min(cardNoIndex + 4, text.length())));

                if (i != loopFrequency - 1)
                {
                    cardNoStringBuffer.append(":");
                }

                cardNoIndex += 4;
            }

            int width = DisplayUtils.dpToPx((float) margin);
            // One blank bitmap, margin dp wide and 2 pixels tall, is shared by every span.
            Bitmap blankBitmap = Bitmap.createBitmap(width, 2, Bitmap.Config.ARGB_8888);

            SpannableString spannable = new SpannableString(cardNoStringBuffer.toString());

            int separatorPosition = cardNoStringBuffer.indexOf(":", 0);
            do
            {
                spannable.setSpan(new ImageSpan(context, blankBitmap),
                        separatorPosition, separatorPosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // Any ':' already in the input is found by this search too and also gets a span.
                separatorPosition = cardNoStringBuffer.indexOf(":", separatorPosition + 1);
            } while (separatorPosition > 0);

            return spannable;
        }

        return text;
    }
}
