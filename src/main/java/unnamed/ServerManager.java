/*
 * Supplies server endpoints and request details to BaseServerManager as a lazily created
 * singleton. It records the app version, builds request headers and a region code, and resolves
 * hosts from the stored server settings. When settings or entries are absent, it falls back to
 * DefaultServerHosts. Server lists are arrays indexed by ServerType ordinal, read from either the
 * primary or the backup list. New connection info replaces connInfo, saves its version and is
 * announced by broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import jp.quatenex.line.androig.common.AppHolder;
import jp.quatenex.line.androig.common.access.AccessFacade;
import jp.quatenex.line.androig.common.access.ServerType;

public class ServerManager extends BaseServerManager {

	private static volatile ServerManager instance = null;
	String appVersion;

	private ServerManager() {
		super.setExecutor(ExecutorManager.getInstance().getSecondaryExecutor());

		try {
			final Context application = AppHolder.getApplication();
			appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
		} catch (final PackageManager.NameNotFoundException e) {
			// A missing package entry leaves the version as unknown and logs an
			// unexpected-exception event.
			appVersion = "unknown";
			EventLogger.createEvent(PerfParam.Net_Error_UnExpected_Exception.getKey()).put(PerfParam.Api_Param_Source_Location.getKey(), "SIM::ServerManager")
					.put(PerfParam.Net_Param_Exception.getKey(), e).send();
		}
	}

	public static ServerManager getInstance() {
		if (instance == null) {
			synchronized (ServerManager.class) {
				if (instance == null) {
					final ServerManager created = new ServerManager();
					// Registered before being published to the volatile field, so a thread that
					// sees a non-null instance never sees an unregistered one.
					AppConfigHolder.register(created);
					instance = created;
				}
			}
		}
		return instance;
	}

	@Override
	protected final void applyConnectionInfo(JSONObject jsonConnInfo) {
		connInfo = new ServerConnInfo(jsonConnInfo);
		ConnInfoSettings.setVersion((long) connInfo.version);
		// The broadcast goes out last, so receivers see the new connInfo and the saved version.
		BadgeUpdater.sendBroadcast(AppHolder.getApplication(), new Intent("jp.quatenex.line.androig.common.UpdatedConnInfoSettings"));
	}

	@Override
	public final SharedPreferences getPreferences() {
		return PrefStoreRegistry.getPreferences(PrefStoreName.SERVER_INFO_MANAGER);
	}

	@Override
	protected final String resolveHost(String countryCode, boolean useBackupUrls, String defaultHost) {
		// A non-empty defaultHost is returned untouched. Otherwise, backup mode gets the backup
		// talk host. VN or ID, in any case, reads a country-specific config field when a config
		// exists. An empty result, or any other country, falls back to the default talk host; for
		// example, VN with that field empty yields getTalkServerHost.
		if (StringUtils.isEmpty(defaultHost)) {
			if (useBackupUrls) {
				return DefaultServerHosts.getBackupTalkServerHost();
			}
			if (countryCode == null || !countryCode.equalsIgnoreCase("VN") || AppHolder.getConfig() == null) {
				if (countryCode != null && countryCode.equalsIgnoreCase("ID") && AppHolder.getConfig() != null) {
					defaultHost = AppHolder.getConfig().readStaticField("TALK_SERVER_HOST_INDONESIA");
				}
			} else {
				defaultHost = AppHolder.getConfig().readStaticField("TALK_SERVER_HOST_VIETNAM");
			}
			if (StringUtils.isEmpty(defaultHost)) {
				defaultHost = DefaultServerHosts.getTalkServerHost();
			}
		}
		return defaultHost;
	}

	@Override
	protected final String getAppVersion() {
		return this.appVersion;
	}

	@Override
	public final String getAppName() {
		return AppIdentity.getAppName();
	}

	@Override
	protected final Map<String, String> getHeaders() {
		final HashMap<String, String> headers = new HashMap<String, String>();
		final String accessToken = AccessTokenHeader.getAccessToken();
		// The access header is sent only once a token exists; a new map is built on each call.
		if (accessToken != null) {
			headers.put("X-Line-Access", accessToken);
		}
		headers.put("X-Line-Application", AppIdentity.getApplicationHeader());
		// Locale.toString gives forms such as ja_JP.
		headers.put("x-lal", Locale.getDefault().toString());
		headers.put("User-Agent", AppIdentity.getUserAgent());
		return headers;
	}

	@Override
	public final String getObsServerUrl() {
		String s;
		if (super.getServerSettings() == null) {
			s = DefaultServerHosts.getObsServerHost();
		} else {
			// While offline, the backup server list is consulted.
			s = this.lookupServerUrl(ServerType.OBS_SERVER, !ConnectivityUtils.isConnected());
			if (!StringUtils.isNotEmpty(s)) {
				s = DefaultServerHosts.getObsServerHost();
			}
		}
		return s;
	}

	@Override
	public final AdTypeKeys getServerKind(final String s) {
		Object o = null;
		if (!StringUtils.isEmpty(s)) {
			// Compares case-insensitively against each configured host in this order: OBS, OBS
			// CDN, sticker, profile, shop. The first match wins, and null means no match or empty
			// input. A null lookup result never matches, because equalsIgnoreCase(null) is false.
			if (s.equalsIgnoreCase(this.lookupServerUrl(ServerType.OBS_SERVER, false))) {
				o = AdTypeKeys.OBS;
			} else if (s.equalsIgnoreCase(this.lookupServerUrl(ServerType.OBS_CDN_SERVER, false))) {
				o = AdTypeKeys.CDN_OBS;
			} else if (s.equalsIgnoreCase(this.lookupServerUrl(ServerType.STICKER_CDN_SERVER, false))) {
				o = AdTypeKeys.CDN_STICKER;
			} else if (s.equalsIgnoreCase(this.lookupServerUrl(ServerType.PROFILE_CDN_SERVER, false))) {
				o = AdTypeKeys.CDN_PROFILE;
			} else if (s.equalsIgnoreCase(this.lookupServerUrl(ServerType.SHOP_CDN_SERVER, false))) {
				o = AdTypeKeys.CDN_SHOP;
			}
		}
		return (AdTypeKeys) o;
	}

	@Override
	public final AdTypeKeys getPrivateCdnKind(final String s) {
		Object o = null;
		if (!StringUtils.isEmpty(s)) {
			final Map<String, String> privateCdnHosts = this.connInfo.privateCdnHosts;
			// Unlike getServerKind, the host must match a key exactly, including case.
			if (privateCdnHosts != null && privateCdnHosts.containsKey(s)) {
				o = AdTypeKeys.CDN_PRIVATE;
			}
		}
		return (AdTypeKeys) o;
	}

	@Override
	public final String getRegionCode() {
		// Joins the app region, the account region and the upper-cased locale country with dashes.
		// Empty parts leave their dashes, so an empty account region gives a result such as
		// JP--JP. On an exception, the partial text is logged and returned.
		final StringBuffer sb = new StringBuffer();
		try {
			final String appRegion = AppIdentity.getAppRegion();
			if (StringUtils.isNotEmpty(appRegion)) {
				sb.append(appRegion);
			}
			sb.append("-");
			final String accountRegion = AccessFacade.getProvider().getRegionCode();
			if (StringUtils.isNotEmpty(accountRegion)) {
				sb.append(accountRegion);
			}
			sb.append("-");
			final Locale locale = AppHolder.getApplication().getResources().getConfiguration().locale;
			if (locale != null) {
				final String country = locale.getCountry();
				if (country != null) {
					sb.append(country.toUpperCase());
				}
			}
		} catch (Exception e) {
			final EventLogger.Event event = EventLogger.createEvent(PerfParam.Net_Error_UnExpected_Exception.getKey());
			event.put(PerfParam.Api_Param_Source_Location.getKey(), "SIM::getRegions");
			event.put(PerfParam.Net_Param_Exception.getKey(), e);
			event.put(PerfParam.Net_Param_Cause.getKey(), sb.toString());
			event.send();
		}
		return sb.toString();
	}

	public final String getStickerCdnUrl() {
		String s;
		if (super.getServerSettings() == null) {
			s = DefaultServerHosts.getStickerCdnHost();
		} else {
			s = this.lookupServerUrl(ServerType.STICKER_CDN_SERVER, false);
			if (StringUtils.isNotEmpty(s)) {
				if (!s.startsWith("http")) {
					s = "http://" + s;
				}
			} else {
				s = DefaultServerHosts.getStickerCdnHost();
			}
		}
		return s;
	}

	/**
	 * lookup server endpoint.
	 *
	 * @param serverType enum server type.
	 * @param isUseBackupEndpoint whether to read the backup server list.
	 * @return endpoint url.
	 */
	private String lookupServerUrl(ServerType serverType, boolean isUseBackupEndpoint) {
		String s = null;
		if (super.getServerSettings() != null) {
			final ServerEntry[] serverUrls = this.getServerUrls(isUseBackupEndpoint);
			if (serverUrls != null) {
				final ServerEntry entry;
				// Entries are indexed by ServerType ordinal. An out-of-range index, a null slot or
				// an empty host falls through to the defaults below.
				if (serverType.ordinal() < serverUrls.length && (entry = serverUrls[serverType.ordinal()]) != null) {
					s = entry.getHost();
				}
				if (StringUtils.isNotEmpty(s)) {
					return s;
				}
			}
		}
		switch (serverType) {
			case OBS_SERVER:
				return DefaultServerHosts.getObsServerHost();
			case OBS_CDN_SERVER:
				return DefaultServerHosts.getObsCdnHost();
			case SHOP_CDN_SERVER:
				return DefaultServerHosts.getShopCdnHost();
			default:
				// Types without a built-in default, such as the sticker and profile CDNs, yield
				// null.
				return null;
		}
	}

	/**
	 * see {@link #lookupServerUrl(ServerType, boolean)}
	 */
	public final String getServerUrl(ServerType serverType) {
		return lookupServerUrl(serverType, false);
	}

	private ServerEntry[] getServerUrls(final boolean useBackup) {
		// Callers must check getServerSettings for null first.
		return super.getServerSettings().getServers(useBackup);
	}

	/**
	 * False when no settings exist or when neither list is present; a null primary list falls back
	 * to the backup list. True only when the ordinal is inside the array and that slot is null, so
	 * an index past the end counts as present.
	 */
	public final boolean isServerMissing(final ServerType serverType) {
		boolean missing;
		if (super.getServerSettings() == null) {
			missing = false;
		} else {
			ServerEntry[] servers = getServerUrls(false);
			if (servers == null) {
				servers = super.getServerSettings().getServers(true);
				if (servers == null) {
					return false;
				}
			}
			missing = serverType.ordinal() < servers.length && servers[serverType.ordinal()] == null;
		}
		return missing;
	}

}
