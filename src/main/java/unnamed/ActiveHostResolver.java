/*
 * Implements the HttpClient host-name resolver through HostChecker: both the shared instance and
 * each lookup exist only while HostChecker accepts the input, otherwise null is returned.
 */
package unnamed;

import java.net.InetAddress;

import org.apache.http.conn.scheme.HostNameResolver;

public final class ActiveHostResolver implements HostNameResolver
{

	public static ActiveHostResolver getInstance()
	{
		return HostChecker.getInstance().isValid(null) ? instance != null ? instance : (instance = new ActiveHostResolver()) : null;
	}

	public InetAddress resolve(String host)
	{
		return HostChecker.getInstance().isValid(host) ? HostChecker.getInstance().resolve(host) : null;
	}

	private static volatile ActiveHostResolver instance;
}
