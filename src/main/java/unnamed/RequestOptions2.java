/*
 * Immutable pair of request flags. The no-argument form sets enabled to true and fallback to
 * false.
 */
package unnamed;

public final class RequestOptions2 {
	public final boolean enabled;
	public final boolean fallback;
	public RequestOptions2() {
		this.enabled = true;
		this.fallback = false;
	}
	public RequestOptions2(final boolean enabled, final boolean fallback) {
		this.enabled = enabled;
		this.fallback = fallback;
	}
}
