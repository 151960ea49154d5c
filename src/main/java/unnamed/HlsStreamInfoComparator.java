/*
 * Orders HlsStreamInfo objects by comparing their mediaInfo fields with a CountComparator; any
 * other argument type fails the casts with ClassCastException.
 */
package unnamed;

import java.util.Comparator;

final class HlsStreamInfoComparator implements Comparator
{
    private final Comparator<SortKey> comparator = new CountComparator();
    
    @Override
    public final int compare(final Object o1, final Object o2) {
        final HlsStreamInfo ss1 = (HlsStreamInfo)o1;
        final HlsStreamInfo ss2 = (HlsStreamInfo)o2;
        return this.comparator.compare(ss1.mediaInfo, ss2.mediaInfo);
    }
}
