/*
 * A long-polling connection that builds Netty transports whose pipeline comes from a
 * LongPollingHandler and sends control commands such as ping and window updates. Long-polling
 * requests get state headers: x-las F or B for foreground, x-lam w or m for Wi-Fi, and x-lac for
 * the SIM operator when known. When server ping and background connection are both on,
 * buildHeaders adds the ping intervals and starts a PollingWatchdog, which notifyClosed stops.
 * Network changes reset the keep-alive interval, restart polling and may send a background-notify
 * request. Status codes and polling parameters are handled by tasks given to ExecutorManager.
 */
package unnamed;

import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;

import java.util.Map;

public final class LongPollingConnection extends BaseConnection {

	LongPollingHandler networkCore;

	/**
	 * Set once by buildHeaders; together with pollingWatchdog it decides whether notifyClosed
	 * stops the watchdog.
	 */
	boolean polling;
	PollingWatchdog pollingWatchdog;
	CodecHandler pollingTimer;

	/**
	 * Not assigned here; onNetworkChanged calls it directly, so it must be set before then.
	 */
	PingTimer keepAliveTimer;

	/**
	 * Built on first toString and reused afterwards, so later endpoint changes do not show up.
	 */
	private String cachedToString;
	
	public LongPollingConnection(Endpoint endpoint) {
		super(endpoint);
		// onReset and onIdle dereference networkCore; the transport itself is made when first connected.
		networkCore = new LongPollingHandler(this);
	}

	@Override
	protected final void notifyClosed() {
		super.notifyClosed();
		if (polling && pollingWatchdog != null) pollingWatchdog.stop();
	}


	/**
	 * Each transport gets a fresh LongPollingHandler, which replaces the one made in the
	 * constructor and becomes the pipeline factory.
	 */
	@Override
	public final ClientTransport createTransport(Endpoint endpoint) {
		ClientTransport on;
		if (endpoint.isSsl()) {
			// The SSL factory is given the endpoint host.
			on = new ClientTransport(new SslChannelFactory(9000000, endpoint.getHost()));
			networkCore = new LongPollingHandler(this);
		} else {
			on = new ClientTransport(new NioClientSocketChannelFactory());
			networkCore = new LongPollingHandler(this);
		}
		on.setPipelineFactory(networkCore);
		// Connect attempts give up after 20 s; Nagle's algorithm is off and TCP keep-alive is on.
		on.setOption("connectTimeoutMillis", Integer.valueOf(20000));
		on.setOption("tcpNoDelay", Boolean.valueOf(true));
		on.setOption("keepAlive", Boolean.valueOf(true));
		return on;
	}

	@Override
	protected final void onReset() {
		this.networkCore.reset();
	}

	@Override
	public final void onStart() {
		ExecutorManager.getInstance().executeRequest(new StartPollingTask(this));
	}

	@Override
	public final void onIdle() {
		networkCore.idle();
	}

	@Override
	protected final void prepareRequest(HttpConnection request) {
		// Headers are added only when background connection is enabled and the request is
		// long-polling; x-lac is left out for an empty operator.
		if (LegyConfig.isBackgroundConnectionEnabled() && request.getType() == ProxyType.LONG_POLLING) {
			Map<String, String> headers = request.getHeaders();
			headers.put("x-las", AppStateMonitor.getInstance().isForeground() ? "F" : "B");
			headers.put("x-lam", ConnectionManager.isWifiConnected() ? "w" : "m");
			String simOperator = SimOperatorUtil.getSimOperator();
			if (StringUtils.isNotEmpty(simOperator)) {
				headers.put("x-lac", simOperator);
			}
		}
	}

	static Map<String, String> defaultHeaders(ProxyType type) {
		return HeaderRegistry.getInstance().getDefaults().headersFor(type);
	}

	@Override
	public final void onNetworkChanged(boolean foreground) {
		// Background adds 35 s of margin to the ping interval; for example 300000 + 30000 + 5000 =
		// 335000 ms.
		long delay =
				(foreground) ? LegyConfig.getForegroundPingIntervalSeconds() * 1000
						: LegyConfig.getBackgroundPingIntervalMillis(ConnectionManager.isWifiConnected()) + 30000L + 5000L;
		// Whole seconds with a floor of 90; a 60 s foreground interval gives max(90, 60) = 90.
		int pingDelay = Math.max(90, (int) (delay / 1000L));
		this.keepAliveTimer.setIntervalSeconds(pingDelay);

		// Queues StartPollingTask before the optional background-notify request.
		this.onStart();

		if (LegyConfig.isBackgroundConnectionEnabled()) {
			ProxyType type = ProxyType.NOTIFY_BACKGROUND;
			String uri = ProxyType.LONG_POLLING.getPath();
			// The notify and cancel requests each carry a one-byte body.
			byte[] body = new byte[1];
			Map<String, String> headers = LongPollingConnection.defaultHeaders(type);
			final boolean ssl = this.getEndpoint().isSsl();
			headers.put("x-las", foreground ? "F" : "B");
			headers.put("x-lam", ConnectionManager.isWifiConnected() ? "w" : "m");
			String simOperator = SimOperatorUtil.getSimOperator();
			if (StringUtils.isNotEmpty(simOperator)) {
				headers.put("x-lac", simOperator);
			}
			HttpConnection rni = new HttpConnection(AdTypeKeys.TALK, type, uri, headers, new ByteBody(body), type.getTimeout(), ssl, new NotifyBackgroundCallback(this));
			rni.setEndpoint(this.getEndpoint());
			try {
				this.sendRequest(rni);
			} catch (RequestException e) {
			}
		}
	}

