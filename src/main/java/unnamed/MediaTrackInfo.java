/*
 * Holds one media track in final fields: an id, a type int compared against the TYPE_ constants,
 * duration, timescale, an ExoPlayer MediaFormat and a sample array with a count. The constructor
 * only assigns its arguments.
 */
package unnamed;

public final class MediaTrackInfo {

    /**
     * Track types are compared as ints built by FourCcUtil.fourCcToInt from four-character names.
     */
    public static final int TYPE_VIDEO = FourCcUtil.fourCcToInt("vide");
    public static final int TYPE_AUDIO = FourCcUtil.fourCcToInt("soun");
    public static final int TYPE_TEXT = FourCcUtil.fourCcToInt("text");
    public static final int TYPE_SUBTITLE = FourCcUtil.fourCcToInt("sbtl");

    public final com.google.android.exoplayer.MediaFormat format;
    public final TrackSample[] entries;
    /**
     * Stored apart from the array; nothing here checks it against entries.length.
     */
    public final int entryCount;
    public final int trackId;
    public final int trackType;
    public final long durationUs;
    public final long timescale;

    public MediaTrackInfo(int trackId, int trackType, long durationUs, long timescale, com.google.android.exoplayer.MediaFormat format,
            TrackSample[] entries, int entryCount) {
        this.trackId = trackId;
        this.trackType = trackType;
        this.durationUs = durationUs;
        this.timescale = timescale;
        this.format = format;
        this.entries = entries;
        this.entryCount = entryCount;
    }
}
