/*
 * Tracks the streams of one long-polling connection by id and routes incoming header, data and
 * reset frames to them. Headers set each stream's status and result. Data frames are decrypted
 * through PayloadCipher, buffered in StreamState and delivered through the stream's callback. A
 * last frame closes the stream and completes it, and some status codes then turn into session,
 * stop or not-acceptable actions. Each removal happens under the streams lock; the stream is
 * called only after the lock is released, and activeStreamId goes back to -1 when a long-polling
 * stream is removed.
 */
package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Map;

public final class StreamManager {
	/**
	 * Guarded by its own monitor; every read and change of the map locks it.
	 */
	private final SparseArray<StreamState> streams;
	/**
	 * -1 means no long-polling stream is open.
	 */
	private int activeStreamId;
	/**
	 * Counts negative response codes over this manager's life; it is never reset here, and past 5
	 * they map to STOP_LEGY.
	 */
	private int errorCount;

	private final LongPollingConnection parent;

	protected StreamManager(LongPollingConnection lc) {
		this.streams = new SparseArray<StreamState>();
		this.activeStreamId = -1;
		this.parent = lc;
	}

	public final void registerStream(final int streamId, HttpConnection stream) {
		synchronized(this.streams) {
			if (stream.isLongPolling()) {
				this.activeStreamId = streamId;
				// Starting the heartbeat is tied to each long-polling registration; a repeated
				// start only refreshes the endpoint.
				HeartbeatChecker.getInstance().start(this.parent.getEndpoint());
			}
			// Registering an id that is already in use replaces its state.
			this.streams.put(streamId, new StreamState(stream));
		}
	}


	/** Streams registered and not finished yet. */
	public final int getStreamCount() {
		synchronized (this.streams) {
			return this.streams.size();
		}
	}

	public final boolean hasStream(int streamId) {
		boolean bool = false;
		synchronized (streams) {
			StreamState s = this.streams.get(streamId);
			if (s != null) {
				bool = true;
			}
		}
		return bool;
	}


	/**
	 * Returns -1 when the stored id has already been removed.
	 */
	public final int getActiveStreamId() {
		return ((this.activeStreamId >= 0) && hasStream(activeStreamId) ? this.activeStreamId : -1);
	}

	public final void receiveHeaders(Headers f) {
		if (f == null) return;
		int streamId;
		streamId = f.getStreamId();
		StreamState s;
		synchronized (this.streams) {
			s = this.streams.get(streamId);
		}
		if (s != null) {
			// Headers from later frames for the same stream overwrite the stored status and merge
			// into its header map.
			s.responseCode = HeaderWriter.parseStatus(f);
			// On 503, the Retry-After value is kept as errorCode and later passed to stopLegy by
			// closeStream.
			if (s.responseCode == 503) {
				s.errorCode = HeaderWriter.parseRetryAfter(f);
			}
			for (Map.Entry<String,String> entry : f.getHeaders()) {
				String key = entry.getKey();
				String val = entry.getValue();
				s.headers.put(key, val);
			}
			HttpResult res = s.stream.getResult();
			int code = s.responseCode;
			ResultCode hc = responseCodeToStatus(code);
			if (s.headers.containsKey("x-lc")) {	// prefer http header
				// x-lc overrides the HTTP status for both the status and the result code; a
				// non-numeric value throws NumberFormatException out of this method.
				int result = Integer.valueOf(s.headers.get("x-lc"));
				res.setStatusCode(result);
				res.setResultCode(responseCodeToStatus(result));
			} else {
				res.setStatusCode(code);
				res.setResultCode(hc);
			}
			res.setHeaders(s.headers);
			// Looked up again because another thread may have removed the stream while the result
			// was being filled; then onHeaders is skipped.
			synchronized (this.streams) {
				s = this.streams.get(streamId);
			}
			if (s != null) {
				StreamState s2 = s;
				HttpConnection stream = s2.stream;
				if (stream != null) {
					if (stream.callback != null) stream.onHeaders(stream.getResult());
				}
			}
		}

		// Runs even for an unknown id; closeStream then just returns false.
		if (f.isLast()) {
			closeStream(streamId);
		}
	}

	/**
	 * Only forwards the reset; no stream is removed here.
	 */
	public final void receiveRst(final ResetStreamFrame rst) {
		if (rst == null) return;
		EventStreamDispatcher.getInstance().onStreamReset(this.parent, rst);
	}

