/*
 * Orders merged rows by locale-aware collation of each row's sort key.
 */
package jp.quatenex.line.androig.activity.callhistory.contacts;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import unnamed.RowInfo;
import unnamed.StringUtils;

public final class ContactNameComparator
    implements Comparator
{

    public ContactNameComparator(Locale locale)
    {
        // Uses a Collator for the given locale, so the order follows that language's rules instead
        // of raw character codes.
        collator = Collator.getInstance(locale);
    }

    @Override
    public final int compare(Object lhs, Object rhs)
    {
        RowInfo rowinfo = (RowInfo)lhs;
        RowInfo rowinfo1 = (RowInfo)rhs;
        int i;
        if(rowinfo != null && rowinfo1 != null)
        {
            // Each row uses the sort key of its own source cursor, and null keys compare as empty
            // strings. If either row is null, the pair counts as equal.
            String s = StringUtils.defaultString(rowinfo.sortKeys[rowinfo.cursor], "");
            String s1 = StringUtils.defaultString(rowinfo1.sortKeys[rowinfo1.cursor], "");
            i = collator.compare(s, s1);
        } else
        {
            i = 0;
        }
        return i;
    }

    @Override
    public final boolean equals(Object obj)
    {
        return false;
    }

    private Collator collator;
}
