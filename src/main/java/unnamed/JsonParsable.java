package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A model that fills itself from the JSON object of an API answer; a member of the wrong type
 * ends the parse with a JSONException.
 */
public interface JsonParsable {
    void parseJson(JSONObject json) throws JSONException;
}
