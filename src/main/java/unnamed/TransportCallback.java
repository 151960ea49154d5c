/*
 * Listener for asynchronous HttpTransport sends; ResponseHandler3 calls exactly one method per
 * result.
 */
package unnamed;

public interface TransportCallback {
  void onSuccess();
  void onError(TransportException error);
}
