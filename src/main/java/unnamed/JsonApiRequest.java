package unnamed;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;

/**
 * A GET request to the home server's JSON API: the path (plus an optional query) under the home
 * host, the service's headers and any extra headers. The response headers go to headerHandler
 * (when set) and the body to the parser, whose result is returned.
 */
public class JsonApiRequest<T> {

    private final ResponseParser parser;
    private ApiServiceType apiParams;
    private String path = "";
    private Map<String, String> headers;
    /** Reads the response headers (paging cursors and the like); may be null. */
    public HeaderHandler headerHandler;

    public JsonApiRequest(ResponseParser parser) {
        this.parser = parser;
    }

    public final void setApiParams(ApiServiceType apiParams) {
        this.apiParams = apiParams;
    }

    public final void setPath(String path) {
        this.path = path != null ? path : "";
    }

    public final void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public final T execute() {
        return send(path);
    }

    /** Sends the request with the query's string appended to the path. */
    public final T executeQuery(QueryStringable query) {
        return send(query != null ? path + query.getQueryString() : path);
    }

    @SuppressWarnings("unchecked")
    private T send(String pathAndQuery) {
        HttpGet request = new HttpGet(AppEndpoints.getHomeHost() + pathAndQuery);
        if (apiParams != null) {
            apiParams.addServiceHeaders(request);
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.setHeader(header.getKey(), header.getValue());
            }
        }
        String body = ApiClient.getInstance().execute(ServerEndpoint2.MYHOME, request,
                new ResponseHandler<String>() {
                    @Override
                    public String handleResponse(HttpResponse response) throws IOException {
                        if (headerHandler != null) {
                            headerHandler.parseHeaders(response.getAllHeaders());
                        }
                        HttpEntity entity = response.getEntity();
                        return entity != null ? EntityUtils.toString(entity, "UTF-8") : null;
                    }
                }, new RequestOptions2(), null);
        parser.setRawJson(body);
        parser.parseResponse();
        return (T) parser.getResult();
    }
}
