package unnamed;

/**
 * The carrier context of a request, sent as its i32 value.
 */
public enum RequestContext {
    NOT_SPECIFIED(0),
    JP_DOCOMO(1),
    JP_SOFTBANK(2),
    JP_AU(3);

    private final int value;

    RequestContext(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static RequestContext findByValue(int value) {
        for (RequestContext item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
