/*
 * Wraps the host AccessProvider so the rest of the code reads server URLs, build phase, the user's
 * own id, user and group names, tokens, region, media presets and analytics through one object.
 * Each method checks the provider and throws UnsupportedOperationException with its own message
 * when it is absent, otherwise forwards to the provider. The constructor refuses null, so
 * KeepSessionManager.init fails at once when no provider is given.
 */
package unnamed;

import android.os.Environment;

import java.util.Map;

import com.linecorp.linekeep.ui.DetailConstants;
import jp.quatenex.line.androig.common.access.AccessProvider;
import jp.quatenex.line.androig.common.access.EncodingPreset;
import jp.quatenex.line.androig.common.access.ServerType;
import jp.quatenex.line.androig.common.access.ServiceType;

public final class KeepAccessWrapper {
	private AccessProvider access;

	KeepAccessWrapper(final AccessProvider access) {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO PROCEED - NO LINE ACCESS PRIVILEGES");
		}

		this.access = access;
	}

	public static String getStoragePath() {
		// Builds external storage root, then Android/data, the package name and storage, ending in
		// a slash so callers can append file names; it needs KeepSessionManager.appContext, which
		// init sets.
		return String.format("%s/Android/data/%s/%s/", Environment.getExternalStorageDirectory().getAbsolutePath(), KeepSessionManager.appContext.getPackageName(), "storage");
	}

	public final String getPokerServerHost() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET SERVER HOST");
		}
		return access.getServerUrl(ServerType.POKER_SERVER);
	}

	/** The Keep API server the server settings name (a URL with its scheme), or null. */
	public final String getKeepApiServerUrl() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET SERVER HOST");
		}
		return access.getServerUrl(ServerType.KEEP_API_SERVER);
	}

	public final AppPhase getAppPhase() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET APP PHASE");
		}
		// The phase returned here picks the API host in KeepSessionManager.getApiAuthority.
		return access.getBuildType();
	}

	public final String getMyMid() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET MY MID");
		}
		return access.getUserMid();
	}

	public final String getUserName(String mid) {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET USER NAME BY SYNC");
		}
		return access.getUserName(mid, true);
	}

	public final void syncUserNames(Map<String, String> map) {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET USER NAME BY SYNC");
		}
		access.fillUserNames(map);
	}

	public final String getGroupName(String c2Mid) {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET GROUP NAME");
		}

		// Any exception from the provider is swallowed and an empty string returned, so callers
		// cannot tell a failed lookup from a group with an empty name.
		try {
			return access.getGroupName(c2Mid);
		} catch (Exception e) {
			new StringBuilder().append("getGroupName exception occured ").append(e);
			return "";
		}
	}

	public final String getApplicationIdentity() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET APPLICATION IDENTITY");
		}
		return access.getApplicationIdentity();
	}

	public final String getChannelAccessToken() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET CHANNEL ACCESS TOKEN");
		}
		// Both token methods ask for the KEEP service type; FirstFetchTask needs the value form to
		// be non-empty before each fetch.
		return access.getChannelAccessToken(ServiceType.KEEP);
	}

	public final String getChannelAccessTokenValue() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET CHANNEL ACCESS TOKEN");
		}
		return access.getChannelAccessTokenValue(ServiceType.KEEP);
	}

	public final String getRegionCode() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET REGION CODE");
		}
		return access.getRegionCode();
	}

	public final EncodingPreset getMediaQualityOptions() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO GET MEDIA QUALITY OPTIONS");
		}
		return access.getEncodingPreset();
	}

	public final void sendGaScreen(final String action) {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO CALL sendGaScreen");
		}

		// Only the screen name is sent; the provider's two remaining arguments are passed as null.
		access.sendAnalyticsScreen(action, null, null);
	}

	public final void sendGaEvent(final DetailConstants dc) {
		// The three fields are read before the provider check, so a null DetailConstants throws
		// NullPointerException even when a provider is present.
		final String category = dc.category;
		final String action = dc.action;
		final String label = dc.label;

		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO CALL sendGaEvent");
		}
		access.sendAnalyticsEvent(category, action, label);
	}

	public final String getObsEncryptedAccessToken() {
		if (access == null) {
			throw new UnsupportedOperationException("UNABLE TO CALL getOBSEncryptedAccessToken");
		}
		return access.getObsEncryptedAccessToken();
	}
}
