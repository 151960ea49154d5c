package unnamed;

final class FinishUpdateVerificationResultStandardSchemeFactory implements ProtocolSchemeFactory
{
  @Override
  public final ProtocolScheme getScheme()
  {
    return new FinishUpdateVerificationResultStandardScheme();
  }
}
