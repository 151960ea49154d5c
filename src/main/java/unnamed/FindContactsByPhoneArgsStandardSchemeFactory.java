package unnamed;

final class FindContactsByPhoneArgsStandardSchemeFactory implements pal {
	
	@Override
	public final pak a() {
		return new FindContactsByPhoneArgsStandardScheme();
	}
}
