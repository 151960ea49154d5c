package unnamed;

/**
 * Shared log categories and tag loggers for the home and timeline code. Every tag logger starts at
 * VERBOSE, and every tag carries the MH_ prefix.
 */
public final class LogTags
{
    public static final LogCategory CATEGORY_API;
    public static final LogCategory CATEGORY_DAO;
    public static final LogCategory CATEGORY_LOGIC;
    public static final LogCategory CATEGORY_MYHOME;
    public static final LogCategory CATEGORY_TIMELINE;
    public static final LogCategory CATEGORY_UI;
    public static final TagLogger ACCESS;
    public static final TagLogger API;
    public static final TagLogger BASIC;
    public static final TagLogger BO;
    public static final TagLogger DAO;
    public static final TagLogger LOGIC;
    public static final TagLogger UPLOAD;
    public static final TagLogger UTIL;
    public static final TagLogger WRITE;
    public static final TagLogger SERVICE;
    
    static {
        CATEGORY_API = new LogCategory("API");
        CATEGORY_DAO = new LogCategory("DAO");
        CATEGORY_LOGIC = new LogCategory("Logic");
        CATEGORY_MYHOME = new LogCategory("MyHome");
        CATEGORY_TIMELINE = new LogCategory("Timeline");
        CATEGORY_UI = new LogCategory("UI");
        ACCESS = new TagLogger("MH_Access", LogLevel.VERBOSE);
        API = new TagLogger("MH_API", LogLevel.VERBOSE);
        BASIC = new TagLogger("MH_Basic", LogLevel.VERBOSE);
        BO = new TagLogger("MH_BO", LogLevel.VERBOSE);
        DAO = new TagLogger("MH_DAO", LogLevel.VERBOSE);
        LOGIC = new TagLogger("MH_Logic", LogLevel.VERBOSE);
        UPLOAD = new TagLogger("MH_Upload", LogLevel.VERBOSE);
        UTIL = new TagLogger("MH_Util", LogLevel.VERBOSE);
        WRITE = new TagLogger("MH_Write", LogLevel.VERBOSE);
        SERVICE = new TagLogger("MH_Service", LogLevel.VERBOSE);
    }
}
