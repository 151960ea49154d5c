/*
 * Reads an HTTP response body into a string for JsonRequestExecutor. In finally, the stream is
 * closed and the entity consumed whether or not the read succeeded. IO failures during the read
 * become ServerException and any other failure becomes ClientException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

final class JsonResponseHandler<T> implements ResponseHandler<T> {
    final JsonRequestExecutor owner;
    
    JsonResponseHandler(final JsonRequestExecutor outerDir) {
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
			} catch (IOException e) {
				throw new ServerException(e);
			} catch (Exception e) {
				throw new ClientException(e);
			}
		} finally {
			if (stream != null) {
				try {
					stream.close();
				} catch (IOException e) {
					BaseApiExecutor.log.e(e);
				}
			}
			// A failure to consume the entity throws from finally and replaces any exception
			// raised by the read.
			if (entity != null) {
				try {
					entity.consumeContent();
				} catch (IOException e) {
					String msg = "consumeContent error : " + response;
					throw new ClientException(msg, e);
				}
			}
		}
		// The string is returned as T through an unchecked cast, so T must be String.
		return (T) result;
	}
}
