/*
 * Mutable holder that pairs an HTTP request with the result parsed from its response.
 */
package unnamed;

import org.apache.http.client.methods.HttpRequestBase;

public final class RequestResult<T> {

	public HttpRequestBase request;

	public T result;

	public RequestResult(HttpRequestBase req, T result) {
		this.request = req;
		this.result = result;
	}
}