	public final void receiveData(DataFrame pay, RequestHandler rh) {
		if (pay == null) return;
		int streamId;
		streamId = pay.getStreamId();
		Exception err = null;
		StreamState s;
		synchronized (this.streams) {
			s = this.streams.get(streamId);
		}
		if (s != null) {
			StreamState s2 = s;
			HttpConnection stream = s2.stream;
			// True only before the first frame is added, because receivedCount is not reset by
			// clearFrames.
			boolean firstData = true;
			try {
				int rc = s2.responseCode;
				ResultCode result = responseCodeToStatus(rc);
				if (s2.receivedCount != 0) {
					firstData = false;
				}

				// responseCodeToStatus runs again for every frame, so its event logging and the
				// errorCount increase for negative codes repeat each time.
				switch (result) {
				case UNDEFINED:
				case INVALID_SESSION:
				case STOP_LEGY:
					this.parent.setActive(false);
					break;
				default:
					// A non-empty x-le header marks the parent active for any status not matched
					// above.
					if (StringUtils.isNotEmpty(s2.headers.get("x-le"))) {
						this.parent.setActive(true);
					}
					break;
				}
			} catch (Exception ee) {
				EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.key()).put(PerfParam.Api_Param_Source_Location.key(), "LSRM::receiveDataFrame").put(PerfParam.Net_Param_Exception.key(), ee).send();
				err = ee;
			}
			if (err == null) {
				try {
					// A null result from decrypt means the raw frame data is buffered instead.
					ByteSource content = PayloadCipher.decrypt(this.parent
							.getEndpoint(), this.parent.getSessionToken(),
							firstData, stream.getHeaders(), s2.headers,
							pay.getData());
					s2.addFrame(content != null ? content : pay.getData());
					if (firstData) {
						// The x-ls header is stored against the request key only with the first
						// data frame.
						String header = s2.headers.get("x-ls");
						if (StringUtils.isNotEmpty(header)) {
							rh.schemeByKey.put(stream.getRequestKey(), header);
						}
					}
				} catch (Exception ee1) {
					// decoding failures cancel the stream below
					err = ee1;
				}
			}
			// Delivery happens only while the stream is still registered and has a callback.
			if (stream != null) {
				if (stream.callback != null) {
					synchronized (this.streams) {
						s = this.streams.get(streamId);
					}
					if (s != null) {
						StreamState s3 = s;
						HttpConnection current = s3.stream;
						if (current.callback != null) {
							try {
								HttpResult result = current.getResult();
								current.onData(this.parent, streamId, s3.getContent(), result.getAttachment());
								// Frames are cleared after each delivery, so the body set in
								// closeStream holds only frames not yet delivered.
								s3.clearFrames();
							} catch (Throwable t) {
								// A callback failure goes to onError but does not set err, so the
								// stream is not cancelled for it.
								current.onError(t);
							}
						}
					}
				}
			}
		} else {
			// An unknown even positive id is treated as event data and returns before closing; id
			// 4 goes to the dispatcher, id 3 falls through.
			if ((streamId > 0) && (streamId % 2 == 0)) {
				EventStreamDispatcher.getInstance().onEventData(parent, pay);
				return;
			}
		}

