/*
 * Makes a new GetExtendedProfileArgsTupleScheme on every getScheme call; the args class registers
 * it under TupleScheme.class.
 */
package unnamed;

final class GetExtendedProfileArgsTupleSchemeFactory
    implements SchemeFactory {

  @Override
  public final IScheme getScheme() {
    return new GetExtendedProfileArgsTupleScheme((byte) 0);
  }

  private GetExtendedProfileArgsTupleSchemeFactory() {
  }

  GetExtendedProfileArgsTupleSchemeFactory(byte marker) {
    this();
  }
}
