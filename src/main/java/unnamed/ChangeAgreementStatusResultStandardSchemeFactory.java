/*
 * Returns a new result standard scheme on each getScheme call; ChangeAgreementStatusResult creates
 * it through the byte constructor for its scheme map.
 */
package unnamed;

final class ChangeAgreementStatusResultStandardSchemeFactory implements SchemeFactory {

	
	
		@Override
		public final IScheme getScheme() {
			
			return new ChangeAgreementStatusResultStandardScheme((byte) 0);
		}
		
		
		
		private ChangeAgreementStatusResultStandardSchemeFactory() {
		}

		ChangeAgreementStatusResultStandardSchemeFactory(byte ignored) {
			this();
		}
		
}
