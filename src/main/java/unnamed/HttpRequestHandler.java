/*
 * Netty handler that sends HTTP requests on a channel one at a time. Only one request is in
 * flight, tracked by currentRequest under the busy flag, and later writes wait in a queue until a
 * response arrives. Each response is mapped to a result code and copied, with its headers and
 * decrypted content, into the request's result. A response may also store a per-type session value
 * that selects a reduced header set on later requests. Failures, exception events, resets and
 * channel closes fail the in-flight and queued requests, each of which is then either resubmitted
 * or completed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Writes HTTP requests to the channel one at a time and dispatches the responses to them.
 */
public class HttpRequestHandler extends org.jboss.netty.channel.SimpleChannelHandler {
	/**
	 * Request whose response is awaited. writeRequest sets it, and messageReceived or failPending
	 * takes it and sets the field back to null.
	 */
	private HttpConnection				currentRequest;
	private final Queue<HttpConnection>	pendingRequests	= new ConcurrentLinkedQueue<HttpConnection>();
	/**
	 * True while a request has been written and not yet answered; it decides whether a write goes
	 * out directly or into pendingRequests.
	 */
	private final AtomicBoolean			busy			= new AtomicBoolean(false);

	/**
	 * Session values keyed by request type. They are taken from the X-LS response header when the
	 * HC flag is present and used on later requests of the same type.
	 */
	private Map<AdTypeKeys, String>		sessionCookies;

	private final HttpGatewayConnection	connection;

	public HttpRequestHandler(final HttpGatewayConnection connection) {
		sessionCookies = new ConcurrentHashMap<>();
		this.connection = connection;
	}

	@Override
	public final void writeRequested(final org.jboss.netty.channel.ChannelHandlerContext p, final org.jboss.netty.channel.MessageEvent e) throws Exception {
		final Object msg = e.getMessage();
		if (msg instanceof HttpConnection) {
			final HttpConnection request = (HttpConnection) msg;
			// Canceled requests are dropped without being written or queued.
			if (request.getFlags().isCanceled()) {
				return;
			}
			if (!busy.compareAndSet(false, true)) {
				// 送信中のリクエストがあるので待ち行列に積む
				pendingRequests.add(request);
				try {
					// If the in-flight response completed between the failed compareAndSet and the
					// add, busy is false again and this drain sends the queued request. Otherwise
					// the compareAndSet inside the drain fails and nothing is sent.
					drainPending(e.getChannel());
				} catch (final Exception ex) {
					// On failure, the flag is cleared and the current and all queued requests are
					// failed before the exception propagates.
					busy.set(false);
					failPending(ex);
					throw ex;
				}
				return;
			}
			try {
				writeRequest(e.getChannel(), request);
			} catch (final Exception ex) {
				busy.set(false);
				failPending(ex);
				throw ex;
			}
		} else {
			super.writeRequested(p, e);
		}
	}

	private void drainPending(final org.jboss.netty.channel.Channel channel) {
		// Loops only while something is queued and this caller wins the busy flag. At most one
		// request is written per call, because writing leaves busy true until the response
		// arrives.
		while (!pendingRequests.isEmpty() && busy.compareAndSet(false, true)) {
			final HttpConnection next = pendingRequests.poll();
			if (next != null) {
				writeRequest(channel, next);
				return;
			}
			// Another thread emptied the queue after the isEmpty check, so the flag is released
			// and the loop checks again.
			busy.set(false);
		}
	}

