package unnamed;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.entity.GzipDecompressingEntity;

/**
 * Makes a response's body readable as sent: a gzip-encoded body is decompressed as it is read.
 */
public final class ResponseUtils {
    private ResponseUtils() {
    }

    public static HttpResponse wrap(HttpResponse response) {
        HttpEntity entity = response.getEntity();
        Header encoding = response.getFirstHeader("Content-Encoding");
        if (entity != null && encoding != null && "gzip".equalsIgnoreCase(encoding.getValue().trim())) {
            response.setEntity(new GzipDecompressingEntity(entity));
        }
        return response;
    }
}
