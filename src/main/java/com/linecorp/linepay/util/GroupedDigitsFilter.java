/*
 * Decides where spaces go while digits are typed in fixed-size groups. It is given the total digit
 * count and the size of each group, and spaces already in the field are ignored when counting.
 */
package com.linecorp.linepay.util;

import android.text.Spanned;

import java.util.ArrayList;

import unnamed.StringUtils;

public final class GroupedDigitsFilter
{

    private int totalLength;
    private ArrayList<Integer> groupSizes;

    public GroupedDigitsFilter(int i, ArrayList<Integer> arraylist)
    {
        totalLength = i;
        groupSizes = arraylist;
    }

    // Adds a space before or after the input where a digit group ends
    public final CharSequence formatGrouping(CharSequence charsequence, int i, int j, Spanned spanned)
    {
        if (StringUtils.isEmpty(charsequence.toString()))
        {
            charsequence = null;
        } else
        {
            String s = spanned.toString().replaceAll(" ", "");
            // Once the field already holds the total number of digits, any further insertion is
            // refused with an empty string.
            if (s.length() != totalLength)
            {
                // i becomes the digit count after the insertion: 4 digits present plus a
                // one-character insert gives 5. j is then reused as the group index.
                i = (s.length() + j) - i;
                j = 0;
                // The last group is skipped because no space follows it. For each earlier group, l
                // is the running sum of sizes, so sizes 4,4,4,4 give boundaries 4, 8 and 12.
                while (j < groupSizes.size() - 1) 
                {
                    int l = 0;
                    for (int k = 0; k <= j; k++)
                    {
                        l += groupSizes.get(k).intValue();
                    }

                    if (i == l)
                    {
                        // The insertion ends exactly on a boundary, so a trailing space is added
                        // after it.
                        return (new StringBuilder()).append(charsequence).append(" ").toString();
                    }
                    if (s.length() == l && !charsequence.equals(" ") && !spanned.toString().endsWith(" "))
                    {
                        // The field already ended on a boundary without a space, so one is put
                        // before the insertion. A typed space is left as it is.
                        return (new StringBuilder()).append(" ").append(charsequence).toString();
                    }
                    j++;
                }
                // No boundary was reached, so the insertion passes through unchanged.
                return charsequence;
            } else
            {
                return "";
            }
        }
        return charsequence;
    }
}
