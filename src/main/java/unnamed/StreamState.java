/*
 * Buffer kept by StreamManager for each stream: status, Retry-After code, merged headers and
 * received data frames.
 */
package unnamed;

import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class StreamState {
	int responseCode;
	int errorCode;
	int receivedCount;
	Map<String, String> headers = new HashMap<String, String>();
	private ArrayList<ByteSource> frames = new ArrayList<ByteSource>();
	final HttpConnection stream;

	StreamState(HttpConnection s) {
		this.stream = s;
	}

	public final void addFrame(ByteSource b) {
		this.frames.add(b);
		// Counts every frame ever added; clearFrames does not reset it, so it shows whether any
		// data arrived.
		++this.receivedCount;
	}

	public final void clearFrames() {
		this.frames.clear();
	}

	public final ByteSource getContent() {
		// Several frames are joined big-endian; one frame is returned as is; none gives an empty
		// source.
		return (frames.size() > 1) ? new CompositeByteSource(ByteOrder.BIG_ENDIAN, frames, true) : (frames.size() > 0) ? frames.get(0) : ByteSources.EMPTY;
	}
}
