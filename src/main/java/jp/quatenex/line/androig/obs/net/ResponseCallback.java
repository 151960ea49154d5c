/*
 * Routes the network layer's chunk callbacks back into ObsRequest: headers go to onResponse and
 * body chunks go to writeChunk, along with the caller's progress listener and cancel signal.
 */
package jp.quatenex.line.androig.obs.net;

import java.util.concurrent.CountDownLatch;

import unnamed.BaseConnection;
import unnamed.ChunkCallback;
import unnamed.ByteSource;
import unnamed.HttpResult;

final class ResponseCallback implements ChunkCallback {
    final ObsRequest owner;
    final long startTime;
    final CountDownLatch latch;
    /**
     * createCallback passes true from execute and false from executeWith; it decides whether
     * onResponse releases the latch.
     */
    final boolean chunked;
    final ProgressListener2 listenerParams;
    final CancelSignal listenerBody;

    ResponseCallback(ObsRequest owner, long startTime, CountDownLatch latch, boolean chunked, ProgressListener2 listenerParams, CancelSignal listenerBody) {
        this.owner = owner;
        this.startTime = startTime;
        this.latch = latch;
        this.chunked = chunked;
        this.listenerParams = listenerParams;
        this.listenerBody = listenerBody;
    }

    @Override
    public final void onHeaders(HttpResult response) {
        // Handles response metadata only; in executeWith the waiting thread is released by
        // HeaderCallback instead.
        owner.onResponse(response, latch, chunked);
    }

    @Override
    public final void onChunk(ByteSource source, long length, BaseConnection statusCodeReader, int statusCode) {
        // Chunks are written in the order this callback receives them, because writeChunk appends
        // at the owner's running offset.
        owner.writeChunk(listenerParams, listenerBody, statusCodeReader, statusCode, source, length);
    }
}
