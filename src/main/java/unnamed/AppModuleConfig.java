package unnamed;

/**
 * Settings the application hands to AppModule: whether this is a debug build.
 */
public final class AppModuleConfig {

    public final boolean debug;

    public AppModuleConfig() {
        this.debug = DebugMode.isDebug();
    }
}
