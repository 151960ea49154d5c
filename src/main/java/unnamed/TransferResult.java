/*
 * Immutable outcome of a transfer: a status plus an HTTP-style code, -1 where no response applies;
 * the error is always null here.
 */
package unnamed;

public final class TransferResult {
	private final TransferStatus status;
	private final Throwable error;
	private final int httpCode;

	public TransferResult(TransferStatus status, int httpCode) {
		this.status = status;
		error = null;
		this.httpCode = httpCode;
	}

	public final TransferStatus getStatus() {
		return status;
	}

	public final Throwable getError() {
		return error;
	}
}
