/*
 * Bound local service that serves buddy requests by delegating to a BuddyFetcher it creates on
 * first use. createBinder hands out a BuddyServiceStub pointing back at this instance. onDestroy
 * drops the fetcher, so a request made after that builds a new fetcher with an empty cache and no
 * pending callbacks.
 */
package jp.quatenex.line.androig.service.buddy;

import android.content.Intent;

import jp.quatenex.line.androig.common.service.BaseLocalService;
import jp.quatenex.line.androig.common.service.LocalServiceBinder;

import unnamed.ViewSource;

public class BuddyServiceImpl extends BaseLocalService<BuddyServiceImpl>
    implements BuddyService
{

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected final LocalServiceBinder<BuddyServiceImpl> createBinder() {
        return new BuddyServiceStub(this);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        buddyFetcher = null;
    }

    @Override
    public final void requestBuddiesTimed(String scope, long timestamp, String mid, ViewSource src, BuddyTimedResultCallback callback) {
        // Lazy creation: the first request after construction or after onDestroy builds the
        // fetcher, so cached lists never carry over between lifecycles.
        if (buddyFetcher == null) {
            buddyFetcher = new BuddyFetcher();
        }
        buddyFetcher.requestBuddiesTimed(scope, timestamp, mid, src, callback);
    }

    @Override
    public final void requestBuddies(String scope, int pageNo, String mid, ViewSource src, BuddyResultCallback callback) {
        if (buddyFetcher == null) {
            buddyFetcher = new BuddyFetcher();
        }
        buddyFetcher.requestBuddies(scope, pageNo, mid, src, callback);
    }

    private BuddyFetcher buddyFetcher;
}
