/*
 * Supplies a new PaymentUserJobInfoStandardScheme on every getScheme call; PaymentUserJobInfo
 * registers it under StandardScheme.
 */
package unnamed;

final class PaymentUserJobInfoStandardSchemeFactory implements SchemeFactory
{
  private PaymentUserJobInfoStandardSchemeFactory() {}
  
  PaymentUserJobInfoStandardSchemeFactory(byte unused) {
    this();
  }
  
  @Override
  public final IScheme getScheme() {
    return new PaymentUserJobInfoStandardScheme((byte) 0);
  }
}
