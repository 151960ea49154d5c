package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the answer of an API call that only succeeds or fails (a delete): an "error" object
 * fails the call with its message and code, any other body with code 0 gives TRUE.
 */
public final class BooleanResponseParser implements ResponseParser {
    private String rawJson;
    private Boolean result;

    @Override
    public final void setRawJson(String json) {
        rawJson = json;
    }

    @Override
    public final void parseResponse() {
        if (rawJson == null) {
            throw new ClientException("json response is null");
        }
        try {
            JSONObject root = new JSONObject(rawJson);
            if (root.has("error")) {
                ApiErrorResponse errorResponse = ApiErrorResponse.parse(root);
                throw new ApiErrorException(errorResponse.message, errorResponse.code);
            }
            result = Boolean.valueOf(root.optInt("code", 0) == 0);
        } catch (JSONException e) {
            throw new ClientException(e);
        }
    }

    @Override
    public final Object getResult() {
        return result;
    }
}
