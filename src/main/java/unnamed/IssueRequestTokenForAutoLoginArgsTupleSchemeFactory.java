/*
 * Returns a new IssueRequestTokenForAutoLoginArgsTupleScheme on each getScheme call; the args
 * class registers this factory under TupleScheme.class in its static block.
 */
package unnamed;

final class IssueRequestTokenForAutoLoginArgsTupleSchemeFactory implements
		SchemeFactory {
	private IssueRequestTokenForAutoLoginArgsTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new IssueRequestTokenForAutoLoginArgsTupleScheme((byte) 0);
	}

	IssueRequestTokenForAutoLoginArgsTupleSchemeFactory(
			byte ignored) {
		this();
	}
}
