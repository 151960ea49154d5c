package unnamed;

/**
 * Returns a new scheme on every call. SCHEMES keeps only this factory.
 */
final class AcquireCallRouteArgsTupleSchemeFactory implements pal {
	@Override
	public final pak a() {
		return new AcquireCallRouteArgsTupleScheme();
	}
}
