/*
 * Reports a sticker package task as cancelled once its request's finished flag is set.
 */
package unnamed;

final class CancellationCheck implements CancelCheck2 {
	final StickerPackageTask request;

	CancellationCheck(StickerPackageTask request) {
		this.request = request;
	}
	
	@Override
	public boolean isCancelled() {
		return request.request.finished;
	}
}
