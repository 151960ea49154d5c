package unnamed;

final class TwoFieldStandardSchemeFactory
	implements SchemeFactory {

	private TwoFieldStandardSchemeFactory() {
	}

	// The byte only sets this constructor apart from the private one.
	TwoFieldStandardSchemeFactory(byte unused) {
		this();
	}

	@Override
	public final IScheme a() {
		// Each call hands out a new scheme instance.
		return new TwoFieldStandardScheme((byte) 0);
	}
}