	private final void writeRequest(final org.jboss.netty.channel.Channel id, final HttpConnection request) {
		// Recorded before anything is written, so both the response path and the failure paths can
		// find this request.
		currentRequest = request;

		try {
			final HttpRequestMessage requestHeaders = new HttpRequestMessage(HttpConnection.getHttpVersion(),
					request.getMethod(), request.getUri());

			// A stored session value for this request type selects the reduced-header path.
			final String cookie = sessionCookies.get(request.getTypeKey());
			boolean sc = StringUtils.hasText(cookie);
			if (sc) {
				// When sync status disables session reuse, the stored value is discarded and full
				// headers are written, as for a request with no stored value.
				if (SyncStatusHolder.getInstance().getStatus().isSessionReuseDisabled()) {
					sessionCookies.remove(request.getTypeKey());
					sc = false;
					HttpUtils.writeHeaders(requestHeaders, request, connection);
				} else {
					// ヘッダ書き込み
					final BaseConnection connection = this.connection;
					// Unless the request demands all headers, only Host plus those built headers
					// whose names appear in the registry's supported set are sent.
					if (cookie != null && !request.getFlags().requiresAllHeaders()) {
						org.jboss.netty.handler.codec.http.HttpHeaders.setHeader(requestHeaders, "Host", request.getHost());
						final Map<String, String> supportedHeaders = HeaderRegistry.getInstance().getConfig()
								.getSupportedHeaders(request.getTypeKey(), request.getFlags());
						// When the supported set is null, only Host is written.
						if (supportedHeaders != null) {
							for (final Map.Entry<String, String> header : connection
									.buildHeaders(request).entrySet()) {
								final String headerName = header.getKey();
								if (supportedHeaders.containsKey(headerName)) {
									org.jboss.netty.handler.codec.http.HttpHeaders.setHeader(requestHeaders, headerName, header.getValue());
								}
							}
						}
					} else {
						HttpUtils.writeHeaders(requestHeaders, request, connection);
					}
				}
			} else {
				// ヘッダ書き込み
				HttpUtils.writeHeaders(requestHeaders, request, connection);
			}

			// The connection's session token is passed as the key to both the cipher and the
			// chunked body.
			final byte[] secretKey = this.connection.getSessionToken();
			final Map<String, String> headers = request.getHeaders();

			// Copy of the request headers given to the cipher, so adding X-LS below leaves the
			// request's own header map unchanged.
			final Map<String, String> requestedHeaders = new HashMap<String, String>(
					headers);
			// The stored session value joins the cipher headers only when the endpoint's
			// encryption type is Enc.
			if (sc && this.connection.getEndpoint().getEncryptionType() == EncryptionType.Enc) {
				requestedHeaders
						.put("X-LS", cookie);
			}
			final ByteBody message = request.getBody();
			final AdTypeKeys adTypeKey = request.getTypeKey();
			// 暗号化するかどうか
			final boolean encrypt = PayloadCipher.isEncryptionRequired(
					request.getEncryptionTarget(),
					this.connection.getEndpoint().getEncryptionPolicy(),
					request.isEncryptionAllowed());
			ChunkedRequestBody chunkedRequest = null;
			// For example, a 10000-byte body goes out as a header message with empty content
			// followed by a ChunkedRequestBody. An 8192-byte body is sent whole with a
			// Content-Length header.
			if (message.length > 8192) {
				// body が8192バイトを越えたときだけchunk扱い
				requestHeaders.setContent(org.jboss.netty.buffer.ChannelBuffers.EMPTY_BUFFER);
				requestHeaders.setHeader("Transfer-Encoding", "chunked");
				chunkedRequest = new ChunkedRequestBody(message, encrypt, sc, adTypeKey, requestedHeaders, secretKey);
			} else {
				// 8192バイト以下のbodyは分割しない
				byte[] binaryMessage = message.toBytes();
				if (encrypt) {
					// 暗号化処理
					binaryMessage = PayloadCipher
							.encrypt(adTypeKey, requestedHeaders, secretKey, binaryMessage, binaryMessage.length);
				}

				// The length is taken from the array after encryption, not from the original body.
				requestHeaders.setHeader("Content-Length", Long.valueOf((long) binaryMessage.length));
				requestHeaders.setContent(org.jboss.netty.buffer.ChannelBuffers.wrappedBuffer(binaryMessage));
			}

			// The header message is written before the chunked body, so the request line and
			// headers precede the chunks.
			org.jboss.netty.channel.Channels.write(id, requestHeaders);
			if (chunkedRequest != null) {
				org.jboss.netty.channel.Channels.write(id, chunkedRequest);
			}
		} catch (final Exception e) {
			// The request is either resubmitted or completed here, and the exception is rethrown
			// so that writeRequested also fails the queue.
			failRequest(request, e);
			throw e;
		}
	}

