/*
 * Base class for JSON reply models: every subclass counts as valid, and each must fill itself from
 * a JSONObject in parseJson, which JsonModelParser calls.
 */
package unnamed;

import org.json.JSONObject;

import jp.quatenex.myhome.android.model.MediaBase;

public abstract class ResponseModel extends MediaBase {
    @Override
    public final boolean isValid() {
        return true;
    }

    public abstract void parseJson(JSONObject jSONObject);
}
