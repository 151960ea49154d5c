/*
 * Turns an HLS playlist stream into one of two results. parse keeps the trimmed non-blank lines,
 * checks the #EXTM3U header, and picks the master or media path from the first tag that identifies
 * the kind. The master path pairs each #EXT-X-STREAM-INF line's attributes with the URI line after
 * it and keeps subtitle renditions. The media path walks the lines once, holding pending tag state
 * (duration, key, byte range, discontinuity count, sequence number) until a URI line turns it into
 * a Segment with its running start time. find is the regex helper both paths share.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses an HLS playlist (RFC 8216). A master playlist becomes a ListPairRequest of its variants
 * and alternative renditions; a media playlist becomes a MediaPlaylist of its segments.
 */
public final class SampleParser {

    /** One media segment of a media playlist. */
    public static final class Segment {
        public final String url;
        public final double durationSecs;
        public final int discontinuitySequence;
        /**
         * Sum of the durations of all earlier segments, in microseconds; a discontinuity does not
         * reset it.
         */
        public final long startTimeUs;
        public final boolean encrypted;
        public final String keyUri;
        public final String iv;
        public final long byteRangeOffset;
        /**
         * -1 when no #EXT-X-BYTERANGE tag came before the segment's URI line.
         */
        public final long byteRangeLength;

        Segment(String url, double durationSecs, int discontinuitySequence, long startTimeUs, String keyUri, String iv, long byteRangeOffset, long byteRangeLength) {
            this.url = url;
            this.durationSecs = durationSecs;
            this.discontinuitySequence = discontinuitySequence;
            this.startTimeUs = startTimeUs;
            // A segment counts as encrypted only when an AES-128 key with a URI is in force, so an
            // AES-128 key tag without a URI leaves it unencrypted.
            this.encrypted = keyUri != null;
            this.keyUri = keyUri;
            this.iv = iv;
            this.byteRangeOffset = byteRangeOffset;
            this.byteRangeLength = byteRangeLength;
        }
    }

    /** A media playlist: its segments in order, their first sequence number and whether it ended. */
    public static final class MediaPlaylist extends BaseRequest {
        public final int mediaSequence;
        public final int targetDurationSecs;
        public final List<Segment> segments;
        public final boolean live;
        public final long durationUs;

        MediaPlaylist(String baseUri, int mediaSequence, int targetDurationSecs, List<Segment> segments, boolean live) {
            super(baseUri, TYPE_MEDIA);
            this.mediaSequence = mediaSequence;
            this.targetDurationSecs = targetDurationSecs;
            this.segments = Collections.unmodifiableList(segments);
            this.live = live;
            if (segments.isEmpty()) {
                this.durationUs = 0;
            } else {
                Segment last = segments.get(segments.size() - 1);
                // End time of the last segment. With durations 10.0 and 9.5, the last segment
                // starts at 10000000 and durationUs is 19500000; an empty playlist gives 0.
                this.durationUs = last.startTimeUs + (long) (last.durationSecs * 1000000);
            }
        }
    }

    /**
     * The [^-] guard keeps AVERAGE-BANDWIDTH from matching, but it also needs some character
     * before the name.
     */
    private static final Pattern BANDWIDTH = Pattern.compile("[^-]BANDWIDTH=(\\d+)\\b");
    private static final Pattern CODECS = Pattern.compile("CODECS=\"(.+?)\"");
    private static final Pattern RESOLUTION = Pattern.compile("RESOLUTION=(\\d+x\\d+)");
    private static final Pattern MEDIA_DURATION = Pattern.compile("#EXTINF:([\\d.]+)\\b");
    private static final Pattern MEDIA_SEQUENCE = Pattern.compile("#EXT-X-MEDIA-SEQUENCE:(\\d+)\\b");
    private static final Pattern TARGET_DURATION = Pattern.compile("#EXT-X-TARGETDURATION:(\\d+)\\b");
    private static final Pattern BYTERANGE = Pattern.compile("#EXT-X-BYTERANGE:(\\d+(?:@\\d+)?)\\b");
    private static final Pattern METHOD = Pattern.compile("METHOD=(NONE|AES-128)");
    private static final Pattern URI = Pattern.compile("URI=\"(.+?)\"");
    private static final Pattern IV = Pattern.compile("IV=([^,.*]+)");
    private static final Pattern TYPE = Pattern.compile("TYPE=(AUDIO|VIDEO|SUBTITLES|CLOSED-CAPTIONS)");
    private static final Pattern LANGUAGE = Pattern.compile("LANGUAGE=\"(.+?)\"");
    private static final Pattern NAME = Pattern.compile("NAME=\"(.+?)\"");
    private static final Pattern AUTOSELECT = Pattern.compile("AUTOSELECT=(NO|YES)");
    private static final Pattern DEFAULT = Pattern.compile("DEFAULT=(NO|YES)");

