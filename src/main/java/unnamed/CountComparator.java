/*
 * Orders SortKey objects by count, largest first: counts 7 and 3 put 7 before 3.
 */
package unnamed;

import java.util.Comparator;

public final class CountComparator implements Comparator {
	@Override
	public final int compare(Object a, Object b) {
		return ((SortKey)b).count - ((SortKey)a).count;  // 降順
	}
}
