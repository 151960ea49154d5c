/*
 * Raw Comparator that casts both arguments to AppShortcut, so any other element type throws
 * ClassCastException.
 */
package jp.quatenex.line.androig.activity.moremenu;

import java.util.Comparator;

import jp.quatenex.line.androig.model.AppShortcut;

/**
 * Orders shortcuts by sort order, highest first.
 */
final class MoreMenuRankComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        AppShortcut shortcut1 = (AppShortcut) obj1;
        AppShortcut shortcut2 = (AppShortcut) obj2;
        // Comparing the second value to the first reverses the order: sort orders 3 and 7 give
        // Integer.valueOf(7).compareTo(3) > 0, so the item with 7 sorts first.
        return Integer.valueOf(shortcut2.getSortOrder()) .compareTo(shortcut1.getSortOrder());
    }
}
