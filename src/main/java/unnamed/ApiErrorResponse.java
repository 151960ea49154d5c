package unnamed;

import org.json.JSONObject;

/**
 * The error part of a JSON API response: {"error": {"code": n, "message": "..."}}.
 */
public final class ApiErrorResponse {

    public final int code;
    public final String message;

    public ApiErrorResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Reads the error from a response, or from its "error" object itself; missing parts give 0 and null. */
    public static ApiErrorResponse parse(JSONObject json) {
        JSONObject error = json.optJSONObject("error");
        if (error == null) {
            error = json;
        }
        String message = error.isNull("message") ? null : error.optString("message", null);
        return new ApiErrorResponse(error.optInt("code", 0), message);
    }
}
