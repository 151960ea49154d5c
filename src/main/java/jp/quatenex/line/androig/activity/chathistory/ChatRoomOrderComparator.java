/*
 * Comparator that sorts link specs so that, among specs with the same start, the one that reaches
 * further comes first.
 */
package jp.quatenex.line.androig.activity.chathistory;

import java.util.Comparator;

import unnamed.LinkSpec;

// Orders link specs by start ascending, then by end descending.
final class ChatRoomOrderComparator implements Comparator
{
    @Override
    public final int compare(final Object o, final Object o2)
    {
        int n = -1;
        final LinkSpec linkSpec = (LinkSpec)o;
        final LinkSpec linkSpec2 = (LinkSpec)o2;
        // Example: starts 3 and 5 give -1. At start 3, ends 9 and 7 give -1, so the spec ending at
        // 9 sorts first. Equal start and end give 0.
        if(linkSpec.start >= linkSpec2.start) {
            if(linkSpec.start > linkSpec2.start) {
                n = 1;
            }
            else if(linkSpec.end < linkSpec2.end) {
                n = 1;
            }
            else if(linkSpec.end <= linkSpec2.end) {
                n = 0;
            }
        }
        return n;
    }
}
