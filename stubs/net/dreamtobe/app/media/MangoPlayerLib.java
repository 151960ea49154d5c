/*
 * Stand-in for the streaming media player library (not served): a MediaPlayer that sends a
 * cookie header with http(s) sources. There is no relay server, so its disconnect listener is
 * only kept, never called.
 */
package net.dreamtobe.app.media;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class MangoPlayerLib extends MediaPlayer {
	public interface OnMangoPlayerServerDisconnectListener {
		void OnMangoPlayerServerDisconnect(int disconnectCode);
	}

	private String cookieHeader;
	private boolean tcpStreaming;
	private OnMangoPlayerServerDisconnectListener disconnectListener;

	public MangoPlayerLib() {
		super();
	}

	public void setCookieHeader(String cookie) {
		cookieHeader = cookie;
	}

	/** Streams over TCP instead of UDP; kept for the relay protocol, which this player lacks. */
	public void setTCPStreaming(boolean tcp) {
		tcpStreaming = tcp;
	}

	public boolean isTCPStreaming() {
		return tcpStreaming;
	}

	public void setOnMangoRelayServerDisconnectListener(OnMangoPlayerServerDisconnectListener l) {
		disconnectListener = l;
	}

	private Map<String, String> headers() {
		Map<String, String> h = new HashMap<>();
		if (cookieHeader != null && !cookieHeader.isEmpty()) {
			h.put("Cookie", cookieHeader);
		}
		return h;
	}

	@Override
	public void setDataSource(String path) throws IOException {
		if (path != null && (path.startsWith("http://") || path.startsWith("https://"))) {
			super.setDataSource(path, headers());
		} else {
			super.setDataSource(path);
		}
	}

	@Override
	public void setDataSource(Context context, Uri uri) throws IOException {
		String scheme = uri.getScheme();
		if ("http".equals(scheme) || "https".equals(scheme)) {
			super.setDataSource(context, uri, headers());
		} else {
			super.setDataSource(context, uri);
		}
	}
}
