/*
 * Gives DATA rows 1-based positions and counts address, category, more and title rows separately,
 * keeping both counters between calls so a growing list is numbered in steps.
 */
package unnamed;

import java.util.List;

final class PositionAssigner
{
    private int dataPosition;
    private int nonDataCount;

    // Numbers only the items added since the previous call.
    final void assignPositions(final List<ResultItem2> list) {
        final int size = list.size();
        // The two counters together give the index to resume from. Example: after 2 TITLE and 3
        // DATA items it resumes at index 5, and the next DATA item gets position 4.
        final int n = this.dataPosition + this.nonDataCount;
        if (size <= n) {
            return;
        }
        for (int i = n; i < size; ++i) {
            final ResultItem2 resultItem2 = list.get(i);
            switch (resultItem2.getItemType()) {
                case ADDRESS:
                case CATEGORY:
                case MORE:
                case TITLE: {
                    ++this.nonDataCount;
                    break;
                }
                case DATA: {
                    resultItem2.setPosition(++this.dataPosition);
                    break;
                }
            }
        }
    }
}
