/*
 * Orders ringtone items for the music list. Enabled items come before disabled ones, then items
 * sort by display name without the count suffix, with empty names last, and equal names sort by
 * ascending count. For example, enabled "B" sorts before disabled "A", and two "A" items with
 * counts 2 and 1 put count 1 first.
 */
package jp.quatenex.line.androig.ringtone.view;

import android.text.TextUtils;

import java.util.Comparator;

final class RingtoneComparator implements Comparator
{
    @Override
    public final int compare(Object o1, Object o2)
    {
        final RingtoneItem first = (RingtoneItem) o1;
        final RingtoneItem second = (RingtoneItem) o2;
        final boolean firstEnabled = first.isEnabled();
        final boolean secondEnabled = second.isEnabled();
        if (firstEnabled == secondEnabled)
        {
            final String a = first.getDisplayName(false);
            final String b = second.getDisplayName(false);
            // Two empty names compare as equal, so Collections.sort, which is stable, keeps their
            // existing order.
            if (TextUtils.isEmpty(a) && TextUtils.isEmpty(b))
            {
                return 0;
            }
            if (TextUtils.isEmpty(a))
            {
                return 1;
            }
            if (TextUtils.isEmpty(b))
            {
                return -1;
            }
            final int result = a.compareTo(b);
            if (result == 0)
            {
                final int firstCount = first.getCount();
                final int secondCount = second.getCount();
                return firstCount - secondCount;
            }
            return result;
        }
        else if (firstEnabled)
        {
            return -1;
        }
        return 1;
    }
}
