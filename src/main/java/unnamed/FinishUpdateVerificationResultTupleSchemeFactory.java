package unnamed;

final class FinishUpdateVerificationResultTupleSchemeFactory
  implements ProtocolSchemeFactory
{
  @Override
  public final ProtocolScheme getScheme()
  {
    return new FinishUpdateVerificationResultTupleScheme();
  }
}
