/*
 * Orders queued operations by revision, smallest first. Equal revisions compare as 0, so their
 * order in the priority queue is unspecified.
 */
package unnamed;

import java.util.Comparator;

final class OperationPriorityComparator
    implements Comparator
{

    final OperationAsyncQueue owner;

    OperationPriorityComparator(OperationAsyncQueue owner)
    {
        this.owner = owner;
    }

    @Override
    public final int compare(Object o1, Object o2)
    {
        QueuedOperation op1 = (QueuedOperation)o1;
        QueuedOperation op2 = (QueuedOperation)o2;
        return op1.revision >= op2.revision ? op1.revision != op2.revision ? 1 : 0 : -1;
    }
}
