/*
 * Supplies a new GetNoticeArgsStandardScheme on every getScheme() call; the byte constructor only
 * delegates to the private no-argument one.
 */
package unnamed;

final class GetNoticeArgsStandardSchemeFactory implements SchemeFactory {

  private GetNoticeArgsStandardSchemeFactory() {
  }

  GetNoticeArgsStandardSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new GetNoticeArgsStandardScheme((byte) 0);
  }

}
