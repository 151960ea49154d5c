package unnamed;

import org.jboss.netty.handler.codec.http.DefaultHttpRequest;
import org.jboss.netty.handler.codec.http.HttpMethod;
import org.jboss.netty.handler.codec.http.HttpVersion;

/**
 * The HTTP request line and headers of one request on the gateway connection, as Netty's HTTP
 * codec writes it.
 */
public class HttpRequestMessage extends DefaultHttpRequest {

	public HttpRequestMessage(final HttpConnection.Version version, final RequestMethod method, final String uri) {
		super(HttpVersion.valueOf(version.getName()), HttpMethod.valueOf(method.getName()), uri);
	}

	/** Sets a header, replacing any value it had. */
	public void setHeader(final String name, final Object value) {
		headers().set(name, value);
	}
}
