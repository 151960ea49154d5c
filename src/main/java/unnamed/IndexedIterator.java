/*
 * Walks an ImageTagListener's entries by position, fetching each through getEntry with a fixed
 * offset and deleting through removeAt.
 */
package unnamed;

import java.util.Iterator;

final class IndexedIterator<T> implements Iterator<T> {
    int index;
    final ImageTagListener owner;
    boolean canRemove;
    final int offset;
    /**
     * Snapshot of the owner's size at construction. Only remove through this iterator lowers it,
     * so other changes to the owner go unseen.
     */
    int size;

    IndexedIterator(ImageTagListener imageTagListener, int offset) {
        this.owner = imageTagListener;
        this.canRemove = false;
        this.offset = offset;
        this.size = imageTagListener.getSize();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final T next() {
        Object element = this.owner.getEntry(this.index, this.offset);
        this.index++;
        this.canRemove = true;
        return (T) element;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            // Steps back to the element next just returned. For example, after next returns index
            // 2 the counter is 3; here it becomes 2, that entry is removed, and the next read uses
            // index 2 again.
            this.index--;
            this.size--;
            this.canRemove = false;
            this.owner.removeAt(this.index);
            return;
        }
        throw new IllegalStateException();
    }
}