	@Override
	public final void messageReceived(final org.jboss.netty.channel.ChannelHandlerContext p, final org.jboss.netty.channel.MessageEvent e) throws Exception {
		// Every inbound message, whether or not it is an HTTP response, updates the connection's
		// last-activity time.
		connection.setLastActivity(System.currentTimeMillis());
		final Object msg = e.getMessage();
		if (msg instanceof org.jboss.netty.handler.codec.http.HttpResponse) {
			final org.jboss.netty.handler.codec.http.HttpResponse response = (org.jboss.netty.handler.codec.http.HttpResponse) msg;
			// A response always belongs to the single in-flight request. With none recorded, the
			// response is ignored, but the finally block still advances the queue.
			final HttpConnection request = currentRequest;
			try {
				currentRequest = null;
				if (request == null) {
					return;
				}
				final String lcs = response.headers().get("X-Line-HTTP");
				final String[] hcInfo;
				if (lcs != null) {
					// X-Line-HTTP carries comma-separated flags; when the header is absent, the
					// result is an empty array.
					hcInfo = lcs.split(",");
				} else {
					hcInfo = new String[0];
				}

				if (hcInfo != null) {
					final String lcon = response.headers().get("X-LCR");
					// updateLcr is called for every response that has a matching request, and it
					// receives null when X-LCR is absent.
					AppConfigHolder.getInstance().updateLcr(lcon);
				}

				// ヘッダのステータスコード判定
				final int responseStatus = response.getStatus().getCode();
				// The transport status alone drives the connection state and the exceptions thrown
				// below. An X-LC header overrides only the code stored in the result.
				final ResultCode status = mapResponseStatus(responseStatus);

				// A request no longer awaiting a response skips result filling but still goes
				// through the status handling below.
				if (request.isAwaitingResponse()) {
					final HttpResult result = request.getResult();

					// ヘッダを格納
					final Map<String, String> responseHeaders = new HashMap<String, String>();
					for (final Map.Entry<String, String> headerValue : response
							.headers().entries()) {
						responseHeaders.put(headerValue.getKey(),
								headerValue.getValue());
					}

					// ステータスコードを設定
					if (responseHeaders.containsKey("X-LC")) {
						// A non-numeric X-LC value makes Integer.valueOf throw
						// NumberFormatException, which reaches the catch and fails the request.
						final int lc = Integer.valueOf(responseHeaders
								.get("X-LC"));
						result.setStatusCode(lc);
						result.setResultCode(mapResponseStatus(lc));
					} else {
						result.setStatusCode(responseStatus);
						result.setResultCode(status);
					}

					// ヘッダを設定
					result.setHeaders(responseHeaders);

					// UNDEFINED, STOP_LEGY and INVALID_SESSION mark the connection inactive. Any
					// other code marks it active only when X-LE has text.
					switch (status) {
						case UNDEFINED:
						case STOP_LEGY:
						case INVALID_SESSION:
							connection.setActive(false);
							break;
						default:
							if (StringUtils.hasText(responseHeaders.get("X-LE"))) {
								connection.setActive(true);
							}
							break;
					}

					final ContentBuffer decoded;
					final ContentBuffer decrypted = PayloadCipher.decrypt(connection.getEndpoint(),
							connection.getSessionToken(),
							true,
							request.getHeaders(),
							responseHeaders,
							new ContentBuffer(response.getContent()));
					// When decrypt returns null, the content is used exactly as received.
					if (decrypted != null) {
						decoded = decrypted;
					} else {
						decoded = new ContentBuffer(response.getContent());
					}

					// 結果を設定
					result.setContent(decoded);

					// The X-LS value is stored only when the flags include HC and the value has
					// text; otherwise any earlier stored value stays.
					if (hcInfo != null && HttpUtils.hasHcFlag(hcInfo)) {
						final String hcValue = responseHeaders
								.get("X-LS");
						if (StringUtils.hasText(hcValue)) {
							sessionCookies.put(
									request.getTypeKey(),
									hcValue);
						}
					}

					request.complete();
				}
				// For example, a 403 or a 599 maps to INVALID_SESSION and throws after the result
				// is completed, so the catch then fails the queued requests. A 503 calls stopLegy
				// with the parsed retry-after value, or -1 if none is parsed.
				switch (status) {
					case UNDEFINED:
					case INVALID_SESSION:
						throw new InvalidSessionException();
					case STOP_LEGY:
						ConnectionManager.getInstance().stopLegy(HttpUtils.parseRetryAfter(response));
						break;
					case NOT_ACCEPTABLE:
						// 停止処理
						LongPollingController.suspend();
						throw new NotAcceptableException();
					default:
				}
			} catch (final Exception ex) {
				if (request != null) {
					failRequest(request, ex);
				}
				failPending(ex);
				throw ex;
			} finally {
				// 次のリクエストを処理する
				final HttpConnection nextRequest = pendingRequests.poll();
				if (nextRequest == null) {
					busy.set(false);
					drainPending(e.getChannel());
				} else {
					writeRequest(e.getChannel(), nextRequest);
				}
			}
		} else {
			super.messageReceived(p, e);
		}
	}

