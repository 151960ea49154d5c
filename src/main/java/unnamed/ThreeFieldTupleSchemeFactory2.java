package unnamed;

final class ThreeFieldTupleSchemeFactory2
	implements pal {

	private ThreeFieldTupleSchemeFactory2() {
	}

	// The byte only sets this constructor apart from the private one.
	ThreeFieldTupleSchemeFactory2(byte unused) {
		this();
	}

	@Override
	public final pak a() {
		// Each call hands out a new scheme instance.
		return new ThreeFieldTupleScheme2((byte) 0);
	}
}