		// Errors from status mapping or decryption cancel the stream, which may retry it;
		// otherwise a last frame closes it.
		if (err != null) {
			cancelByException(streamId, err);
		} else if (pay.isLast()) {
			closeStream(streamId);
		}
	}

	/**
	 * Returns true when the id was registered; only an active stream is completed.
	 */
	private boolean closeStream(int streamId) {
		try {
			StreamState s;
			synchronized(this.streams) {
				s = this.streams.get(streamId);
				this.streams.remove(streamId);
				// Removal and clearing the active id happen together under the lock.
				if (s != null && s.stream.isLongPolling()) {
					this.activeStreamId = -1;
				}
			}

			boolean result = false;
			if (s != null) {
				result = true;
				HttpConnection stream = s.stream;
				// The result code is worked out before the body is set, so a failed completion
				// still reaches the switch below.
				if (stream.isActive()) {
					ResultCode rc = null;
					try {
						rc = responseCodeToStatus(s.responseCode);
						stream.getResult().setBody(s.getContent());
						stream.complete();
					} catch (Throwable t) {
						stream.onError(t);
					}
					// rc stays null only if responseCodeToStatus itself threw; then no status
					// action runs.
					if (rc != null) {
						switch (rc) {
						case UNDEFINED:
						case INVALID_SESSION:
							// These exceptions are thrown after the stream has already been
							// completed.
							throw new InvalidSessionException();
						case STOP_LEGY:
							ConnectionManager.getInstance().stopLegy(s.errorCode);
							break;
						case NOT_ACCEPTABLE:
							LegyConfig.handleNotAcceptable();
							throw new NotAcceptableException();
						default:
							break;
						}
					}
				}
			}
			return result;
		} catch (Throwable t) {
			// Rethrows anything from the block unchanged, including checked exceptions, without
			// declaring them.
			throw sneakyThrow(t);
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast is erased, so nothing is converted; the RuntimeException return type only lets
		// callers write throw.
		throw (T) thrown;
	}

	/**
	 * Logs an event for 406, 503, 403, 599, 502, 504 and any unknown code; 410 is mapped without
	 * logging.
	 */
	private ResultCode responseCodeToStatus(int responseCode) {
		ResultCode rc;
		switch (responseCode) {
		case 200:
		case 201:
		case 302:
			rc = ResultCode.OK;
			break;
		case 204:
		case 304:
			rc = ResultCode.NO_CONTENT;
			break;
		case 406:
			rc = ResultCode.NOT_ACCEPTABLE;
			EventLogger.event(PerfParam.Net_Response_Not_Acceptable.key()).send();
			break;
		case 503:
			rc = ResultCode.STOP_LEGY;
			EventLogger.event(PerfParam.Net_Response_Stop_Legy.key()).send();
			break;
		case 403:
			rc = ResultCode.INVALID_SESSION;
			EventLogger.event(PerfParam.Net_Response_Authentication_Failed.key()).send();
			break;
		case 599:
			rc = ResultCode.INVALID_SESSION;
			EventLogger.event(PerfParam.Net_Response_InternalServer_Error.key()).send();
			break;
		case 502:
		case 504:
			EventLogger.event(PerfParam.Net_Response_Gateway_Error.key()).send();
			rc = ResultCode.UNDEFINED;
			break;
		case 410:
			rc = ResultCode.LONGPOLLING_TIMEOUT;
			break;
		default:
			// Example: after five negative codes errorCount goes from 5 to 6, which is over 5, so
			// STOP_LEGY.
			if (responseCode < 0) {
				this.errorCount++;
				rc = (this.errorCount > 5) ? ResultCode.STOP_LEGY : ResultCode.UNDEFINED;
			} else {
				rc = ResultCode.UNDEFINED;
			}
			EventLogger.error(PerfParam.Net_Response_Unknown_Error.key()).put(PerfParam.Net_Param_Network_Response.key(), responseCode).put(PerfParam.Api_Param_Source_Location.key(), "LSRM::responseCode2Status").send();
			break;
		}
		return rc;
	}


	/**
	 * Returns true when the id was registered.
	 */
	public final boolean cancelByException(final int streamId, final Throwable throwable) {
		StreamState s;
		synchronized(this.streams) {
			s = this.streams.get(streamId);
			this.streams.remove(streamId);
			if (s != null && s.stream.isLongPolling()) {
				this.activeStreamId = -1;
			}
		}

		boolean result = false;
		if (s != null) {
			result = true;
			HttpConnection stream = s.stream;
			// A retryable stream is reset and requested again through ConnectionManager; otherwise
			// it is failed.
			if (stream.shouldRetry(throwable)) {
				stream.reset();
				ConnectionManager.getInstance().requestAsync(stream);
			} else {
				failStream(stream, throwable);
			}
		}

		return result;
	}

	/**
	 * Called by StreamTimeoutCallback; the stream is failed with no retry.
	 */
	public final void onTimeout(int streamId, long timeout) {
		StreamState s;
		synchronized(this.streams) {
			s = this.streams.get(streamId);
			this.streams.remove(streamId);
			if (s != null && s.stream.isLongPolling()) {
				this.activeStreamId = -1;
			}
		}

		if (s != null) {
			failStream(s.stream, new StreamTimeoutException("timeout. streamId = " + streamId + "timeout=" + timeout));
		}
	}

	/**
	 * Removes the stream and fails it with t, without a retry; returns false for an unknown id.
	 */
	public final boolean failStream(int streamId, Throwable t) {
		StreamState s;
		synchronized(this.streams) {
			s = this.streams.get(streamId);
			this.streams.remove(streamId);
			if (s != null && s.stream.isLongPolling()) {
				this.activeStreamId = -1;
			}
		}

		if (s != null) {
			failStream(s.stream, t);
		}
		return s != null;
	}

	/**
	 * Whether a registered stream has seen no data frame yet, so it may be cancelled as idle.
	 */
	public final boolean shouldCancel(int streamId) {
		synchronized(this.streams) {
			StreamState s = this.streams.get(streamId);
			return s != null && s.receivedCount == 0;
		}
	}

	/**
	 * An inactive stream gets no onError call.
	 */
	private static void failStream(HttpConnection stream, Throwable t) {
		if (stream.isActive()) {
			stream.onError(t);
		}
	}

	/**
	 * Copies the streams and clears the map under the lock, then handles each stream outside it.
	 */
	public final void cancelAll(Throwable t) {
		ArrayList<StreamState> localStreams;
		synchronized(this.streams) {
			localStreams = new ArrayList<StreamState>();
			for (int i = 0; i < this.streams.size(); i++) {
				localStreams.add(this.streams.valueAt(i));
			}
			this.streams.clear();
			this.activeStreamId = -1;
		}

		// Each stream is either retried or, if active, failed, the same choice cancelByException
		// makes.
		for (StreamState s: localStreams) {
			HttpConnection stream = s.stream;
			if (stream != null) {
				if (stream.shouldRetry(t)) {
					stream.reset();
					ConnectionManager.getInstance().requestAsync(stream);
				} else {
					if (stream.isActive()) {
						stream.onError(t);
					}
				}
			}
		}
	}
}
