package unnamed;

import java.util.Map;

import org.jboss.netty.buffer.ChannelBuffers;
import org.jboss.netty.handler.codec.http.DefaultHttpChunk;
import org.jboss.netty.handler.codec.http.HttpChunk;
import org.jboss.netty.handler.stream.ChunkedInput;

/**
 * A request body over 8192 bytes, written after the headers as HTTP chunks of at most 8192 bytes
 * each, then the last (empty) chunk. With encryption each chunk is encrypted on its own; the
 * header map goes into the first one only.
 */
public class ChunkedRequestBody implements ChunkedInput {
	private static final int CHUNK_SIZE = 8192;

	private final byte[]				body;
	private final boolean				encrypt;
	/** A stored session value is in use (X-LS is in the header map). */
	private final boolean				sessionCached;
	private final AdTypeKeys			typeKey;
	private final Map<String, String>	headers;
	private final byte[]				secretKey;
	private int							offset;
	private boolean						lastSent;

	public ChunkedRequestBody(final ByteBody message, final boolean encrypt, final boolean sessionCached,
			final AdTypeKeys typeKey, final Map<String, String> headers, final byte[] secretKey) {
		this.body = message.toBytes();
		this.encrypt = encrypt;
		this.sessionCached = sessionCached;
		this.typeKey = typeKey;
		this.headers = headers;
		this.secretKey = secretKey;
	}

	@Override
	public boolean hasNextChunk() {
		return !lastSent;
	}

	@Override
	public Object nextChunk() throws Exception {
		if (lastSent) {
			return null;
		}
		if (offset >= body.length) {
			lastSent = true;
			return HttpChunk.LAST_CHUNK;
		}
		final int length = Math.min(CHUNK_SIZE, body.length - offset);
		byte[] chunk = new byte[length];
		System.arraycopy(body, offset, chunk, 0, length);
		if (encrypt) {
			chunk = PayloadCipher.encrypt(typeKey, offset == 0 ? headers : null, secretKey, chunk, length);
			if (chunk == null) {
				// An empty chunk would end the body early.
				throw new IllegalStateException("request chunk could not be encrypted");
			}
		}
		offset += length;
		return new DefaultHttpChunk(ChannelBuffers.wrappedBuffer(chunk));
	}

	@Override
	public boolean isEndOfInput() {
		return lastSent;
	}

	@Override
	public void close() {
		offset = body.length;
	}
}
