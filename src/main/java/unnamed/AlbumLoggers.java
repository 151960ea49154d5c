/*
 * Shared loggers, one per tag with the AL prefix, all created at VERBOSE level; AlbumAccessCache,
 * for example, logs the exceptions it catches through boLog.
 */
package unnamed;

public final class AlbumLoggers {

    public static final TaggedLogger accessLog = new TaggedLogger("AL_Access", LogLevel.VERBOSE);
    public static final TaggedLogger apiLog = new TaggedLogger("AL_API", LogLevel.VERBOSE);
    public static final TaggedLogger albumLog = new TaggedLogger("AL", LogLevel.VERBOSE);
    public static final TaggedLogger boLog = new TaggedLogger("AL_BO", LogLevel.VERBOSE);
    public static final TaggedLogger daoLog = new TaggedLogger("AL_DAO", LogLevel.VERBOSE);

}
