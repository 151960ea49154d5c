package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A result that JsonResponseParser fills from the "result" object of a JSON API response.
 */
public interface BaseResult {

    void fromJson(JSONObject json) throws JSONException;
}
