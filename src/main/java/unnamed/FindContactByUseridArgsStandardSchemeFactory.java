package unnamed;

final class FindContactByUseridArgsStandardSchemeFactory implements pal {
	
	/**
	 * Each call builds a fresh scheme that holds no state.
	 */
	@Override
	public final pak a() {
		return new FindContactByUseridArgsStandardScheme();
	}	
}
