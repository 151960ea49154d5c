package unnamed;

final class TwoFieldTupleSchemeFactory
	implements SchemeFactory {

	private TwoFieldTupleSchemeFactory() {
	}

	// The byte only sets this constructor apart from the private one.
	TwoFieldTupleSchemeFactory(byte unused) {
		this();
	}

	@Override
	public final IScheme a() {
		// Each call hands out a new scheme instance.
		return new TwoFieldTupleScheme((byte) 0);
	}
}
