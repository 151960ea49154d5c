/*
 * Listener that receives either a buddy list or a bare failure notice with no error detail.
 */
package jp.quatenex.line.androig.service.buddy;

import java.util.List;

import unnamed.BuddyContact;

public interface BuddyResultCallback {
	
	public abstract void onSuccess(List<BuddyContact> buddies);

	public abstract void onError();

}
