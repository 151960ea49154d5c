package unnamed;

final class ThreeFieldTupleSchemeFactory2
	implements SchemeFactory {

	private ThreeFieldTupleSchemeFactory2() {
	}

	// The byte only sets this constructor apart from the private one.
	ThreeFieldTupleSchemeFactory2(byte unused) {
		this();
	}

	@Override
	public final IScheme a() {
		// Each call hands out a new scheme instance.
		return new ThreeFieldTupleScheme2((byte) 0);
	}
}
