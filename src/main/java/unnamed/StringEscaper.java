package unnamed;

/** Text cleanup for strings read from server JSON. */
public final class StringEscaper {

    private StringEscaper() {
    }

    /** Line breaks as "\n" ("\r\n" and lone "\r" converted); null becomes "". */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        if (text.indexOf('\r') < 0) {
            return text;
        }
        return text.replace("\r\n", "\n").replace('\r', '\n');
    }
}
