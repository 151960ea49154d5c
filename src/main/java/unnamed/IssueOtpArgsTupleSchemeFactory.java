/*
 * Returns a new IssueOtpArgsTupleScheme on each call; IssueOtpArgs registers this factory under
 * TupleScheme.class.
 */
package unnamed;

final class IssueOtpArgsTupleSchemeFactory implements SchemeFactory {
	private IssueOtpArgsTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new IssueOtpArgsTupleScheme((byte) 0);
	}

	IssueOtpArgsTupleSchemeFactory(byte ignored) {
		this();
	}
}
