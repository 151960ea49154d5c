package unnamed;

/**
 * An array-backed map seen as indexed columns, for IndexedIterator: entry index of column offset
 * (0 for the keys, 1 for the values).
 */
public interface ImageTagListener {

    int getSize();

    Object getEntry(int index, int offset);

    /** Removes the whole entry at index; later entries move down by one. */
    void removeAt(int index);
}
