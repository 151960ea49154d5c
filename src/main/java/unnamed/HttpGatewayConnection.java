package unnamed;

import org.jboss.netty.channel.socket.nio.NioClientSocketChannelFactory;

/**
 * HTTPコネクションクラス。
 */
public final class HttpGatewayConnection extends BaseConnection {
	// ハンドラークラス
	private PipelineFactory	pipelineFactory;
	private String			cachedString;
	final ProxyType			mode;

	/**
	 * このクラスのコンストラクタ。
	 * 
	 * @param endpoint
	 *            サーバーのデータを格納
	 * @param mode
	 *            コネクションタイプ
	 */
	public HttpGatewayConnection(final Endpoint endpoint, final ProxyType mode) {
		super(endpoint);
		this.mode = mode;
		// pipelineFactory is assigned here because onReset and onIdle dereference it
		// without a null check.
		pipelineFactory = new PipelineFactory(this);
	}

	/**
	 * Http回線で使用するトランスポートを作成します。
	 */
	@Override
	public final ClientTransport createTransport(final Endpoint endpoint) {
		final ClientTransport transport;
		if (endpoint.isSsl()) {
			// The SSL factory receives 180000 and the endpoint host. Every call replaces
			// pipelineFactory, so onReset and onIdle later reach only the handler built by the
			// newest factory.
			transport = new ClientTransport(new SslChannelFactory(180000, endpoint.getHost()));

			// パイプラインを設定(ssl)
			pipelineFactory = new PipelineFactory(this);
		} else {
			transport = new ClientTransport(new NioClientSocketChannelFactory());

			// パイプラインを設定(raw http)
			pipelineFactory = new PipelineFactory(this);

		}
		transport.setPipelineFactory(pipelineFactory);
		// The connect timeout is 20 seconds, and keepAlive and tcpNoDelay apply to every channel
		// this transport opens.
		transport.setOption("connectTimeoutMillis", Integer.valueOf(20000));
		transport.setOption("tcpNoDelay", Boolean.valueOf(true));
		transport.setOption("keepAlive", Boolean.valueOf(true));
		return transport;
	}

	@Override
	protected final void onReset() {
		pipelineFactory.resetHandler();
	}

	@Override
	public final void onStart() {
	}

	@Override
	public final void onIdle() {
		pipelineFactory.clearHandler();
	}

	@Override
	public final void onNetworkChanged(final boolean available) {
	}

	@Override
	public final void handleResponse(final ResponseCallback callback) {
		// Because of the finally block, the callback still runs with a null connection and result
		// even if disconnect throws.
		try {
			if (mode == ProxyType.LONG_POLLING) {
				disconnect();
			}
		} finally {
			if (callback != null) {
				callback.onResponse((HttpConnection) null, (HttpResult) null);
			}
		}
	}

	@Override
	protected final void prepareRequest(final HttpConnection connection) {
	}

	@Override
	public final void onStop() {
		if (mode == ProxyType.LONG_POLLING) {
			disconnect();
		}
	}

	@Override
	public final void onStatusCode(final int statusCode) {
	}

	@Override
	public final String toString() {
		// The description is computed on the first call and reused afterwards; if there is no
		// endpoint at that time, it is the empty string.
		if (cachedString == null) {
			final StringBuilder hex = new StringBuilder();
			final Endpoint endpoint = getEndpoint();
			if (endpoint != null) {
				hex.append(endpoint.getScheme());
				if (endpoint.isSsl()) {
					hex.append("(ssl)");
				}
				hex.append("://").append(endpoint.getHost())
						.append(":").append(endpoint.getPort());
				if (mode == ProxyType.LONG_POLLING) {
					hex.append("[LP]");
				}
			}
			cachedString = hex.toString();
		}
		return cachedString;
	}
}
