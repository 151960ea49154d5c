package unnamed;

import org.json.JSONObject;

/**
 * A model that fills itself from the JSON object of an API answer.
 */
public interface JsonParsable {
    void parseJson(JSONObject json);
}
