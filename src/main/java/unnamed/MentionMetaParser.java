/*
 * Turns text in which each mentioned user is a single BEL character (code 7) into mention
 * metadata, pairing the n-th BEL with the n-th (mid, name) entry. Offsets are shifted to exclude
 * leading whitespace, and the entries come out in reverse order of position.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import jp.quatenex.myhome.android.model.LinkMeta;
import jp.quatenex.myhome.android.model.TextMetaData;
import jp.quatenex.myhome.android.model.User;

public final class MentionMetaParser {
    /**
     * Returns null for an empty list; otherwise userMetas needs one entry per BEL. Example: two
     * spaces, "a", BEL, "b", BEL gives marker 2 and BELs at 3 and 5, so the result is the entries
     * [3,4) then [1,2).
     */
    public static List<TextMetaData> buildUserMetaData(String text, List<Pair<String, String>> userMetas) {
        if (ArrayUtils.isEmpty(userMetas)) {
            return null;
        }
        List<TextMetaData> parsedMetas = new ArrayList<>();
        int marker = countLeadingWhitespace(text);
        int metaIndex = 0;
        int index = 0;
        while (index < text.length()) {
            // each BEL character marks one mentioned user, in order
            if (text.charAt(index) == 7) {
                Pair<String, String> userMeta = (Pair) userMetas.get(metaIndex);
                User user = new User();
                user.mid = (String) userMeta.first;
                user.name = (String) userMeta.second;
                // Inserting at the front keeps the list in descending start order.
                // PostTextLinkifier then applies entries from the end backwards, so each name
                // replacement leaves the offsets still to be applied where they were.
                parsedMetas.add(0, new TextMetaData(index - marker, (index + 1) - marker, LinkMeta.MENTION, user, false));
                metaIndex++;
            }
            index++;
        }
        return parsedMetas;
    }

    /**
     * Counts only tab, newline, carriage return and space before the first other character; any
     * other character, whitespace or not, ends the count.
     */
    private static int countLeadingWhitespace(String text) {
        int count = 0;
        int index = 0;
        while (index < text.length()) {
            boolean whitespace;
            switch (text.charAt(index)) {
                case '\t':
                case '\n':
                case '\r':
                case ' ':
                    whitespace = true;
                    break;
                default:
                    whitespace = false;
                    break;
            }
            if (!whitespace) {
                break;
            }
            count++;
            index++;
        }
        return count;
    }
}
