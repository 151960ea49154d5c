package unnamed;

final class SingleStringTupleSchemeFactory implements SchemeFactory {
	private SingleStringTupleSchemeFactory() {
	}

	/** Package-level constructor; the argument is ignored. */
	SingleStringTupleSchemeFactory(final byte marker) {
		this();
	}

	/** {@inheritDoc} */
	@Override
	public final IScheme getScheme() {
		// Returns a new tuple scheme per call; the marker is ignored.
		return new SingleStringTupleScheme((byte) 0);
	}
}
