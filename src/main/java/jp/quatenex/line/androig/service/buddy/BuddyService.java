/*
 * Local service contract exposing the two buddy-list request paths; both take a service code, a
 * mid and a ViewSource, and both answer through a callback.
 */
package jp.quatenex.line.androig.service.buddy;

import jp.quatenex.line.androig.common.service.LocalService;

import unnamed.ViewSource;

public interface BuddyService extends LocalService {

	public void requestBuddiesTimed(String serviceCode, long timestamp, String mid, ViewSource viewsource, BuddyTimedResultCallback callback);

	public void requestBuddies(String serviceCode, int pageNo, String mid, ViewSource viewsource, BuddyResultCallback callback);

}
