/*
 * Supplies a new tuple scheme object on each getScheme call, for the TupleScheme entry of the
 * arguments' scheme map.
 */
package unnamed;

final class ChangeAgreementStatusArgsTupleSchemeFactory implements SchemeFactory {

	
	
	@Override
	public final IScheme getScheme() {
		
		return new ChangeAgreementStatusArgsTupleScheme((byte) 0);
	}
	
	
	
	private ChangeAgreementStatusArgsTupleSchemeFactory() {
	}

	ChangeAgreementStatusArgsTupleSchemeFactory(byte ignored) {
		this();
	}
	
}
