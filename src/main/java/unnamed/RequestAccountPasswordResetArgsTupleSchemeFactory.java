/*
 * Creates a new RequestAccountPasswordResetArgsTupleScheme on each call; the args class registers
 * it under TupleScheme.class.
 */
package unnamed;

final class RequestAccountPasswordResetArgsTupleSchemeFactory implements SchemeFactory {
	@Override
	public final IScheme getScheme(){
		return new RequestAccountPasswordResetArgsTupleScheme((byte) 0);
	}

	private RequestAccountPasswordResetArgsTupleSchemeFactory() {}

	RequestAccountPasswordResetArgsTupleSchemeFactory(byte b) {
		this();
	}
}
