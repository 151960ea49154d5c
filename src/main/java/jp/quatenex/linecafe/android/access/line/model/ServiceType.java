package jp.quatenex.linecafe.android.access.line.model;

/**
 * The service an object storage upload is made for; the code goes into the generated object ids.
 */
public enum ServiceType {
    MYHOME("h"),
    NOTE("n"),
    ALBUM("a"),
    CAFE("c");

    private final String code;

    ServiceType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
