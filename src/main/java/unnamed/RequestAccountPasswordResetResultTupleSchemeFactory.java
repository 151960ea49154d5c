/*
 * Returns a new RequestAccountPasswordResetResultTupleScheme on each call; the result class
 * registers it under TupleScheme.class.
 */
package unnamed;

final class RequestAccountPasswordResetResultTupleSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme(){
		return new RequestAccountPasswordResetResultTupleScheme((byte) 0);
	}

	private RequestAccountPasswordResetResultTupleSchemeFactory() {}

	RequestAccountPasswordResetResultTupleSchemeFactory(byte b) {
		this();
	}
}
