/*
 * Receives the result of a blocking HttpTransport send and stores it on the latch, then counts
 * down, which wakes the waiting doSend.
 */
package unnamed;

final class SyncResponseCallback implements HeaderCallbackApi {

  final HttpTransport transport;
  final SyncResponseLatch latch;


  SyncResponseCallback(HttpTransport transport, SyncResponseLatch latch) {
    this.transport = transport;
    this.latch = latch;
  }


  @Override
  public final void onResult(HttpConnection connection, HttpResult result) {
    // Stored first, because doSend reads latch.response as soon as await returns.
    this.latch.response = result;
    this.latch.countDown();
  }
}
