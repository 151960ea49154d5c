/*
 * Holds a fixed number of track samples, a media format and a read index starting at -1.
 */
package unnamed;

final class TrackBuffer
{
    public com.google.android.exoplayer.MediaFormat format;
    public int readIndex;
    public final TrackSample[] samples;
    
    public TrackBuffer(final int n) {
        this.samples = new TrackSample[n];
        this.readIndex = -1;
    }
}
