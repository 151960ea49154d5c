/*
 * Orders LinkSpec objects for the overlap pruning in LinkExtractor.
 */
package unnamed;

import java.util.Comparator;

// 시작 위치 오름차순, 시작이 같으면 끝 위치 내림차순
final class SpanOrderComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        LinkSpec first = (LinkSpec) lhs;
        LinkSpec second = (LinkSpec) rhs;
        if (first.start < second.start) {
            return -1;
        }
        if (first.start > second.start) {
            return 1;
        }
        // So [2,9) sorts before [2,5): the longer span comes first and the shorter one is seen
        // next as contained.
        if (first.end < second.end) {
            return 1;
        }
        return first.end == second.end ? 0 : -1;
    }

}
