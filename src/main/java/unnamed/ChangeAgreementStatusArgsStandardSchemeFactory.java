/*
 * Supplies a new standard scheme object on each getScheme call; ChangeAgreementStatusArgs
 * registers it through the byte constructor.
 */
package unnamed;

final class ChangeAgreementStatusArgsStandardSchemeFactory implements SchemeFactory {

		
		@Override
		public final IScheme getScheme() {
			
			return new ChangeAgreementStatusArgsStandardScheme((byte) 0);
		}
		
		
		private ChangeAgreementStatusArgsStandardSchemeFactory() {
		}

		ChangeAgreementStatusArgsStandardSchemeFactory(byte ignored) {
			this();
		}
		
	}
