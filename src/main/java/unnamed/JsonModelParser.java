/*
 * Turns a JSON reply into a new instance of the given ResponseModel subclass by creating it
 * reflectively and then calling its parseJson.
 */
package unnamed;

import org.json.JSONObject;

public final class JsonModelParser<T extends ResponseModel> extends JsonResponseHandler2 {
    private final Class<T> modelClass;

    @Override
    public final Object parse(JSONObject jSONObject) {
        T t = newModelInstance();
        t.parseJson(jSONObject);
        return t;
    }

    public JsonModelParser(Class<T> cls) {
        this.modelClass = cls;
    }

    /**
     * The model class needs an accessible no-argument constructor. If creation fails, the stack
     * trace is printed and null is returned.
     */
    private T newModelInstance() {
        try {
            return this.modelClass.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
