/*
 * Hands out a fresh ErrorStandardScheme on every getScheme call; the byte argument is ignored.
 */
package unnamed;

final class ErrorStandardSchemeFactory implements SchemeFactory {
	private ErrorStandardSchemeFactory() {
	}

	ErrorStandardSchemeFactory(byte unused) {
		this();
	}

	@Override
	public final IScheme getScheme() {
		return new ErrorStandardScheme((byte)0);
	}
}
