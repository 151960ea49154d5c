package unnamed;

import java.nio.charset.Charset;

/**
 * The character set text is encoded with when it goes over audio links, BLE and into local files:
 * UTF-8.
 */
public final class Encodings {
    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final Charset DEFAULT_CHARSET = CHARSET;

    private Encodings() {
    }
}