	/**
	 * Cancels outstanding polls before completion is reported; CancelPollingCallback receives the
	 * pending count and the handler.
	 */
	@Override
	public final void handleResponse(ResponseCallback completionHandler) {
		final int pending = this.networkCore.getPendingCount();
		if (pending > 0) {
			ProxyType type = ProxyType.CANCEL_LONGPOLLING;
			String uri = ProxyType.LONG_POLLING.getPath();
			byte[] body = new byte[1];
			Map<String, String> headers = LongPollingConnection.defaultHeaders(type);
			final boolean ssl = this.getEndpoint().isSsl();
			HttpConnection rni = new HttpConnection(AdTypeKeys.TALK, type, uri, headers, new ByteBody(body), type.getTimeout(), ssl, new CancelPollingCallback(this, pending, completionHandler));
			rni.setEndpoint(this.getEndpoint());
			try {
				this.sendRequest(rni);
			} catch (RequestException e) {
				// When the cancel cannot be sent, the handler is called with nulls so the caller
				// still gets a reply.
				if (completionHandler != null) completionHandler.onResponse(null, null);
				EventLogger.error(PerfParam.Net_Error_UnExpected_Exception.key()).put(PerfParam.Api_Param_Source_Location.key(), "LSS::cancelPolling").put(PerfParam.Net_Param_Exception.key(), e).send();
			}
		} else {
			// With nothing pending, no request is sent and the handler is called with nulls at
			// once.
			if (completionHandler != null) completionHandler.onResponse(null, null);
		}
	}

	/**
	 * Sends CANCEL_STALE_STREAM; a LegyException from the send is not rethrown.
	 */
	@Override
	public final void onStop() {
		try {
			this.sendCommand(ControlMessage.CANCEL_STALE_STREAM);
		} catch (LegyException e) {
		}
	}


	/**
	 * The status code is handled by StatusCodeTask on the request executor, not on the calling
	 * thread.
	 */
	@Override
	public final void onStatusCode(int status) {
		final int statusCopied = status;
		ExecutorManager.getInstance().executeRequest(new StatusCodeTask(this, statusCopied));
	}

	public final void updatePolling(PollingParams params) {
		ExecutorManager.getInstance().executeRequest(new PollingParamsTask(this, params));
	}

	/**
	 * This is the ping that HeartbeatChecker.sendPingIfDue sends; with server ping enabled nothing
	 * is sent.
	 */
	protected final void getTransport() throws LegyException {
		if (!Localization.getInstance().settings.serverPingEnabled) {
			this.sendCommand(ControlMessage.PING);
		}
	}

	/**
	 * Active sends WINDOW_UPDATE; inactive sends EMPTY_WINDOW_UPDATE.
	 */
	public final void sendActiveState(boolean active) throws LegyException {
		if (active) {
			this.sendCommand(ControlMessage.WINDOW_UPDATE);
		} else {
			this.sendCommand(ControlMessage.EMPTY_WINDOW_UPDATE);
		}
	}

	@Override
	public final Map<String, String> buildHeaders(HttpConnection request) {
		Map<String, String> headers = super.buildHeaders(request);
		if (Localization.getInstance().settings.serverPingEnabled && LegyConfig.isBackgroundConnectionEnabled()) {
			boolean wifi = ConnectionManager.isWifiConnected();
			// Value is foreground seconds and background seconds joined by a comma; 60 s and
			// 300000 ms give "60,300".
			headers.put("x-lpi", String.format("%s,%s", Integer.toString(LegyConfig.getForegroundPingIntervalSeconds()), Integer.toString((int) LegyConfig.getBackgroundPingIntervalMillis(wifi) / 1000)));
			// The watchdog is created once and started on the first such request; the polling flag
			// prevents further starts.
			if (!polling) {
				polling = true;
				if (pollingWatchdog == null) {
					pollingWatchdog = new PollingWatchdog(this);
				}
				pollingWatchdog.start();
			}
		}
		return headers;
	}

	@Override
	public final String toString() {
		// Format is the scheme, "(ssl)" for SSL, "://host:port", then "obj-@" and the hex hash
		// code with no separator.
		if (this.cachedToString == null) {
			StringBuilder builder = new StringBuilder();
			Endpoint ep = getEndpoint();
			if (ep != null) {
				builder.append(ep.getScheme());
				if (ep.isSsl()) builder.append("(ssl)");
				builder.append("://").append(ep.getHost()).append(":").append(ep.getPort());
				builder.append("obj-@").append(Integer.toHexString(this.hashCode()));
			}
			this.cachedToString = builder.toString();
		}
		return this.cachedToString;
	}
}
