/*
 * Passes the connection-info JSON straight to BaseConnInfo and adds nothing.
 */
package unnamed;

import org.json.JSONObject;

public final class ServerConnInfo extends BaseConnInfo {

	public ServerConnInfo(JSONObject connInfo) {
		super(connInfo);
	}

}
