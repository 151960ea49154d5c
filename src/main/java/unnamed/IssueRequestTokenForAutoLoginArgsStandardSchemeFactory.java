/*
 * Returns a new IssueRequestTokenForAutoLoginArgsStandardScheme on each getScheme call; the args
 * class registers this factory under StandardScheme.class in its static block.
 */
package unnamed;

final class IssueRequestTokenForAutoLoginArgsStandardSchemeFactory implements
		SchemeFactory {
	private IssueRequestTokenForAutoLoginArgsStandardSchemeFactory() {
	}

	@Override
	public final IScheme getScheme() {
		return new IssueRequestTokenForAutoLoginArgsStandardScheme((byte) 0);
	}

	IssueRequestTokenForAutoLoginArgsStandardSchemeFactory(
			byte ignored) {
		this();
	}
}
