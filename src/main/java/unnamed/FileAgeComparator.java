package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files oldest first by last-modified time, so cache collection deletes the least recently
 * used ones first.
 */
public final class FileAgeComparator implements Comparator<File> {

    @Override
    public int compare(File a, File b) {
        long ta = a.lastModified();
        long tb = b.lastModified();
        return ta < tb ? -1 : (ta == tb ? 0 : 1);
    }
}