	/**
	 * Sends a performance event for 403, 406, 502, 503, 504, 599 and any unlisted code. For
	 * example, 301 is unlisted, so it logs an unknown-error event with the code and yields
	 * UNDEFINED.
	 */
	private static ResultCode mapResponseStatus(final int status) {
		final ResultCode result;
		switch (status) {
			case 200:
			case 201:
			case 302:
				result = ResultCode.OK;
				break;
			case 304: // Not Modified
			case 204: // No Content
				result = ResultCode.NO_CONTENT;
				break;
			case 403:
				// 403. Forbidden
				result = ResultCode.INVALID_SESSION;
				// 認証エラー
				EventLogger.createEvent(PerfParam.Net_Response_Authentication_Failed.key()).send();
				break;
			case 502: // Bad Gateway
			case 504: // Gateway Timeout
				EventLogger.createEvent(PerfParam.Net_Response_Gateway_Error.key()).send();
				result = ResultCode.UNDEFINED;
				break;
			case 503: // Service Unavail
				result = ResultCode.STOP_LEGY;
				EventLogger.createEvent(PerfParam.Net_Response_Stop_Legy.key()).send();
				break;
			case 406: // Not Acceptable
				result = ResultCode.NOT_ACCEPTABLE;
				EventLogger.createEvent(PerfParam.Net_Response_Not_Acceptable.key()).send();
				break;
			case 410: // Long Polling Timeout
				result = ResultCode.LONGPOLLING_TIMEOUT;
				break;
			case 599: // Internal Server Error
				result = ResultCode.INVALID_SESSION;
				EventLogger.createEvent(PerfParam.Net_Response_InternalServer_Error.key()).send();
				break;
			default:
				EventLogger.createEvent(PerfParam.Net_Response_Unknown_Error.key()).put(PerfParam.Net_Param_Network_Response.key(), status)
						.put(PerfParam.Api_Param_Source_Location.key(), "LHCH::responseCode2Status").send();
				result = ResultCode.UNDEFINED;
				break;
		}
		return result;
	}

	@Override
	public void exceptionCaught(final org.jboss.netty.channel.ChannelHandlerContext ctx, final org.jboss.netty.channel.ExceptionEvent e) {
		// Fails the in-flight and queued requests first, then passes the event further up the
		// pipeline.
		final Throwable cause = e.getCause();
		failPending(cause);
		ctx.sendUpstream(e);
	}

	/**
	 * Releases the busy flag and fails the current request, then fails a snapshot of the queue.
	 * The queue is cleared before the loop, so requests added while the loop runs stay queued.
	 */
	private void failPending(final Throwable cause) {
		busy.set(false);
		final HttpConnection failed = currentRequest;
		currentRequest = null;
		if (failed != null) {
			failRequest(failed, cause);
		}
		final int size = pendingRequests.size();
		if (size > 0) {
			final List<HttpConnection> pending = new ArrayList<HttpConnection>(pendingRequests);
			pendingRequests.clear();
			for (final HttpConnection pendingRequest : pending) {
				failRequest(pendingRequest, cause);
			}
		}
	}

	/**
	 * Clearing the session values makes the next request on this handler send full headers;
	 * everything outstanding then fails with a ChannelResetException.
	 */
	protected final void reset() {
		busy.set(false);

		sessionCookies.clear();
		failPending(new ChannelResetException());
	}

	/**
	 * Null requests and requests no longer awaiting a response are ignored. For the rest,
	 * shouldRetry decides whether the request is prepared and resubmitted asynchronously through
	 * the connection manager or completed.
	 */
	private static void failRequest(final HttpConnection failed, final Throwable cause) {
		if (failed != null && failed.isAwaitingResponse()) {
			final boolean requeue = failed.shouldRetry(cause);
			if (requeue) {
				// セットアップをして登録しなおす
				failed.prepareRetry();
				ConnectionManager.getInstance().requestAsync(failed);
			} else {
				failed.complete();
			}
		}
	}

	/**
	 * Drops only the session values and leaves outstanding requests untouched.
	 */
	protected final void clearSessions() {
		sessionCookies.clear();
	}

	@Override
	public final void channelClosed(final org.jboss.netty.channel.ChannelHandlerContext ctx, final org.jboss.netty.channel.ChannelStateEvent e) throws Exception {
		super.channelClosed(ctx, e);

		if (connection != null) {
			// The connected state is read before the connection is removed from the pool, and only
			// a connection that is not connected is disconnected here.
			final boolean lp = connection.isConnected();
			ConnectionPool.getInstance().removeConnection(connection);
			if (!lp) {
				connection.disconnect();
			}
		}
		// After pool cleanup, a release is scheduled, and reset fails outstanding requests with a
		// ChannelResetException.
		ConnectionManager.getInstance().scheduleRelease();
		reset();
	}
}
