/*
 * Immutable pair of an int code and a long timestamp; the package-visible constructor ignores its
 * byte argument.
 */
package unnamed;

final class IntLongPair {
	final int code;
    final long timestamp;
    
    IntLongPair(final int i, final long l, final byte ignored) {
    	this(i, l);
    }
	
    private IntLongPair(final int c, final long t) {
    	code = c;
    	timestamp = t;
    }
}
