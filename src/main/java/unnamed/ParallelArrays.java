package unnamed;

/** 
 * Holds two pairs of long and int arrays; size is the length of the first long array.
 */
final class ParallelArrays {	
	public final long[] firstLongs;

    public final int[] firstInts;

    public final long[] secondLongs;

    public final int[] secondInts;

    public final int size;

    ParallelArrays(long[] firstLongs, int[] firstInts, long[] secondLongs, int[] secondInts) {
		this.firstLongs = firstLongs;
		this.firstInts = firstInts;
		this.secondLongs = secondLongs;
		this.secondInts = secondInts;
		// Lengths are never checked, so the other three arrays may differ from size. A null
		// firstLongs throws here.
		size = firstLongs.length;
	}
}
