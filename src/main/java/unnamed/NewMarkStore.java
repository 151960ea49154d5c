/*
 * Keeps a list of mids as one comma-separated string under GeneralKey.CHAT_NEW_MARK. Each method
 * is synchronized on the class, so a read, edit and asynchronous write never interleave with
 * another call here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public final class NewMarkStore {

    // Marks are stored as one comma-separated string
    public static synchronized List<String> getNewMarks() {
        List<String> newMarks = new ArrayList<String>();
        String cachedMids = GeneralKeyValueCache.getString(GeneralKey.CHAT_NEW_MARK, "");
        // StringTokenizer drops empty tokens, so a leading comma or an empty stored string yields
        // no blank entries.
        StringTokenizer tokenizer = new StringTokenizer(cachedMids, ",");
        while (tokenizer.hasMoreTokens()) {
            newMarks.add(tokenizer.nextToken());
        }
        return newMarks;
    }

    /**
     * Appends without checking for duplicates; stored "a,b" plus c becomes "a,b,c", and after
     * clearNewMarks the stored "" gives ",c", which reads back as [c].
     */
    public static synchronized void addNewMark(String mid) {
        String cachedMids = GeneralKeyValueCache.getString(GeneralKey.CHAT_NEW_MARK, (String) null);
        StringBuilder newMarks = StringBuilderPool.getInstance().obtain();
        if (cachedMids != null) {
            newMarks.append(cachedMids).append(",");
        }
        newMarks.append(mid);
        GeneralKeyValueCache.setStringAsync(GeneralKey.CHAT_NEW_MARK, newMarks.toString());
        StringBuilderPool.getInstance().release(newMarks);
    }

    public static synchronized void removeNewMark(String mid) {
        List<String> newMarks = getNewMarks();
        // Removes only the first match. The rebuilt string starts with a comma: removing b from
        // "a,b,c" stores ",a,c", read back as [a, c].
        int position = newMarks.indexOf(mid);
        if (position >= 0) {
            newMarks.remove(position);
            StringBuilder newMarksBuilder = StringBuilderPool.getInstance().obtain();
            int num = newMarks.size();
            for (int i = 0; i < num; i++) {
                newMarksBuilder.append(",").append(newMarks.get(i));
            }
            GeneralKeyValueCache.setStringAsync(GeneralKey.CHAT_NEW_MARK, newMarksBuilder.toString());
            StringBuilderPool.getInstance().release(newMarksBuilder);
        }
    }

    public static synchronized void clearNewMarks() {
        GeneralKeyValueCache.setStringAsync(GeneralKey.CHAT_NEW_MARK, "");
    }
}
