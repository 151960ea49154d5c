package unnamed;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.util.EntityUtils;

/**
 * A DELETE request to the home server's JSON API: the path under the home host with the service's
 * headers. The response body goes to the parser, whose result execute returns.
 */
public final class DeleteApiRequest {

    private ApiServiceType apiParams;
    private ResponseParser parser;
    private String path = "";

    private DeleteApiRequest() {
    }

    public static DeleteApiRequest create() {
        return new DeleteApiRequest();
    }

    public final void setApiParams(ApiServiceType apiParams) {
        this.apiParams = apiParams;
    }

    public final void setResponseParser(ResponseParser parser) {
        this.parser = parser;
    }

    public final void setPath(String path) {
        this.path = path != null ? path : "";
    }

    /** Sends the request; the parser's result, or null when no parser is set. */
    public final Object execute() {
        HttpDelete request = new HttpDelete(AppEndpoints.getHomeHost() + path);
        if (apiParams != null) {
            apiParams.addServiceHeaders(request);
        }
        String body = ApiClient.getInstance().execute(ServerEndpoint2.MYHOME, request,
                new ResponseHandler<String>() {
                    @Override
                    public String handleResponse(HttpResponse response) throws IOException {
                        HttpEntity entity = response.getEntity();
                        return entity != null ? EntityUtils.toString(entity, "UTF-8") : null;
                    }
                }, new RequestOptions2(), null);
        if (parser == null) {
            return null;
        }
        parser.setRawJson(body);
        parser.parseResponse();
        return parser.getResult();
    }
}
