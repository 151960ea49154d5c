/*
 * Bridges a connection result for an asynchronous HttpTransport send to the transport and its
 * TransportCallback by handing it to a ResponseHandler3.
 */
package unnamed;

final class AsyncResponseCallback implements HeaderCallbackApi {

  final HttpTransport transport;
  final TransportCallback callback;


  AsyncResponseCallback(HttpTransport transport, TransportCallback callback) {
    this.transport = transport;
    this.callback = callback;
  }


  @Override
  public final void onResult(HttpConnection connection, HttpResult result) {
    // A new handler is made per result, so nothing carries over from one result to the next.
    new ResponseHandler3(transport, callback).onResult(connection, result);
  }
}
