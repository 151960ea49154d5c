package unnamed;

/**
 * Hands out a fresh standard scheme per call; the scheme keeps no state.
 */
final class GenerateUserTicketArgsStandardSchemeFactory implements ProtocolSchemeFactory
{
  @Override
  public final ProtocolScheme getScheme()
  {
    return new GenerateUserTicketArgsStandardScheme();
  }
}
