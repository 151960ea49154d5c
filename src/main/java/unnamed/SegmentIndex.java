/*
 * Stores numeric ranges, each a start and a length, in a map sorted by start, so a membership
 * check needs one floor lookup. The total of all lengths is summed once when the index is built.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class SegmentIndex {

    private final TreeMap<Long, Integer> ranges = new TreeMap<Long, Integer>();

    private final int totalCount;

    public SegmentIndex(List<SegmentRange> ranges) {
        int count = 0;
        for (SegmentRange range : ranges) {
            long l = range.start;
            int c = range.length;
            // A repeated start replaces the earlier length in the map, but count still adds both
            // lengths.
            this.ranges.put(l, c);
            count += c;
        }
        totalCount = count;
    }

    public final int getTotalCount() {
        return totalCount;
    }

    public final boolean contains(long segment) {
        boolean flag = false;
        // Example: ranges 10+5 and 20+3. Segment 13 floors to start 10 with end 14, so it is
        // contained. Segment 16 also floors to 10 but lies past 14, so it is not.
        Map.Entry<Long, Integer> entry = ranges.floorEntry(segment);
        if (entry != null) {
            Long key = entry.getKey();
            long start = key;
            int len = ((Integer) entry.getValue()).intValue();
            long end = len + start - 1;
            boolean isBetween = (start <= segment) && (segment <= end);
            flag = isBetween;
        }
        return flag;
    }
}
