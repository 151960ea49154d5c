/*
 * Static helpers for the request handler: writing Host plus the connection's built headers,
 * testing a flag array for HC, and reading retry-after. A null flag array counts as having no HC
 * flag.
 */
package unnamed;

import java.util.Map;

public final class HttpUtils {
	public static final void writeHeaders(final org.jboss.netty.handler.codec.http.HttpMessage headers, final HttpConnection request,
			final BaseConnection connection) {
		// Httpヘッダを設定する
		org.jboss.netty.handler.codec.http.HttpHeaders.addHeader(headers, "Host", request.getHost());
		for (final Map.Entry<String, String> header : connection.buildHeaders(request).entrySet()) {
			org.jboss.netty.handler.codec.http.HttpHeaders.addHeader(headers, header.getKey(), header.getValue());
		}
	}

	public static final boolean hasHcFlag(final String[] lineHttpCodes) {
		if (lineHttpCodes != null) {
			for (final String flag : lineHttpCodes) {
				if ("HC".equals(flag)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns -1 when the header is absent or is not an integer, because parseInt throws on null
	 * or malformed text and the exception is caught.
	 */
	public static final int parseRetryAfter(final org.jboss.netty.handler.codec.http.HttpResponse response) {
		try {
			return Integer.parseInt(response.headers().get("retry-after"));
		} catch (final Exception e) {
			return -1;
		}
	}
}
