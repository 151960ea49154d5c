/*
 * Queued request for BuddyFetchTask, carrying scope, mid, ViewSource and the caller's callback,
 * with the timestamp handed to FetchRequest. equals and hashCode use only mid and scope, ignoring
 * timestamp, context and callback. Two requests for the same scope and mid therefore compare equal
 * even when their callbacks differ.
 */
package jp.quatenex.line.androig.service.buddy;

import unnamed.FetchRequest;
import unnamed.ViewSource;

public final class BuddyFetchRequest extends FetchRequest 
{

	protected final String scope;
	protected final String mid;
	protected final ViewSource context;
	/**
	 * BuddyFetchTask checks this for null and skips notification when it is null.
	 */
	final BuddyTimedResultCallback callback;

	BuddyFetchRequest(String scope, long timestamp, String mid, ViewSource context, BuddyTimedResultCallback callback) {
		super(timestamp);
		this.scope = scope;
		this.mid = mid;
		this.context = context;
		this.callback = callback;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mid == null) ? 0 : mid.hashCode());
		result = prime * result + ((scope == null) ? 0 : scope.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		BuddyFetchRequest other = (BuddyFetchRequest) obj;
		if (mid == null) {
			if (other.mid != null)
				return false;
		} else if (!mid.equals(other.mid))
			return false;
		
		if (scope == null) {
			if (other.scope != null)
				return false;
		} else if (!scope.equals(other.scope))
			return false;
		
		return true;
	}

}
