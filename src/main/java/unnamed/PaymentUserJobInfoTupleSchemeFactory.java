/*
 * Supplies a new PaymentUserJobInfoTupleScheme on every getScheme call; PaymentUserJobInfo
 * registers it under TupleScheme.
 */
package unnamed;

final class PaymentUserJobInfoTupleSchemeFactory implements SchemeFactory
{
  private PaymentUserJobInfoTupleSchemeFactory() {}
  
  PaymentUserJobInfoTupleSchemeFactory(byte unused) {
    this();
  }
  
  @Override
  public final IScheme getScheme() {
    return new PaymentUserJobInfoTupleScheme((byte) 0);
  }
}
