package unnamed;

final class FindContactByUseridArgsTupleSchemeFactory implements pal {
	@Override
	public final pak a() {
		return new FindContactByUseridArgsTupleScheme();
	}
}
