/*
 * Identifies an in-flight paged fetch in BuddyFetcher.pendingCallbacks. equals and hashCode
 * compare only scope, page and mid. Requests that differ only by ViewSource therefore share one
 * fetch, and the first request's ViewSource is the one sent to the server.
 */
package jp.quatenex.line.androig.service.buddy;

import unnamed.ViewSource;

public final class BuddyFetchKey {

	protected final String scope;
	protected final int page;
	protected final String mid;
	/**
	 * Read by BuddyFetcher for the fetchChatMembers call; it is left out of equality.
	 */
	protected final ViewSource context;

	BuddyFetchKey(String scope, int pageNo, String mid, ViewSource context) {
		this.scope = scope;
		this.page = pageNo;
		this.mid = mid;
		this.context = context;
	}

	@Override
	public final int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((mid == null) ? 0 : mid.hashCode());
		result = prime * result + page;
		result = prime * result + ((scope == null) ? 0 : scope.hashCode());
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj){
			return true;
		}
		
		if (obj == null) {
			return false;
		}
		
		if (getClass() != obj.getClass()) {
			return false;
		}
		
		BuddyFetchKey other = (BuddyFetchKey) obj;
		if (mid == null) {
			if (other.mid != null) {
				return false;
			}
		} else if (!mid.equals(other.mid)) {
			return false;
		}
		
		if (page != other.page){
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
