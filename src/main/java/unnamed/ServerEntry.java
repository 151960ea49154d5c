package unnamed;

/**
 * One server of the connection settings' server lists: the host its requests go to.
 */
public final class ServerEntry {
	private final String host;

	public ServerEntry(String host) {
		this.host = host;
	}

	/** The host, or null/empty when the settings name none; callers then use the default host. */
	public String getHost() {
		return host;
	}

	@Override
	public String toString() {
		return "ServerEntry [host=" + host + "]";
	}
}
