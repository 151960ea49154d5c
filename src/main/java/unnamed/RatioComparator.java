/*
 * Orders ValueHolder objects by their ratio field, smallest first. For example, ratios 1 and 3
 * give -1 and equal ratios give 0. Arguments of any other type make the casts throw
 * ClassCastException.
 */
package unnamed;

import java.util.Comparator;

final class RatioComparator implements Comparator {

	@Override
	public final int compare(final Object o1, final Object o2) {
		final ValueHolder a = (ValueHolder) o1;
		final ValueHolder b = (ValueHolder) o2;
		return a.ratio < b.ratio ? -1 : b.ratio < a.ratio ? 1 : 0;
	}
}
