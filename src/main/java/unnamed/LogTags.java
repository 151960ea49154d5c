/*
 * Creates, once at class load, the log categories and loggers that the home and timeline code
 * shares. Six LogCategory values and ten Logger6 instances, all at VERBOSE, are built first. The
 * alias fields and logger then point at those same objects, so configuring an alias affects its
 * original. The three Logger3 fields are separate objects.
 */
package unnamed;

public final class LogTags
{
    public static final LogCategory CATEGORY_API;
    public static final LogCategory CATEGORY_DAO;
    public static final LogCategory CATEGORY_LOGIC;
    public static final LogCategory CATEGORY_MYHOME;
    public static final LogCategory CATEGORY_TIMELINE;
    public static final LogCategory CATEGORY_UI;
    public static final Logger6 ACCESS;
    public static final Logger6 API;
    public static final Logger6 BASIC;
    public static final Logger6 BO;
    public static final Logger6 DAO;
    public static final Logger6 LOGIC;
    public static final Logger6 UPLOAD;
    public static final Logger6 UTIL;
    public static final Logger6 WRITE;
    public static final Logger6 SERVICE;
    /** The names the home and timeline code calls the same loggers by. */
    public static final Logger6 boLogger;
    public static final Logger6 daoLogger;
    public static final Logger6 daoTag;
    public static final Logger6 uploadLogger;
    public static final Logger6 apiTag;
    public static final Logger6 serviceLogger;
    public static final Logger6 accessLogger;
    /** Timeline logger with the logic tag. */
    public static final Logger3 logicTag;
    /** Timeline and home loggers with their own tags. */
    public static final Logger3 timelineTag;
    public static final Logger3 myHomeTag;
    /** The basic logger under the name the input filters use. */
    public static final Logger6 logger;
    
    static {
        CATEGORY_API = new LogCategory("API");
        CATEGORY_DAO = new LogCategory("DAO");
        CATEGORY_LOGIC = new LogCategory("Logic");
        CATEGORY_MYHOME = new LogCategory("MyHome");
        CATEGORY_TIMELINE = new LogCategory("Timeline");
        CATEGORY_UI = new LogCategory("UI");
        ACCESS = new Logger6("MH_Access", LogLevel.VERBOSE);
        API = new Logger6("MH_API", LogLevel.VERBOSE);
        BASIC = new Logger6("MH_Basic", LogLevel.VERBOSE);
        BO = new Logger6("MH_BO", LogLevel.VERBOSE);
        DAO = new Logger6("MH_DAO", LogLevel.VERBOSE);
        LOGIC = new Logger6("MH_Logic", LogLevel.VERBOSE);
        UPLOAD = new Logger6("MH_Upload", LogLevel.VERBOSE);
        UTIL = new Logger6("MH_Util", LogLevel.VERBOSE);
        WRITE = new Logger6("MH_Write", LogLevel.VERBOSE);
        SERVICE = new Logger6("MH_Service", LogLevel.VERBOSE);
        // Assigned after the originals so each alias holds the same instance; daoLogger and daoTag
        // both share DAO.
        boLogger = BO;
        daoLogger = DAO;
        daoTag = DAO;
        uploadLogger = UPLOAD;
        apiTag = API;
        serviceLogger = SERVICE;
        accessLogger = ACCESS;
        // logicTag reuses the MH_Logic tag text but is a separate Logger3, not an alias of LOGIC.
        logicTag = new Logger3("MH_Logic");
        timelineTag = new Logger3("MH_Timeline");
        myHomeTag = new Logger3("MH_MyHome");
        // AppContext reads BASIC in its own static block, which loads this class first if it is
        // not loaded yet.
        logger = BASIC;
    }
}
