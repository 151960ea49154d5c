/*
 * Reads an HTTP response body into a string for LinkPreviewLoader's page-info request. Every read
 * failure, IO failures included, becomes ClientException. Errors while closing the stream are
 * ignored, but a failure to consume the entity throws from finally.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

final class StringResponseHandler<T> implements ResponseHandler<T> {
    final LinkPreviewLoader owner;
    
    StringResponseHandler(final LinkPreviewLoader outerDir) {
    	owner = outerDir;
    }

	@Override
	public final T handleResponse(HttpResponse response) {
		InputStream stream = null;
		HttpEntity entity = response.getEntity();
		String result;
		try {
			try {
				stream = ConnectivityUtils.getContentStream(response);
				result = ConnectivityUtils.readString(stream);
			} catch (Exception e) {
				throw new ClientException(e);
			}
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
				}
			}
			if (entity != null) {
				try {
					entity.consumeContent();
				} catch (IOException e) {
					String msg = "consumeContent error : " + response;
					throw new ClientException(msg, e);
				}
			}
		}
		// Unchecked cast: callers must use String as T.
		return (T) result;
	}
}
