/*
 * Builds a new, empty TreeMap on every construct call and keeps the CacheOwner it was created
 * with.
 */
package unnamed;

import java.util.TreeMap;

final class TreeMapSupplier implements ObjectSupplier {
	final CacheOwner owner;

	TreeMapSupplier(CacheOwner owner){
		this.owner = owner;
	}
		@Override
		public final Object construct() {
			return new TreeMap<>();
		}
	}
