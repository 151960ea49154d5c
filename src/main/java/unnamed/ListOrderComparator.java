package unnamed;

import java.util.Comparator;

/**
 * Sorts a chat's member ids in natural (code point) order, so the backup key built from them is
 * the same whatever order the database returned them in.
 */
final class ListOrderComparator implements Comparator<String> {
    final ChatBackup owner;

    ListOrderComparator(ChatBackup owner) {
        this.owner = owner;
    }

    @Override
    public final int compare(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
