/*
 * A ByteTransport that collects a thrift request in memory and, on flush or send, posts it through
 * ConnectionManager to a URL built from a ProxyType path, with thrift headers and, for some paths,
 * an access token. Without a callback, doSend blocks on a SyncResponseLatch until
 * SyncResponseCallback delivers the result, then stores the decoded body for read or throws a
 * TransportException subtype. With a callback it returns right after dispatch, and
 * ResponseHandler3 does the same work later and reports through the callback. setRequestType must
 * come first, since it supplies the path and the secure flag.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.net.MalformedURLException;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class HttpTransport extends ByteTransport {

  /**
   * Bytes written since the last send or setRequestType; reset before each dispatch.
   */
  private final ByteArrayOutputStream requestBody = new ByteArrayOutputStream();

  /**
   * Source of the path, secure flag and service type; while it is null, flush fails with a
   * NullPointerException.
   */
  private RequestType2 requestType;

  /**
   * When set, sends run asynchronously and report through this callback.
   */
  private TransportCallback callback;

  /**
   * Query parameters for the URL; cleared by setRequestType, and by close only when a response is
   * held.
   */
  private Map<String, String> extraParams;

  /**
   * null leaves ByteBody's compression alone; each flush or send uses it once, then sets it back
   * to null.
   */
  private Boolean compress;

  /**
   * Decoded body served by read; in the asynchronous path ResponseHandler3 sets it.
   */
  volatile ByteSource responseStream = null;

  /**
   * Headers of the last result, set for every outcome.
   */
  Map<String, String> responseHeaders;

  private ResponseDecoder thriftCodec = new ResponseDecoder();


  /**
   * Gives the path alone, or the path, a question mark and key=value pairs joined by ampersands,
   * with values URL-encoded and keys left as they are; for the map {a: "x y"} it gives path?a=x+y.
   * The host is empty, so the URL names no server.
   */
  private static URL buildUrl(ProxyType apiType, Map<String, String> extraParams) throws TransportException {
    try {
      final String query;
      if (extraParams == null || extraParams.size() == 0) {
        query = apiType.getPath();

      } else {
        final StringBuilder builder = new StringBuilder();
        builder.append(apiType.getPath()).append("?");
        for (Map.Entry<String, String> e : extraParams.entrySet()) {
          // The one-argument URLEncoder.encode uses the platform default charset.
          builder.append(e.getKey()).append("=").append(URLEncoder.encode(e.getValue())).append("&");
        }
        // Drops the trailing ampersand.
        builder.delete(builder.length() - 1, builder.length());
        query = builder.toString();
      }

      return new URL("http", "", query);
    } catch (MalformedURLException e) {
      throw new TransportException(e, (byte) 0);
    }
  }


  /**
   * Maps failure types from the connection layer onto TransportException subclasses, testing in
   * order, so a throwable matching several branches gets the first. A TransportException is
   * returned unchanged, and anything else is wrapped.
   */
  public static TransportException toException(final Throwable t) {
    if (t instanceof RequestFailure) {
      return new RequestException(t);

    } else if (t instanceof NetworkFailure) {
      return new NetworkException2(t);

    } else if (t instanceof LongPollingFailure) {
      return new LongPollingTimeoutException(t);

    } else if (t instanceof ServerFailure) {
      return new ServerException2(t);

    } else if (t instanceof SessionFailure) {
      return new SessionException(t);

    } else if (t instanceof ServerErrorCause) {
      return new ServerErrorException((ServerErrorCause) t);

    } else if (t instanceof UnsupportedFailure) {
      return new UnsupportedException(t);

    } else if (t instanceof SocketException) {
      // A SocketException counts as a network failure, like NetworkFailure.
      return new NetworkException2(t);

    } else if (t instanceof TransportException) {
      return (TransportException) t;
    }

    return new TransportException(t, (byte) 0);
  }


  /**
   * Starts a new request. The old response stream is dropped, not closed, along with the callback,
   * unsent bytes, params and compress choice.
   */
  public final void setRequestType(final RequestType2 requestType) {
    this.requestType = requestType;
    this.callback = null;
    this.responseStream = null;
    this.requestBody.reset();
    this.extraParams = null;
    this.compress = null;
  }


  /**
   * Call after setRequestType, since it clears the callback.
   */
  public final void setCallback(final TransportCallback callback) {
    this.callback = callback;
  }


  public final void setExtraParams(final Map<String, String> extraParams) {
    this.extraParams = extraParams;
  }


  public final void setCompress(final Boolean compress) {
    this.compress = compress;
  }


  /**
   * Acts only when a response is held; otherwise extraParams and compress survive close.
   */
  @Override
  public final void close() {
    if (this.responseStream != null) {
      this.responseStream.close();
      this.responseStream = null;
      this.responseHeaders = null;
      this.extraParams = null;
      this.compress = null;
    }
  }


  @Override
  public final int read(byte[] buffer, int offset, int length) {
    if (responseStream == null) {
      return -1;
    }

    int read = responseStream.available();
    if (read <= 0) {
      return -1;
    }

    if (read > length) {
      read = length;
    }

    responseStream.read(buffer, offset, read);
    return read;
  }


  @Override
  public final void write(byte[] buffer, int offset, int length) {
    requestBody.write(buffer, offset, length);
  }


  /**
   * The usual thrift entry point: sends to requestType's path with requestType's secure flag.
   */
  @Override
  public final void flush() throws TransportException {
    final ProxyType apiType = requestType.apiType;
    final boolean isSecure = requestType.secure;
    final Boolean compress = this.compress;
    this.compress = null;

    this.doSend(apiType, isSecure, compress);
  }


  /**
   * Like flush, but with an explicit path and params; the params stay set for later sends.
   */
  public final void send(final ProxyType apiType, final Map<String, String> extraParams) throws TransportException {
    this.extraParams = extraParams;
    final Boolean compress = this.compress;
    this.compress = null;

    this.doSend(apiType, requestType.secure, compress);
  }


  /**
   * Both branches build the same request from the buffered bytes, the URL, the client id and the
   * headers; they differ in how the result comes back.
   */
  private void doSend(final ProxyType apiType,
                      final boolean isSecure,
                      Boolean compress) throws TransportException {
    if (this.callback == null) {
      final byte[] data = requestBody.toByteArray();
      // Reset before dispatch, so bytes written from now on go to the next request.
      requestBody.reset();
      final AdTypeKeys type = requestType.getServiceType();
      final URL url = buildUrl(apiType, extraParams);
      final String sessionId = ClientIdentity.instance.getId();
      final Map<String, String> headers = buildHeaders(apiType);

      final SyncResponseLatch latch = new SyncResponseLatch();
      try {
        final ByteBody body = new ByteBody(data);
        if (compress != null) {
          body.setCompress(compress);
        }

        final RequestOptions options = new RequestOptions(isSecure, true);
        ConnectionManager.getInstance()
                         .dispatch(type, apiType, url, sessionId, headers, body, options, new SyncResponseCallback(this, latch));

      } catch (RequestFailure e) {
        throw new RequestException();

      } catch (NetworkFailure e) {
        throw new NetworkException2();

      } catch (Exception e) {
        throw new TransportException(e, (byte) 0);
      }

      final boolean timeout;
      try {
        // Waits up to 60 minutes for long polling and 5 minutes for everything else; await returns
        // false on timeout.
        timeout = !latch.await(apiType == ProxyType.LONG_POLLING ? 60 * 60 * 1000
                                                              : 5 * 60 * 1000, TimeUnit.MILLISECONDS);

      } catch (InterruptedException e) {
        throw new TransportException(e, (byte) 0);
      }

      if (timeout) {
        throw new TransportException("request timeout.", (byte) 0);
      }

      // SyncResponseCallback sets response before countDown, so it is present once await has
      // returned true.
      final HttpResult result = latch.response;
      final ResultCode resultCode = result.getResultCode();
      this.responseHeaders = result.getHeaders();

      if (resultCode != null) {
        switch (resultCode) {
          case OK:
            // Only OK fills responseStream for read; every other outcome below throws.
            this.responseStream = ResponseDecoder.decompressBody(responseHeaders, result.getBody());
            return;

          case NO_CONTENT:
            throw new NoContentException(responseHeaders);

          case LONGPOLLING_TIMEOUT:
            throw new LongPollingTimeoutException();

          default:
            //pass through
        }
      }

      // For any other or null result code, an attached error comes first, then a positive HTTP
      // response code, then a generic status message.
      final Throwable error = result.getError();
      if (error != null) {
        throw toException(error);

      } else if (result != null && result.getResultCode() != null && result.getResponseCode() > 0) {
        throw new ResponseCodeException(result.getResponseCode());
      }

      // With a null result code and response code 0, the message reads "bad response status.
      // responseStatus=null. code=0".
      throw new TransportException(
          "bad response status. responseStatus=" +
          (result.getResultCode() == null ? "null" : result.getResultCode()) +
          ". code=" + result.getResponseCode(), (byte) 0);
    } else {
      // Asynchronous branch: the result reaches the callback later through AsyncResponseCallback
      // and ResponseHandler3.
      final byte[] data = requestBody.toByteArray();
      requestBody.reset();
      final AdTypeKeys type = requestType.getServiceType();
      final URL url = buildUrl(apiType, extraParams);
      final String sessionId = ClientIdentity.instance.getId();
      final Map<String, String> headers = buildHeaders(apiType);

      // Captured now, so a later setCallback or setRequestType does not change who hears about
      // this request.
      final TransportCallback callback = this.callback;

      try {
        final ByteBody body = new ByteBody(data);
        if (compress != null) {
          body.setCompress(compress);
        }

        final RequestOptions options = new RequestOptions(isSecure, false);
        ConnectionManager.getInstance()
                         .dispatch(type, apiType, url, sessionId, headers, body, options, new AsyncResponseCallback(this, callback));
      } catch (Exception e) {
        throw new TransportException(e, (byte) 0);
      }
    }
  }


  private Map<String, String> buildHeaders(final ProxyType apiType) {
    final Map<String, String> headers = new HashMap<String, String>();
    headers.put("Content-Type", "application/x-thrift");
    headers.put("Accept", "application/x-thrift");
    headers.put("User-Agent", AppIdentity.getUserAgent());
    headers.put("X-Line-Application", AppIdentity.getApplicationHeader());
    headers.put("x-lal", AppIdentity.getLalHeader());

    // X-Line-Access is added only when requiresAccessToken() is false and a token exists; a
    // missing token is logged as a performance event instead.
    if (!apiType.requiresAccessToken()) {
      final String accessInfo = AccessTokenHeader.getAccessToken();
      if (accessInfo != null) {
        headers.put("X-Line-Access", accessInfo);

      } else {
        PerfLogger.createBuilder(PerfParam.Api_NotFound_Access_Token.getValue()).flushEvents();
      }
    }

    final String encoding;
    // Only SEARCH asks for a gzip response.
    switch (requestType) {
      case SEARCH:
        encoding = "gzip";
        break;

      default:
        encoding = null;
    }

    if (encoding != null) {
      headers.put("Accept-Encoding", encoding);
    }

    return headers;
  }


}
