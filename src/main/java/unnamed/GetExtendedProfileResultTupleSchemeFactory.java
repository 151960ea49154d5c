/*
 * Makes a new GetExtendedProfileResultTupleScheme on every getScheme call; the result class
 * registers it under TupleScheme.class.
 */
package unnamed;

final class GetExtendedProfileResultTupleSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new GetExtendedProfileResultTupleScheme((byte) 0);
  }

  private GetExtendedProfileResultTupleSchemeFactory() {
  }

  GetExtendedProfileResultTupleSchemeFactory(byte marker) {
    this();
  }
}
