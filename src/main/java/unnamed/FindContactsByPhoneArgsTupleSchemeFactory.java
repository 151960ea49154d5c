package unnamed;

final class FindContactsByPhoneArgsTupleSchemeFactory implements pal {
	
	@Override
	public final pak a() {
		return new FindContactsByPhoneArgsTupleScheme();
	}	
}
