/*
 * Returns a new IssueOtpResultTupleScheme on each getScheme call; IssueOtpResult registers this
 * factory under TupleScheme.class.
 */
package unnamed;

final class IssueOtpResultTupleSchemeFactory implements SchemeFactory {
	private IssueOtpResultTupleSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new IssueOtpResultTupleScheme((byte) 0);
	}

	IssueOtpResultTupleSchemeFactory(byte ignored) {
		this();
	}
}
