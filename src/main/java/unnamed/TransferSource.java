/*
 * Input for an upload: either a stream with its byte length, read by uploadStream, or a length
 * with copy info for an already stored object, which uploadFile uses to copy instead of upload.
 */
package unnamed;

import java.io.InputStream;

import jp.quatenex.line.androig.obs.model.OBSCopyInfo;

public final class TransferSource {
	final InputStream stream;
	final int length;
	final OBSCopyInfo copyInfo;

	public TransferSource(InputStream stream, int length) {
		this.stream = stream;
		this.length = length;
		copyInfo = null;
	}

	public TransferSource(int length, OBSCopyInfo copyInfo) {
		stream = null;
		this.length = length;
		this.copyInfo = copyInfo;
	}
}
