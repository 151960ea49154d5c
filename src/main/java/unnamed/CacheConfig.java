/*
 * Holds app-wide loggers and the current server environment, and does the startup setup.
 * initialize resolves the base and current environments and stores the context. It then builds
 * four caching bitmap loaders, small and big variants for two image sources, and registers them in
 * TaskRegistry under the keys 1000 to 1003. Each loader gets its own cache directory name and its
 * own CacheSize policy.
 */
package unnamed;

import android.content.Context;

public final class CacheConfig {
	public static final Logger6 gnLogger = new Logger6("GN", LogLevel.VERBOSE);
    public static final Logger6 gnDaoLogger = new Logger6("GN_DAO", LogLevel.VERBOSE);
    /**
     * Defaults to BETA until initialize replaces it with the resolved environment.
     */
    public static ServerEnvironment environment = ServerEnvironment.BETA;
    
    public static void initialize(final Context context) {
    	CafeSessionStore.ensureManager();
    	ApiConfig.baseEnvironment = EnvironmentResolver.getBaseEnvironment();
    	CafeSessionStore.ensureManager();
    	environment = EnvironmentResolver.getEnvironment();
    	CafeSessionStore.setContext(context);
    	
    	ContextHolder.ensureInitialized();
    	
    	CafeUploadHandler cafeUploadConfig = new CafeUploadHandler();
    	// The four policies differ only in their first three values; the big variants use a second
    	// value of 5 instead of 20.
    	cafeUploadConfig.gcPolicy = new CacheSize(200, 20, 200, 0.3F);
    	CachingBitmapLoader cafeUploadLoader = new CachingBitmapLoader("linecafe-small", ActiveHostResolver.getInstance(), cafeUploadConfig);
    	TaskRegistry.register(Integer.valueOf(1000), cafeUploadLoader);
    	
    	CafeUploadHandler cafeBigUploadConfig = new CafeUploadHandler();
    	cafeBigUploadConfig.gcPolicy = new CacheSize(50, 5, 50, 0.3F);
    	CachingBitmapLoader cafeBigUploadLoader = new CachingBitmapLoader("linecafe-big", ActiveHostResolver.getInstance(), cafeBigUploadConfig);
    	TaskRegistry.register(Integer.valueOf(1001), cafeBigUploadLoader);
    	
    	AlbumImageRequestConfig albumConfig = new AlbumImageRequestConfig();
    	albumConfig.gcPolicy = new CacheSize(100, 20, 100, 0.3F);
    	// Album loaders nest their cache names under the album directory, for example linealbum
    	// plus the separator plus gc-small.
    	CachingBitmapLoader albumLoader = new CachingBitmapLoader(AlbumConstants.albumDirectory + "gc-small", ActiveHostResolver.getInstance(), albumConfig);
    	TaskRegistry.register(Integer.valueOf(1002), albumLoader);
    	
    	AlbumImageRequestConfig bigAlbumConfig = new AlbumImageRequestConfig();
    	bigAlbumConfig.gcPolicy = new CacheSize(100, 5, 100, 0.3F);
    	CachingBitmapLoader bigAlbumLoader = new CachingBitmapLoader(AlbumConstants.albumDirectory + "gc-big", ActiveHostResolver.getInstance(), bigAlbumConfig);
    	TaskRegistry.register(Integer.valueOf(1003), bigAlbumLoader);
    }
    
    /**
     * Asks the VM to run pending finalizers and then collect garbage; the runtime treats both
     * calls as requests only.
     */
    public static void forceGc() {
    	System.runFinalization();
    	System.gc();
    }
}
