/*
 * Ties each server endpoint to an AdTypeKeys category and the ServerType host it is sent to.
 */
package unnamed;

import jp.quatenex.line.androig.common.access.ServerType;

public enum ServerEndpoint2 {
	MYHOME(AdTypeKeys.MYHOME, ServerType.HOME_SERVER),
	TIMELINE(AdTypeKeys.TIMELINE, ServerType.TIMELINE_SERVER),
	HOMEAPI(AdTypeKeys.HOMEAPI, ServerType.HOME_API_SERVER);

	public final AdTypeKeys apiCategory;
	public final ServerType serverHost;
	private ServerEndpoint2(final AdTypeKeys apiCategory, final ServerType serverHost) {
		this.apiCategory = apiCategory;
		this.serverHost = serverHost;
	}
}
