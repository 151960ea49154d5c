package unnamed;

/**
 * Outcome of a keyed background request (such as a language pack download): a status code and
 * the key of the item it concerns.
 */
public final class ResponseData {

    public final int code;
    public final String key;

    public ResponseData(int code, String key) {
        this.code = code;
        this.key = key;
    }

    @Override
    public final String toString() {
        return "ResponseData{code=" + this.code + ", key=" + this.key + "}";
    }
}
