/*
 * Orders text metadata by descending start offset, with null entries last; equal starts compare as
 * 0.
 */
package unnamed;

import java.util.Comparator;

import jp.quatenex.myhome.android.model.TextMetaData;

final class TextMetaStartComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TextMetaData textMetaData = (TextMetaData) obj;
        TextMetaData textMetaData2 = (TextMetaData) obj2;
        if (textMetaData == null) {
            return 1;
        }
        if (textMetaData2 == null) {
            return -1;
        }
        if (textMetaData.start == textMetaData2.start) {
            return 0;
        }
        // Example: starts 3 and 10 give 1, so the entry at 10 sorts before the one at 3.
        return textMetaData.start < textMetaData2.start ? 1 : -1;
    }
}
