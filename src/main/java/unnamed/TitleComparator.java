package unnamed;

import java.util.Comparator;

/**
 * Orders ActionItems by title with String.compareTo, on the raw Comparator type, ignoring the
 * SearchFilter2 passed to its constructor.
 */
final class TitleComparator
    implements Comparator
{
    TitleComparator(SearchFilter2 searchFilter)
    {
    }

    @Override
    public final int compare(Object first, Object second)
    {
        ActionItem firstItem = (ActionItem) first;
        ActionItem secondItem = (ActionItem) second;
        // A null title on either item throws NullPointerException here, during the sort.
        return firstItem.getTitle().compareTo(secondItem.getTitle());
    }
}