    /** Reads the playlist from the stream, which it closes; baseUri is where it was loaded from. */
    public BaseRequest parse(String baseUri, InputStream input) throws IOException {
        List<String> lines = new ArrayList<String>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, "UTF-8"));
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (line.length() > 0) {
                    lines.add(line);
                }
            }
        } finally {
            reader.close();
        }
        // Blank lines were already dropped, so the header must be on the first non-blank line.
        if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
            throw new IOException("not an HLS playlist: " + baseUri);
        }
        // The first identifying line decides the kind, so a master tag before any #EXTINF or
        // #EXT-X-TARGETDURATION makes the whole playlist a master.
        for (String line : lines) {
            if (line.startsWith("#EXT-X-STREAM-INF") || line.startsWith("#EXT-X-MEDIA:")) {
                return parseMaster(baseUri, lines);
            }
            if (line.startsWith("#EXTINF") || line.startsWith("#EXT-X-TARGETDURATION")) {
                return parseMedia(baseUri, lines);
            }
        }
        throw new IOException("playlist has neither variants nor segments: " + baseUri);
    }

    private static ListPairRequest parseMaster(String baseUri, List<String> lines) throws IOException {
        List<HlsStreamInfo> variants = new ArrayList<HlsStreamInfo>();
        List<SecondaryItem> renditions = new ArrayList<SecondaryItem>();
        int bandwidth = 0;
        String codecs = null;
        int width = -1;
        int height = -1;
        boolean expectingUri = false;
        for (String line : lines) {
            if (line.startsWith("#EXT-X-MEDIA:")) {
                // Only SUBTITLES renditions are kept; AUDIO, VIDEO and CLOSED-CAPTIONS entries are
                // skipped, as are entries with no TYPE.
                String type = find(TYPE, line);
                if ("SUBTITLES".equals(type)) {
                    renditions.add(new SecondaryItem(find(NAME, line), find(URI, line), find(LANGUAGE, line),
                            "YES".equals(find(DEFAULT, line)), "YES".equals(find(AUTOSELECT, line))));
                }
            } else if (line.startsWith("#EXT-X-STREAM-INF")) {
                // The space in front lets BANDWIDTH match even when it is the first attribute. For
                // example, "AVERAGE-BANDWIDTH=900,BANDWIDTH=1200" yields 1200.
                String value = find(BANDWIDTH, " " + line.substring(line.indexOf(':') + 1));
                if (value == null) {
                    throw new IOException("variant without BANDWIDTH: " + line);
                }
                bandwidth = Integer.parseInt(value);
                codecs = find(CODECS, line);
                String resolution = find(RESOLUTION, line);
                if (resolution != null) {
                    String[] size = resolution.split("x");
                    width = Integer.parseInt(size[0]);
                    height = Integer.parseInt(size[1]);
                } else {
                    // Reset so that a variant without RESOLUTION does not inherit the previous
                    // variant's size.
                    width = -1;
                    height = -1;
                }
                // The attributes wait for the next non-tag line, which is the variant's URI. A URI
                // line with no pending STREAM-INF is ignored.
                expectingUri = true;
            } else if (!line.startsWith("#") && expectingUri) {
                // The index is the position in the list, so variants are numbered 0, 1, 2 in file
                // order.
                variants.add(new HlsStreamInfo(variants.size(), line, bandwidth, codecs, width, height));
                expectingUri = false;
            }
        }
        return new ListPairRequest(baseUri, variants, renditions);
    }

    private static MediaPlaylist parseMedia(String baseUri, List<String> lines) throws IOException {
        int mediaSequence = 0;
        int targetDuration = 0;
        // The playlist counts as live until #EXT-X-ENDLIST is seen.
        boolean live = true;
        List<Segment> segments = new ArrayList<Segment>();
        double segmentDuration = 0;
        int discontinuitySequence = 0;
        long startTimeUs = 0;
        String keyUri = null;
        String iv = null;
        long byteRangeOffset = 0;
        // -1 marks that no byte range is pending for the next segment.
        long byteRangeLength = -1;
        // Sequence number of the next segment, counted from the media sequence and used as the
        // default IV.
        int segmentSequence = 0;
        for (String line : lines) {
            if (line.startsWith("#EXT-X-TARGETDURATION")) {
                // If the tag has no digits, find returns null and Integer.parseInt throws
                // NumberFormatException.
                targetDuration = Integer.parseInt(find(TARGET_DURATION, line));
            } else if (line.startsWith("#EXT-X-MEDIA-SEQUENCE")) {
                mediaSequence = Integer.parseInt(find(MEDIA_SEQUENCE, line));
                // Later segments count up from this value. For example, MEDIA-SEQUENCE:10 gives
                // the first segment the default IV "a" and the second "b".
                segmentSequence = mediaSequence;
            } else if (line.startsWith("#EXTINF")) {
                String duration = find(MEDIA_DURATION, line);
                if (duration == null) {
                    throw new IOException("segment without duration: " + line);
                }
                segmentDuration = Double.parseDouble(duration);
            } else if (line.startsWith("#EXT-X-KEY")) {
                // Any other method, including NONE, clears the key for the segments that follow.
                if ("AES-128".equals(find(METHOD, line))) {
                    keyUri = find(URI, line);
                    iv = find(IV, line);
                } else {
                    keyUri = null;
                    iv = null;
                }
            } else if (line.startsWith("#EXT-X-BYTERANGE")) {
                // Without "@offset" the range continues from the end of the previous one: 1000@0
                // followed by 500 gives offsets 0 and 1000.
                String[] range = find(BYTERANGE, line).split("@");
                byteRangeLength = Long.parseLong(range[0]);
                if (range.length > 1) {
                    byteRangeOffset = Long.parseLong(range[1]);
                }
            } else if (line.equals("#EXT-X-DISCONTINUITY")) {
                // Each discontinuity tag raises the number carried by every following segment.
                discontinuitySequence++;
            } else if (line.equals("#EXT-X-ENDLIST")) {
                live = false;
            } else if (!line.startsWith("#")) {
                // Without an explicit IV the segment's sequence number is the IV.
                String segmentIv = keyUri == null ? null : (iv != null ? iv : Integer.toHexString(segmentSequence));
                segments.add(new Segment(line, segmentDuration, discontinuitySequence, startTimeUs, keyUri, segmentIv,
                        byteRangeOffset, byteRangeLength));
                // The cast truncates each duration to whole microseconds before it is added; for
                // example, 9.5 s adds 9500000.
                startTimeUs += (long) (segmentDuration * 1000000);
                // Reset so that a URI line without its own #EXTINF gets duration 0.
                segmentDuration = 0;
                segmentSequence++;
                // The offset moves on only when this segment had a range; the pending length is
                // then cleared.
                if (byteRangeLength != -1) {
                    byteRangeOffset += byteRangeLength;
                }
                byteRangeLength = -1;
            }
        }
        return new MediaPlaylist(baseUri, mediaSequence, targetDuration, segments, live);
    }

    private static String find(Pattern pattern, String line) {
        Matcher matcher = pattern.matcher(line);
        // Returns the first group of the first match anywhere in the line, or null when the
        // pattern does not match.
        return matcher.find() ? matcher.group(1) : null;
    }
}
