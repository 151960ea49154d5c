/*
 * Decides, per build phase, which server hosts and channel ids the home and timeline code uses,
 * and where its local files live. A lazily created singleton fixes the client and channel ids
 * once, from the phase read on the first getInstance. The static host and channel getters instead
 * build a new ServerEndpoint on every call from the current phase. In every phase except ALPHA
 * they let a server URL configured in AccessManager override the default host. The ScreenBucket is
 * measured once per instance and then cached.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessManager;
import jp.quatenex.line.androig.common.access.ServerType;
import jp.quatenex.line.androig.common.access.ServiceType;

public final class AppEndpoints
{
    /**
     * volatile so the double-checked lock below publishes a fully built instance.
     */
    private static volatile AppEndpoints instance;
    /**
     * 1,200,000 ms is 20 minutes.
     */
    public static long intervalMillis = 1200000L;
    public static int largeCount = 20;
    public static int smallCount = 10;
    private String clientId;
    private String channelId;
    /**
     * UNDEFINED means not yet measured; getScreenBucket replaces it on the first call.
     */
    private ScreenBucket screenBucket = ScreenBucket.UNDEFINED;
    
    private AppEndpoints() {}
    
    public static AppEndpoints getInstance() {
        if (AppEndpoints.instance == null) {
            synchronized (AppEndpoints.class) {
                if (AppEndpoints.instance == null) {
                    final AppEndpoints endpoints = new AppEndpoints();
                    // Ids are chosen once here; changing the phase later does not update this
                    // instance.
                    switch (AppContext.getBuildPhase()) {
                        case ALPHA:
                            endpoints.clientId = "1";
                            endpoints.channelId = "ALPHA_CHANNEL_ID";
                            break;
                        case BETA:
                            endpoints.clientId = "1";
                            endpoints.channelId = "ALPHA_CHANNEL_ID";
                            break;
                        case RC:
                            endpoints.clientId = "RELEASE_CLIENT_ID";
                            endpoints.channelId = "RELEASE_CHANNEL_ID";
                            break;
                        default:
                            endpoints.clientId = "RELEASE_CLIENT_ID";
                            endpoints.channelId = "RELEASE_CHANNEL_ID";
                            break;
                    }
                    // Assigned only after both fields are set, so other threads never see a
                    // half-filled object through the volatile field.
                    AppEndpoints.instance = endpoints;
                }
            }
        }
        return AppEndpoints.instance;
    }
    
    private static ServerEndpoint resolveEndpoint(final ServerType type, final String defaultHost, final String channelId) {
        // A configured server address wins over the built-in default host
        final String serverUrl = AccessManager.getInstance().getServerUrl(type);
        final String host = !StringUtils.isBlank(serverUrl) ? serverUrl : defaultHost;
        return new ServerEndpoint(host, channelId);
    }
    
    public static boolean isServerEnabled(final ServerType serverType) {
        return AccessManager.getInstance().isServerEnabled(serverType);
    }
    
    public final ScreenBucket getScreenBucket() {
        // Width is read only once, so later changes to the display metrics are not reflected.
        if (this.screenBucket == ScreenBucket.UNDEFINED) {
            final int widthPixels = AppHolder.getApplication().getResources().getDisplayMetrics().widthPixels;
            // Widths up to 480 give BASE_480, 481–719 give BASE_640, 720–959 give BASE_800, and
            // 960 or more give BASE_1080; for example, a 720-pixel-wide screen gets BASE_800.
            if (widthPixels <= 480) {
                this.screenBucket = ScreenBucket.BASE_480;
            }
            else if (widthPixels < 720) {
                this.screenBucket = ScreenBucket.BASE_640;
            }
            else if (widthPixels < 960) {
                this.screenBucket = ScreenBucket.BASE_800;
            }
            else {
                this.screenBucket = ScreenBucket.BASE_1080;
            }
        }
        return this.screenBucket;
    }
    
    private static ServerEndpoint getHomeEndpoint() {
        // ALPHA uses a fixed host with no override. The other phases go through resolveEndpoint,
        // so a configured HOME_SERVER URL wins. Channel ids come from the matching ServiceType
        // field and must parse as an int in ServerEndpoint.
        switch (AppContext.getBuildPhase()) {
            case ALPHA:
                return new ServerEndpoint("alpha-home.app.example", ServiceType.HOME.alphaId);
            case BETA:
                return resolveEndpoint(ServerType.HOME_SERVER, "beta-home.app.example", ServiceType.HOME.betaId);
            case RC:
                return resolveEndpoint(ServerType.HOME_SERVER, "stage-home.app.example", ServiceType.HOME.releaseId);
            default:
                return resolveEndpoint(ServerType.HOME_SERVER, "home.app.example", ServiceType.HOME.releaseId);
        }
    }
    
    private static ServerEndpoint getTimelineEndpoint() {
        // Same phase split as getHomeEndpoint, with TIMELINE_SERVER as the override key.
        switch (AppContext.getBuildPhase()) {
            case ALPHA:
                return new ServerEndpoint("timeline-alpha.app.example", ServiceType.TIMELINE.alphaId);
            case BETA:
                return resolveEndpoint(ServerType.TIMELINE_SERVER, "timeline-beta.app.example", ServiceType.TIMELINE.betaId);
            case RC:
                return resolveEndpoint(ServerType.TIMELINE_SERVER, "rc-timeline.app.example", ServiceType.TIMELINE.releaseId);
            default:
                return resolveEndpoint(ServerType.TIMELINE_SERVER, "timeline.app.example", ServiceType.TIMELINE.releaseId);
        }
    }
    
    public static String getHomeHost() {
        // A new endpoint is built on each call, so the host follows the current phase, the server
        // config and the secure-connection state.
        return getHomeEndpoint().getHost();
    }
    
    public static int getHomeChannelId() {
        return getHomeEndpoint().channelId;
    }
    
    public static String getHomeApiHost() {
        // Uses the HOME ids but its own HOME_API_SERVER override key and its own default hosts.
        switch (AppContext.getBuildPhase()) {
            case ALPHA:
                return new ServerEndpoint("alpha-homeapi.app.example", ServiceType.HOME.alphaId).getHost();
            case BETA:
                return resolveEndpoint(ServerType.HOME_API_SERVER, "beta-homeapi.app.example", ServiceType.HOME.betaId).getHost();
            case RC:
                return resolveEndpoint(ServerType.HOME_API_SERVER, "stage-homeapi.app.example", ServiceType.HOME.releaseId).getHost();
            default:
                return resolveEndpoint(ServerType.HOME_API_SERVER, "homeapi.app.example", ServiceType.HOME.releaseId).getHost();
        }
    }
    
    public static String getTimelineHost() {
        return getTimelineEndpoint().getHost();
    }
    
    public static int getTimelineChannelId() {
        return getTimelineEndpoint().channelId;
    }
    
    public static String getObsUrl() {
        switch (AppContext.getBuildPhase()) {
            default:
                // HTTPS when secure connections are in use or enabled by the app settings
                String s;
                if (ConnectivityUtils.useSecureConnection() || AppConfigHolder.getInstance().settings.httpsEnabled) {
                    s = "https://";
                }
                else {
                    s = "http://";
                }
                // No phase-specific default applies here; the host comes from AccessManager
                // through MyHomeHelper.getServerHost.
                return s + MyHomeHelper.getServerHost(ServerType.OBS_SERVER);
        }
    }
    
    public static String getObsCdnUrl() {
        // HTTPS when secure connections are in use or enabled by the app settings
        String s;
        if (ConnectivityUtils.useSecureConnection() || AppConfigHolder.getInstance().settings.httpsEnabled) {
            s = "https://";
        }
        else {
            s = "http://";
        }
        // Same scheme rule as getObsUrl, applied to the OBS_CDN_SERVER host.
        return s + MyHomeHelper.getServerHost(ServerType.OBS_CDN_SERVER);
    }
    
    public static File getInternalDir(final Context context) {
        // getDir creates the "myhome" directory in app-private storage if it is missing; mode 0
        // makes it private.
        return context.getDir("myhome", 0);
    }
    
    public static File getExternalDir(final Context context) {
        File file = null;
        final StringBuilder sb = new StringBuilder(32);
        // Builds the relative path Android/data/<package>/myhome under the external storage root.
        sb.append("Android").append(File.separatorChar).append("data").append(File.separatorChar).append(context.getPackageName()).append(File.separatorChar).append("myhome");
        final File file2 = new File(Environment.getExternalStorageDirectory(), sb.toString());
        try {
            if (!file2.exists()) {
                // Only the last path level is created. The caller gets the File back whether or
                // not it now exists, and gets null only if an exception is thrown.
                file2.mkdir();
            }
            file = file2;
            return file;
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    public final String getChannelId() {
        return channelId;
    }
}
