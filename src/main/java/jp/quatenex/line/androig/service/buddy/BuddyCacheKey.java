/*
 * Immutable BuddyCache key combining scope, page and mid. equals treats two nulls as equal, so two
 * keys built from the same values, nulls included, find the same entry.
 */
package jp.quatenex.line.androig.service.buddy;

final class BuddyCacheKey {

	private final String scope;
	private final int page;
	private final String mid;

	BuddyCacheKey(String scope, int page, String mid) {
		this.scope = scope;
		this.page = page;
		this.mid = mid;
	}

	@Override
	public final int hashCode() {
		// Mixes mid, page and scope with the usual 31 multiplier, counting a null string as 0. It
		// uses the same fields as equals, so equal keys always hash alike.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mid == null) ? 0 : mid.hashCode());
		result = prime * result + page;
		result = prime * result + ((scope == null) ? 0 : scope.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		BuddyCacheKey other = (BuddyCacheKey) obj;
		if (mid == null) {
			if (other.mid != null) {
				return false;
			}
		} else if (!mid.equals(other.mid)) {
			return false;
		}
		if (page != other.page) {
			return false;
		}
		if (scope == null) {
			if (other.scope != null) {
				return false;
			}
		} else if (!scope.equals(other.scope)) {
			return false;
		}
		return true;
	}

}
