package unnamed;

/**
 * An MP4 atom (box): its four-character type as an int, plus the type codes the MP4 extractor
 * knows. Containers (TreeContainer) and parsed leaves (SeqKeyHolder) extend it.
 */
abstract class AtomTypes
{
    /** Size of an atom header: 32-bit size and 32-bit type. */
    public static final int HEADER_SIZE = 8;
    /** Size of a full atom header: the atom header plus version and flags. */
    public static final int FULL_HEADER_SIZE = 12;

    // Containers
    public static final int MOVIE = FourCcUtil.fourCcToInt("moov");
    public static final int TRACK = FourCcUtil.fourCcToInt("trak");
    public static final int MEDIA = FourCcUtil.fourCcToInt("mdia");
    public static final int MEDIA_INFORMATION = FourCcUtil.fourCcToInt("minf");
    public static final int SAMPLE_TABLE = FourCcUtil.fourCcToInt("stbl");

    // Leaves the extractor reads whole
    public static final int MOVIE_HEADER = FourCcUtil.fourCcToInt("mvhd");
    /** Media header. */
    public static final int F = FourCcUtil.fourCcToInt("mdhd");
    /** Handler reference. */
    public static final int G = FourCcUtil.fourCcToInt("hdlr");
    /** Video media header. */
    public static final int V = FourCcUtil.fourCcToInt("vmhd");
    /** Sound media header. */
    public static final int W = FourCcUtil.fourCcToInt("smhd");
    /** Sample descriptions. */
    public static final int H = FourCcUtil.fourCcToInt("stsd");
    /** H.264 sample entry. */
    public static final int b = FourCcUtil.fourCcToInt("avc1");
    /** H.264 sample entry with parameter sets in band. */
    public static final int f = FourCcUtil.fourCcToInt("avc3");
    /** H.264 decoder configuration. */
    public static final int y = FourCcUtil.fourCcToInt("avcC");
    /** AAC sample entry. */
    public static final int i = FourCcUtil.fourCcToInt("mp4a");
    /** Elementary stream descriptor. */
    public static final int A = FourCcUtil.fourCcToInt("esds");
    /** Decoding time to sample. */
    public static final int Y = FourCcUtil.fourCcToInt("stts");
    /** Sync samples. */
    public static final int Z = FourCcUtil.fourCcToInt("stss");
    /** Composition time offsets. */
    public static final int aa = FourCcUtil.fourCcToInt("ctts");
    /** Sample to chunk. */
    public static final int ab = FourCcUtil.fourCcToInt("stsc");
    /** Sample sizes. */
    public static final int ac = FourCcUtil.fourCcToInt("stsz");
    /** 32-bit chunk offsets. */
    public static final int ad = FourCcUtil.fourCcToInt("stco");
    /** 64-bit chunk offsets. */
    public static final int ae = FourCcUtil.fourCcToInt("co64");
    /** Track header. */
    public static final int E = FourCcUtil.fourCcToInt("tkhd");

    public final int id;

    AtomTypes(int id)
    {
        this.id = id;
    }

    @Override
    public String toString()
    {
        return describe(id);
    }

    /** The version byte of a full atom's version-and-flags word. */
    public static int parseFullAtomVersion(int fullAtomInt)
    {
        return (fullAtomInt >> 24) & 0xFF;
    }

    /** The four characters of an atom type. */
    public static String describe(int type)
    {
        return "" + (char)((type >> 24) & 0xFF) + (char)((type >> 16) & 0xFF) + (char)((type >> 8) & 0xFF) + (char)(type & 0xFF);
    }
}
