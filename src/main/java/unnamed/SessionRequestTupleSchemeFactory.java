package unnamed;

/**
 * Hands out a fresh tuple scheme per call; the scheme keeps no state.
 */
final class SessionRequestTupleSchemeFactory
  implements ProtocolSchemeFactory
{
  @Override
  public final ProtocolScheme getScheme()
  {
    return new SessionRequestTupleScheme();
  }
}
