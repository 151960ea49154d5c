/*
 * Returns a new IssueOtpResultStandardScheme on each getScheme call; IssueOtpResult registers this
 * factory under StandardScheme.class.
 */
package unnamed;

final class IssueOtpResultStandardSchemeFactory implements SchemeFactory {
	private IssueOtpResultStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new IssueOtpResultStandardScheme((byte) 0);
	}

	IssueOtpResultStandardSchemeFactory(byte ignored) {
		this();
	}
}
