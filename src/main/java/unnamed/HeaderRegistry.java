package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Header tables of the gateway connections: the default headers of a request kind, and the header
 * policy that says which headers still go out once the server holds a session value (X-LS) for a
 * host, and under which names.
 */
public final class HeaderRegistry {

	private static final HeaderRegistry instance = new HeaderRegistry();

	private final HeaderPolicy config = new HeaderPolicy();
	private final Defaults defaults = new Defaults();

	private HeaderRegistry() {
	}

	public static HeaderRegistry getInstance() {
		return instance;
	}

	public HeaderPolicy getConfig() {
		return config;
	}

	public Defaults getDefaults() {
		return defaults;
	}

	/** The headers every request of a kind starts with. */
	public static final class Defaults {

		Defaults() {
		}

		/** A new, changeable map; the access header only for kinds called with a token. */
		public Map<String, String> headersFor(final ProxyType type) {
			final Map<String, String> headers = new HashMap<String, String>();
			headers.put("Content-Type", "application/x-thrift");
			headers.put("Accept", "application/x-thrift");
			headers.put("User-Agent", AppIdentity.getUserAgent());
			headers.put("X-Line-Application", AppIdentity.getApplicationHeader());
			headers.put("x-lal", AppIdentity.getLalHeader());
			if (!type.requiresAccessToken()) {
				final String accessToken = AccessTokenHeader.getAccessToken();
				if (accessToken != null) {
					headers.put("X-Line-Access", accessToken);
				}
			}
			return headers;
		}
	}

	/**
	 * With a session value stored, the server already knows the application, agent and access
	 * headers; only the headers that change from request to request are sent again.
	 */
	public static final class HeaderPolicy {
		private final Map<String, String> reducedHeaders;

		HeaderPolicy() {
			final Map<String, String> names = new HashMap<String, String>();
			for (final String name : new String[] { "Content-Type", "Accept", "x-las", "x-lam", "x-lac", "x-lpi",
					HeaderHelper.SESSION_HEADER }) {
				names.put(name, name);
			}
			reducedHeaders = Collections.unmodifiableMap(names);
		}

		/** Headers sent with a stored session value; null when the request needs all headers. */
		public Map<String, String> getSupportedHeaders(final AdTypeKeys typeKey, final HttpConnection.Flags flags) {
			return flags != null && flags.requiresAllHeaders() ? null : reducedHeaders;
		}

		/** The frame layer's form of getSupportedHeaders. */
		public Map<String, String> getCacheableHeaders(final AdTypeKeys category, final ProxyType proxyType) {
			return proxyType != null && proxyType.requiresFullHeaders() ? null : reducedHeaders;
		}

		/** Header names sent under another name for this host: none are renamed. */
		public Map<String, String> getAliases(final AdTypeKeys category) {
			return Collections.<String, String> emptyMap();
		}
	}
}
