/*
 * Returns a new result tuple scheme on each getScheme call; ChangeAgreementStatusResult registers
 * it under TupleScheme.
 */
package unnamed;

final class ChangeAgreementStatusResultTupleSchemeFactory implements SchemeFactory {

	@Override
	public final IScheme getScheme() {
		
		return new ChangeAgreementStatusResultTupleScheme((byte) 0);
	}
	
	
	private ChangeAgreementStatusResultTupleSchemeFactory() {
	}

	ChangeAgreementStatusResultTupleSchemeFactory(byte ignored) {
		this();
	}
	
}
