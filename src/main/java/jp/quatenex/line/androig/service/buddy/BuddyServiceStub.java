/*
 * Binder handed out by BuddyServiceImpl.createBinder; getService returns the BuddyServiceImpl it
 * was constructed with.
 */
package jp.quatenex.line.androig.service.buddy;

import jp.quatenex.line.androig.common.service.LocalService;
import jp.quatenex.line.androig.common.service.LocalServiceBinder;

final class BuddyServiceStub extends LocalServiceBinder
{

    final BuddyServiceImpl service;

    BuddyServiceStub(BuddyServiceImpl impl) {
        service = impl;
    }

    @Override
    protected final LocalService getService() {
        return service;
    }
}
