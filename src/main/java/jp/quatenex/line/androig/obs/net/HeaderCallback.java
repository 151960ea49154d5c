/*
 * Forwards the network layer's header callback to ObsRequest.onHeaders together with the latch of
 * the request being awaited, so that the waiting caller is released; the connection and the stored
 * start time are not passed on.
 */
package jp.quatenex.line.androig.obs.net;

import java.util.concurrent.CountDownLatch;

import unnamed.HeaderCallbackApi;
import unnamed.HttpConnection;
import unnamed.HttpResult;

final class HeaderCallback implements HeaderCallbackApi {
    final ObsRequest owner;
    final CountDownLatch latch;
    final long startTime;

    HeaderCallback(ObsRequest owner, CountDownLatch latch, long startTime) {
        this.owner = owner;
        this.latch = latch;
        this.startTime = startTime;
    }

    @Override
    public final void onHeaders(HttpConnection connection, HttpResult response) {
        owner.onHeaders(response, latch);
    }
}
