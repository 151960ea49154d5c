/*
 * Gives the generated structs one total order over field values, plus helpers for their binary
 * fields. Every container comparison ranks by size first and only then walks the contents,
 * recursing through compareElements so that lists of maps or sets of lists compare by content at
 * every level. Sets and maps are sorted first, so their iteration order does not matter. In
 * element comparisons, null sorts before any value. The binary helpers print at most 128 bytes as
 * hex and copy the readable bytes without moving the source buffer's position.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Comparison, copying and printing helpers of the generated structs. compareTo orders values the
 * way the structs' compareTo needs; a, compare and compareValues are other names of it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TBaseHelper {

    private TBaseHelper() {
    }

    public static int compareTo(boolean a, boolean b) {
        // Boolean order puts false before true, so compareTo(false, true) is negative.
        return Boolean.valueOf(a).compareTo(b);
    }

    public static int compareTo(byte a, byte b) {
        return Byte.compare(a, b);
    }

    public static int compareTo(short a, short b) {
        return Short.compare(a, b);
    }

    public static int compareTo(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareTo(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareTo(double a, double b) {
        // Double.compare gives a total order: NaN ranks above every other value and equals itself,
        // and -0.0 ranks below 0.0, unlike the < operator.
        return Double.compare(a, b);
    }

    public static int compareTo(String a, String b) {
        return a.compareTo(b);
    }

    public static int compareTo(byte[] a, byte[] b) {
        return compareBytes(a, b);
    }

    public static int compareTo(Comparable a, Comparable b) {
        return a.compareTo(b);
    }

    public static int compareTo(List a, List b) {
        return compareLists(a, b);
    }

    public static int compareTo(Set a, Set b) {
        return compareSets(a, b);
    }

    public static int compareTo(Map a, Map b) {
        return compareMaps(a, b);
    }

    public static int a(boolean a, boolean b) {
        return compareTo(a, b);
    }

    public static int a(byte a, byte b) {
        return compareTo(a, b);
    }

    public static int a(short a, short b) {
        return compareTo(a, b);
    }

    public static int a(int a, int b) {
        return compareTo(a, b);
    }

    public static int a(long a, long b) {
        return compareTo(a, b);
    }

    public static int a(double a, double b) {
        return compareTo(a, b);
    }

    public static int a(String a, String b) {
        return compareTo(a, b);
    }

    public static int a(byte[] a, byte[] b) {
        return compareTo(a, b);
    }

    public static int a(Comparable a, Comparable b) {
        return compareTo(a, b);
    }

    public static int a(List a, List b) {
        return compareTo(a, b);
    }

    public static int a(Set a, Set b) {
        return compareTo(a, b);
    }

    public static int a(Map a, Map b) {
        return compareTo(a, b);
    }

    public static int compare(boolean a, boolean b) {
        return compareTo(a, b);
    }

    public static int compare(byte a, byte b) {
        return compareTo(a, b);
    }

    public static int compare(short a, short b) {
        return compareTo(a, b);
    }

    public static int compare(int a, int b) {
        return compareTo(a, b);
    }

    public static int compare(long a, long b) {
        return compareTo(a, b);
    }

    public static int compare(double a, double b) {
        return compareTo(a, b);
    }

    public static int compare(String a, String b) {
        return compareTo(a, b);
    }

    public static int compare(byte[] a, byte[] b) {
        return compareTo(a, b);
    }

    public static int compare(Comparable a, Comparable b) {
        return compareTo(a, b);
    }

    public static int compare(List a, List b) {
        return compareTo(a, b);
    }

    public static int compare(Set a, Set b) {
        return compareTo(a, b);
    }

    public static int compare(Map a, Map b) {
        return compareTo(a, b);
    }

    public static int compareValues(boolean a, boolean b) {
        return compareTo(a, b);
    }

    public static int compareValues(byte a, byte b) {
        return compareTo(a, b);
    }

    public static int compareValues(short a, short b) {
        return compareTo(a, b);
    }

    public static int compareValues(int a, int b) {
        return compareTo(a, b);
    }

    public static int compareValues(long a, long b) {
        return compareTo(a, b);
    }

    public static int compareValues(double a, double b) {
        return compareTo(a, b);
    }

    public static int compareValues(String a, String b) {
        return compareTo(a, b);
    }

    public static int compareValues(byte[] a, byte[] b) {
        return compareTo(a, b);
    }

    public static int compareValues(Comparable a, Comparable b) {
        return compareTo(a, b);
    }

    public static int compareValues(List a, List b) {
        return compareTo(a, b);
    }

    public static int compareValues(Set a, Set b) {
        return compareTo(a, b);
    }

    public static int compareValues(Map a, Map b) {
        return compareTo(a, b);
    }

    /** Values of any kind: binary, list, set and map by content, anything else as Comparable. */
    public static int compareTo(Object a, Object b) {
        return compareElements(a, b);
    }

    public static int a(Object a, Object b) {
        return compareTo(a, b);
    }

    public static int compareValues(Object a, Object b) {
        return compareTo(a, b);
    }

    // Length decides first, so {9} ranks below {1, 2}. Arrays of equal length compare byte by byte
    // as signed values, so (byte) 0x80, which is -128, ranks below 0x01.
    private static int compareBytes(byte[] a, byte[] b) {
        int sizeCompare = Integer.compare(a.length, b.length);
        if (sizeCompare != 0) {
            return sizeCompare;
        }
        for (int n = 0; n < a.length; n++) {
            int byteCompare = Byte.compare(a[n], b[n]);
            if (byteCompare != 0) {
                return byteCompare;
            }
        }
        return 0;
    }

    private static int compareElements(Object a, Object b) {
        // A null ranks below any non-null value and two nulls are equal, so compareElements(null,
        // "x") is -1 and compareElements("x", null) is 1.
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        // Each container rule applies only when both sides are the same kind; mixed kinds, like
        // all other values, fall through to the Comparable cast below.
        if (a instanceof byte[] && b instanceof byte[]) {
            return compareBytes((byte[]) a, (byte[]) b);
        }
        if (a instanceof List && b instanceof List) {
            return compareLists((List) a, (List) b);
        }
        if (a instanceof Set && b instanceof Set) {
            return compareSets((Set) a, (Set) b);
        }
        if (a instanceof Map && b instanceof Map) {
            return compareMaps((Map) a, (Map) b);
        }
        // Here a is cast to Comparable and asked to compare itself with b, so a value that is
        // neither binary nor a container must implement Comparable.
        return ((Comparable) a).compareTo(b);
    }

    private static int compareLists(List a, List b) {
        // The shorter list ranks first whatever its elements. Lists of equal size compare position
        // by position and the first unequal pair decides, so [1, 5] against [1, 3] is positive
        // from the second elements.
        int lastComparison = Integer.compare(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        for (int n = 0; n < a.size(); n++) {
            lastComparison = compareElements(a.get(n), b.get(n));
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private static int compareSets(Set a, Set b) {
        int lastComparison = Integer.compare(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // The TreeSet copies sort each side by its elements' natural order, so two sets holding
        // the same values compare equal even if one is a HashSet that iterates in another order.
        // The elements must therefore be mutually Comparable.
        SortedSet sortedA = new TreeSet(a);
        SortedSet sortedB = new TreeSet(b);
        Iterator iterA = sortedA.iterator();
        Iterator iterB = sortedB.iterator();
        // The sizes are equal here, so both iterators run out together and nothing needs checking
        // after the loop.
        while (iterA.hasNext() && iterB.hasNext()) {
            lastComparison = compareElements(iterA.next(), iterB.next());
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    private static int compareMaps(Map a, Map b) {
        int lastComparison = Integer.compare(a.size(), b.size());
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Both maps are sorted by key and their entries are paired in key order. Keys decide
        // first, and values decide only for equal keys.
        SortedMap sortedA = new TreeMap(a);
        SortedMap sortedB = new TreeMap(b);
        Iterator<Map.Entry> iterA = sortedA.entrySet().iterator();
        Iterator<Map.Entry> iterB = sortedB.entrySet().iterator();
        while (iterA.hasNext() && iterB.hasNext()) {
            Map.Entry entryA = iterA.next();
            Map.Entry entryB = iterB.next();
            lastComparison = compareElements(entryA.getKey(), entryB.getKey());
            if (lastComparison != 0) {
                return lastComparison;
            }
            lastComparison = compareElements(entryA.getValue(), entryB.getValue());
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /** Appends the buffer's bytes as hex pairs separated by spaces, at most 128 of them. */
    public static void toString(ByteBuffer bb, StringBuilder sb) {
        // Reads straight from the backing array at absolute indexes, so the buffer must be
        // array-backed and its position is not moved.
        byte[] buf = bb.array();
        int arrayOffset = bb.arrayOffset();
        int offset = arrayOffset + bb.position();
        int origLimit = arrayOffset + bb.limit();
        // Caps the output at 128 bytes past the position: with 200 remaining, limit becomes offset
        // + 128 and the check below appends "...".
        int limit = (origLimit - offset > 128) ? offset + 128 : origLimit;
        for (int n = offset; n < limit; n++) {
            // The separator goes before every byte but the first, so there is no trailing space.
            if (n > offset) {
                sb.append(" ");
            }
            sb.append(paddedByteString(buf[n]));
        }
        if (origLimit != limit) {
            sb.append("...");
        }
    }

    // wrap covers the whole array from index 0, so every byte up to the 128 cap is shown.
    public static void toString(byte[] bytes, StringBuilder sb) {
        toString(ByteBuffer.wrap(bytes), sb);
    }

    public static void appendBinary(ByteBuffer bb, StringBuilder sb) {
        toString(bb, sb);
    }

    public static String paddedByteString(byte b) {
        // Setting bit 8 forces three hex digits, and substring(1) drops that leading 1 to leave a
        // zero-padded pair. For example, 0x0A gives 0x10A, "10A" and then "0A". Byte -1
        // sign-extends to all ones, is masked to 0x1FF and gives "FF".
        int extended = (b | 0x100) & 0x1ff;
        return Integer.toHexString(extended).toUpperCase().substring(1);
    }

    /** The buffer's remaining bytes as an array; the buffer's position is left unchanged. */
    public static byte[] byteBufferToByteArray(ByteBuffer buffer) {
        byte[] target = new byte[buffer.remaining()];
        // duplicate shares the bytes but has its own position, so get advances only the duplicate
        // and the caller's buffer still reads from where it was.
        buffer.duplicate().get(target);
        return target;
    }

    /** A copy of the buffer's remaining bytes in a new buffer of its own. */
    public static ByteBuffer copyBinary(ByteBuffer orig) {
        if (orig == null) {
            return null;
        }
        // The copy holds just the remaining bytes from index 0, with position 0 and limit equal to
        // their count; a null source gives null.
        ByteBuffer copy = ByteBuffer.wrap(new byte[orig.remaining()]);
        if (orig.hasArray()) {
            // For an array-backed source, this copies from the array at arrayOffset plus position,
            // the same bytes a slice would see, without touching the source's position.
            System.arraycopy(orig.array(), orig.arrayOffset() + orig.position(), copy.array(), 0, orig.remaining());
        } else {
            // Direct and read-only buffers have no accessible array. A slice is a view from the
            // position, and reading it leaves the source's position alone.
            orig.slice().get(copy.array());
        }
        return copy;
    }

    public static byte[] copyBinary(byte[] orig) {
        if (orig == null) {
            return null;
        }
        // A new array, so changes to the copy never reach orig.
        byte[] copy = new byte[orig.length];
        System.arraycopy(orig, 0, copy, 0, orig.length);
        return copy;
    }
}
