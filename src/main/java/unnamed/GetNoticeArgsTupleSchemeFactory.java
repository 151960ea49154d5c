/*
 * Supplies a new GetNoticeArgsTupleScheme on every getScheme() call; the byte constructor only
 * delegates to the private no-argument one.
 */
package unnamed;

final class GetNoticeArgsTupleSchemeFactory implements SchemeFactory {

  private GetNoticeArgsTupleSchemeFactory() {
  }

  GetNoticeArgsTupleSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new GetNoticeArgsTupleScheme((byte) 0);
  }

}
