package unnamed;

final class FindContactByUseridResultStandardSchemeFactory implements pal {
	
	@Override
	public final pak a() {
		return new FindContactByUseridResultStandardScheme();
	}
}
