/*
 * Returns a new IssueOtpArgsStandardScheme on each getScheme call; IssueOtpArgs registers this
 * factory under StandardScheme.class.
 */
package unnamed;

final class IssueOtpArgsStandardSchemeFactory implements SchemeFactory {
	private IssueOtpArgsStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new IssueOtpArgsStandardScheme((byte) 0);
	}

	IssueOtpArgsStandardSchemeFactory(byte ignored) {
		this();
	}
}
