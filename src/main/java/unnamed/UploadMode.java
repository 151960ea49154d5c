package unnamed;

/**
 * Where an album upload was started from; the code travels in intents and saved state.
 */
public enum UploadMode {
    GALLERY("gallery"),
    CHATROOM("chatroom");

    private final String code;

    private UploadMode(String code) {
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getValue() {
        return this.code;
    }

    /** The mode with the code (or constant name), ignoring case; GALLERY for anything else. */
    public static UploadMode fromCode(String code) {
        if (code != null) {
            for (UploadMode mode : values()) {
                if (mode.code.equalsIgnoreCase(code) || mode.name().equalsIgnoreCase(code)) {
                    return mode;
                }
            }
        }
        return GALLERY;
    }

    public static UploadMode fromString(String code) {
        return fromCode(code);
    }
}
