package unnamed;

import java.util.ArrayList;
import java.util.Locale;
import java.util.zip.CRC32;

/**
 * Text and id encodings of the message search index. Text is indexed as overlapping two-character
 * pieces, so a search for any part of a word (Japanese has no spaces) finds it; normalize keeps
 * the length, so match positions in normalized text are positions in the original.
 */
public final class IdCodec {

    private IdCodec() {
    }

    /** Lower case, full-width ASCII letters, digits and signs as half-width; same length. */
    public static String normalize(String text) {
        if (text == null) {
            return "";
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            if (c >= '\uFF01' && c <= '\uFF5E') {
                c = (char) (c - 0xFEE0);
            } else if (c == '\u3000') {
                c = ' ';
            }
            chars[i] = Character.toLowerCase(c);
        }
        return new String(chars);
    }

    /** The index's non-zero number for a chat id. */
    public static long encodeChatId(String chatId) {
        CRC32 crc = new CRC32();
        byte[] bytes = chatId == null ? new byte[0] : chatId.getBytes(java.nio.charset.Charset.forName("UTF-8"));
        crc.update(bytes, 0, bytes.length);
        long value = crc.getValue();
        return value == 0L ? 1L : value;
    }

    /** The words of text, split at white space. */
    public static ArrayList<String> splitTerms(String text) {
        ArrayList<String> terms = new ArrayList<String>();
        if (text != null) {
            for (String term : text.trim().split("\\s+")) {
                if (term.length() > 0) {
                    terms.add(term);
                }
            }
        }
        return terms;
    }

    /** The indexed form of a message: its two-character pieces, separated by spaces. */
    public static String toIndexText(String content) {
        StringBuilder sb = new StringBuilder();
        for (String term : splitTerms(normalize(content))) {
            for (String piece : pieces(term)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append(piece);
            }
            if (term.length() > 1) {
                sb.append(' ').append(term.charAt(term.length() - 1));
            }
        }
        return sb.toString();
    }

    /**
     * A MATCH expression finding indexed text that has every piece of the query; a one-character
     * word matches pieces starting with it. Quotes in the query are dropped.
     */
    public static String toMatchExpression(String query) {
        StringBuilder sb = new StringBuilder();
        for (String term : splitTerms(normalize(query).replace('"', ' '))) {
            for (String piece : pieces(term)) {
                if (sb.length() > 0) {
                    sb.append(' ');
                }
                sb.append('"').append(piece).append(piece.length() == 1 ? "\"*" : "\"");
            }
        }
        return sb.toString().toLowerCase(Locale.ROOT);
    }

    private static ArrayList<String> pieces(String term) {
        ArrayList<String> pieces = new ArrayList<String>();
        if (term.length() == 1) {
            pieces.add(term);
        } else {
            for (int i = 0; i + 2 <= term.length(); i++) {
                pieces.add(term.substring(i, i + 2));
            }
        }
        return pieces;
    }
}
