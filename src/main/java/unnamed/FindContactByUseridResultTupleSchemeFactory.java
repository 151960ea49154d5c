package unnamed;

final class FindContactByUseridResultTupleSchemeFactory implements pal {
	
	@Override
	public final pak a() {
		return new FindContactByUseridResultTupleScheme();
	}
}
