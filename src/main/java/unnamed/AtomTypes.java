package unnamed;

/**
 * An MP4 box (atom), named by its four-character type, with the type codes the extractor reads
 * and the header sizes of plain and full boxes.
 */
abstract class AtomTypes {

    /** Size of a box header: 32-bit size and 32-bit type. */
    public static final int HEADER_SIZE = 8;
    /** Size of a full box header: a box header plus 8-bit version and 24-bit flags. */
    public static final int FULL_HEADER_SIZE = 12;

    /** Containers. */
    public static final int MOVIE = type("moov");
    public static final int TRACK = type("trak");
    public static final int MEDIA = type("mdia");
    public static final int MEDIA_INFORMATION = type("minf");
    public static final int SAMPLE_TABLE = type("stbl");

    /** Movie header. */
    public static final int MOVIE_HEADER = type("mvhd");
    /** Track header. */
    public static final int E = type("tkhd");
    /** Media header. */
    public static final int F = type("mdhd");
    /** Handler reference. */
    public static final int G = type("hdlr");
    /** Sample descriptions. */
    public static final int H = type("stsd");
    /** Video media header. */
    public static final int V = type("vmhd");
    /** Sound media header. */
    public static final int W = type("smhd");
    /** H.264 sample entries. */
    public static final int b = type("avc1");
    public static final int f = type("avc3");
    /** H.264 decoder configuration. */
    public static final int y = type("avcC");
    /** AAC sample entry. */
    public static final int i = type("mp4a");
    /** Elementary stream descriptor. */
    public static final int A = type("esds");
    /** Decoding time to sample. */
    public static final int Y = type("stts");
    /** Sync samples. */
    public static final int Z = type("stss");
    /** Composition time to sample. */
    public static final int aa = type("ctts");
    /** Sample to chunk. */
    public static final int ab = type("stsc");
    /** Sample sizes. */
    public static final int ac = type("stsz");
    /** 32-bit chunk offsets. */
    public static final int ad = type("stco");
    /** 64-bit chunk offsets. */
    public static final int ae = type("co64");

    public final int id;

    AtomTypes(int id) {
        this.id = id;
    }

    /** The version from the first word of a full box. */
    public static int parseFullAtomVersion(int fullAtomInt) {
        return (fullAtomInt >> 24) & 0xFF;
    }

    /** The four characters of a box type. */
    public static String describe(int type) {
        return new String(new char[] {(char) ((type >> 24) & 0xFF), (char) ((type >> 16) & 0xFF), (char) ((type >> 8) & 0xFF), (char) (type & 0xFF)});
    }

    private static int type(String fourcc) {
        return (fourcc.charAt(0) << 24) | (fourcc.charAt(1) << 16) | (fourcc.charAt(2) << 8) | fourcc.charAt(3);
    }

    @Override
    public String toString() {
        return describe(id);
    }
}
