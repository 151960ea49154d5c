package unnamed;

final class ThreeFieldStandardSchemeFactory2
	implements SchemeFactory {

	private ThreeFieldStandardSchemeFactory2() {
	}

	// The byte only sets this constructor apart from the private one.
	ThreeFieldStandardSchemeFactory2(byte unused) {
		this();
	}

	@Override
	public final IScheme a() {
		// Each call hands out a new scheme instance.
		return new ThreeFieldStandardScheme2((byte) 0);
	}
}
