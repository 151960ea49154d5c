/*
 * The asynchronous twin of HttpTransport's blocking result handling: it stores the headers and, on
 * OK, the decoded body on the transport, then calls onSuccess. Every other outcome becomes a
 * TransportException passed to onError. The checks follow doSend's order: NO_CONTENT, long-polling
 * timeout, then an attached error, a positive response code, and last a generic status message.
 */
package unnamed;

final class ResponseHandler3 implements HeaderCallbackApi {

  final HttpTransport transport;
  private final TransportCallback callback;


  ResponseHandler3(final HttpTransport transport, final TransportCallback callback) {
    this.transport = transport;
    this.callback = callback;
  }


  @Override
  public final void onResult(HttpConnection connection, HttpResult result) {
    final ResultCode resultCode = result.getResultCode();
    // Headers are stored for every outcome, before the code is checked.
    transport.responseHeaders = result.getHeaders();

    if (resultCode != null) {
      switch (resultCode) {
        case OK:
          // The body is set before onSuccess, so the callback can read it through the transport
          // straight away.
          transport.responseStream = ResponseDecoder.decompressBody(
              transport.responseHeaders, result.getBody());

          if (callback != null) {
            callback.onSuccess();
          }

          return;

        case NO_CONTENT:
          notifyError(new NoContentException(transport.responseHeaders));
          return;

        case LONGPOLLING_TIMEOUT:
          notifyError(new LongPollingTimeoutException());
          return;

        default:
          //pass through
      }
    }

    final Throwable error = result.getError();
    if (error != null) {
      notifyError(HttpTransport.toException(error));
      return;

    } else if (result != null && result.getResultCode() != null && result.getResponseCode() > 0) {
      notifyError(new ResponseCodeException(result.getResponseCode()));
      return;
    }

    notifyError(new TransportException(
        "bad response status. responseStatus=" +
        (result.getResultCode() == null ? "null" : result.getResultCode()) +
        ". code=" + result.getResponseCode(), (byte) 0));
  }


  /**
   * Without a callback, errors are dropped, as is success above.
   */
  private void notifyError(final TransportException e) {
    if (callback != null) {
      callback.onError(e);
    }
  }


}
