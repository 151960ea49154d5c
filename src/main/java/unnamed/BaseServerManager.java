package unnamed;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import jp.quatenex.line.androig.common.access.ServerType;

/**
 * Keeps the server settings the talk server hands out: the hosts of each ServerType (a primary
 * and a backup list) and the connection info. Both are stored in the subclass' preferences and
 * read back on first use; update() takes new ones and stores them on the executor.
 */
public abstract class BaseServerManager {

    private static final String KEY_SETTINGS = "serverSettings";
    private static final String KEY_CONN_INFO = "connInfo";

    /** The connection info in use; empty (version 0, no private hosts) until one is known. */
    protected BaseConnInfo connInfo = new ServerConnInfo(null);

    private Executor executor;
    private ServerSettings serverSettings;
    private boolean loaded;

    /**
     * Hosts by ServerType ordinal, read from {"servers": {name: host}, "backupServers": {...},
     * "talk": host}, the names being ServerType.getServerName().
     */
    public static final class ServerSettings {
        private final ServerEntry[] servers;
        private final ServerEntry[] backupServers;
        private final String talkHost;
        private final JSONObject named;

        ServerSettings(JSONObject json) {
            this.named = json.optJSONObject("servers");
            this.servers = parseServers(json.optJSONObject("servers"));
            this.backupServers = parseServers(json.optJSONObject("backupServers"));
            this.talkHost = json.optString("talk", null);
        }

        private static ServerEntry[] parseServers(JSONObject hosts) {
            if (hosts == null) {
                return null;
            }
            ServerType[] types = ServerType.values();
            ServerEntry[] entries = new ServerEntry[types.length];
            for (ServerType type : types) {
                String host = hosts.optString(type.getServerName(), null);
                if (host != null) {
                    entries[type.ordinal()] = new ServerEntry(host);
                }
            }
            return entries;
        }

        /** The backup or the primary list; null when the settings have none. */
        public ServerEntry[] getServers(boolean backup) {
            return backup ? backupServers : servers;
        }

        public String getTalkHost() {
            return talkHost;
        }
    }

    protected final void setExecutor(Executor executor) {
        this.executor = executor;
    }

    /** The stored settings, or null when none were received yet. */
    protected final synchronized ServerSettings getServerSettings() {
        if (!loaded) {
            loaded = true;
            SharedPreferences prefs = getPreferences();
            if (prefs != null) {
                JSONObject settings = parse(prefs.getString(KEY_SETTINGS, null));
                serverSettings = settings != null ? new ServerSettings(settings) : null;
                JSONObject info = parse(prefs.getString(KEY_CONN_INFO, null));
                if (info != null) {
                    applyConnectionInfo(info);
                }
            }
        }
        return serverSettings;
    }

    private static JSONObject parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** Takes new settings (with "connInfo" inside when the connection info changed too) and stores them. */
    public final void update(final JSONObject settings) {
        final JSONObject info = settings.optJSONObject("connInfo");
        synchronized (this) {
            if (info == null) {
                getServerSettings();
            }
            loaded = true;
            serverSettings = new ServerSettings(settings);
        }
        if (info != null) {
            applyConnectionInfo(info);
        }
        Runnable save = new Runnable() {
            @Override
            public void run() {
                SharedPreferences prefs = getPreferences();
                if (prefs != null) {
                    SharedPreferences.Editor editor = prefs.edit().putString(KEY_SETTINGS, settings.toString());
                    if (info != null) {
                        editor.putString(KEY_CONN_INFO, info.toString());
                    }
                    editor.apply();
                }
            }
        };
        if (executor != null) {
            executor.execute(save);
        } else {
            save.run();
        }
    }

    /** The talk server host for the account's country, from the settings or the defaults. */
    public final String getTalkServerHost(String countryCode, boolean useBackup) {
        ServerSettings settings = getServerSettings();
        return resolveHost(countryCode, useBackup, settings != null ? settings.getTalkHost() : null);
    }

    /** The host of a server the settings name outside the ServerType list (such as "tracking"), or null. */
    public final String getServerHost(String name) {
        ServerSettings settings = getServerSettings();
        return settings != null && settings.named != null ? settings.named.optString(name, null) : null;
    }

    /** Takes new connection info into use. */
    protected abstract void applyConnectionInfo(JSONObject connInfo);

    /** Where the settings are stored. */
    public abstract SharedPreferences getPreferences();

    /** The talk host: defaultHost when set, else the host for the country (or the backup host). */
    protected abstract String resolveHost(String countryCode, boolean useBackupUrls, String defaultHost);

    protected abstract String getAppVersion();

    public abstract String getAppName();

    /** Headers every request to the servers carries. */
    protected abstract Map<String, String> getHeaders();

    public abstract String getObsServerUrl();

    public abstract AdTypeKeys getServerKind(String host);

    public abstract AdTypeKeys getPrivateCdnKind(String host);

    public abstract String getRegionCode();
}
