/*
 * Base for every HTTP response handler here. handleResponse reads the body as a JSON envelope with
 * code, message and result. It turns maintenance, deleted-group and other non-zero codes into
 * exceptions, and only on code 0 hands the result object to the subclass's parse. Subclasses
 * implement parse alone; the stream is always closed and the entity consumed, whatever the
 * outcome.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.json.JSONObject;

public abstract class JsonResponseHandler2<T> implements ResponseHandler<T> {

    /**
     * One parser instance shared by all handlers and threads through getDefaultParser.
     */
    private static final PostParser defaultParser = new PostParser();

    public static PostParser getDefaultParser() {
        return defaultParser;
    }

    /**
     * Receives the envelope's result object. Only TrueHandler is ever called with null.
     */
    public abstract T parse(JSONObject json);

    @Override
    public final T handleResponse(final HttpResponse resp) {
        InputStream content = null;
        T result = null;
        try {
            content = resp.getEntity().getContent();
            final String str = StreamUtils.readString(content);
            final JSONObject root = new JSONObject(str);

            // A missing code or message makes getInt or getString throw. That lands in the catch
            // below.
            final int code = root.getInt("code");
            final String message = root.getString("message");

            // Maintenance codes 503 and 520 are checked first, then 604 for deleted groups, and
            // only then any other non-zero code.
            if (MaintenanceException.isMaintenanceCode(code)) {
                JSONObject result2 = null;
                // isNull is true for both an absent key and an explicit JSON null, so the
                // exception gets a null result in either case.
                if (!root.isNull("result")) {
                    result2 = root.getJSONObject("result");
                }
                throw new MaintenanceException(code, message, result2);
            }

            if (DeletedGroupException.isDeletedGroupError(code)) {
                JSONObject result2 = null;
                if (!root.isNull("result")) {
                    result2 = root.getJSONObject("result");
                }
                throw new DeletedGroupException(code, message, result2);
            }
            // Every other non-zero code, for example 404, becomes a plain ApiException and parse
            // is never called.
            if (code != ResponseCode.SUCCESS.code) {
                // API성공 결과(code == 0)이 아닌 경우 Exception 처리
                throw new ApiException(code, message);
            }
            // A success without a result returns null to the caller for every handler except
            // TrueHandler.
            if (!root.isNull("result")) {
                result = parse(root.getJSONObject("result"));
            } else if (getClass() == TrueHandler.class) {
                result = parse(null);
            }
            
        } catch (final Exception e) {
            // ApiException and its subclasses are runtime exceptions and pass through unchanged.
            // An IOException from reading the body is rethrown without wrapping. Any other checked
            // exception is wrapped in RuntimeException.
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            if (e instanceof IOException) throw sneakyThrow(e);
            throw new RuntimeException(e);
        } finally {
            IoUtils.closeQuietly(content);
            HttpRequestHelper.consume(resp);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws E {
        throw (E) t;
    }
}
