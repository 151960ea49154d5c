/*
 * An IOException that wraps a cause and keeps the StickerPackageTask whose archive extraction
 * raised it.
 */
package unnamed;

import java.io.IOException;

public final class TaskIoException extends IOException {
	private static final long serialVersionUID = 1L;
	
	final StickerPackageTask request;

	public TaskIoException(StickerPackageTask request, Throwable cause) {
		super(cause);
		this.request = request;
	}
}
