/*
 * Hands out a new ChannelArgsTupleScheme on each getScheme call.
 */
package unnamed;

final class ChannelArgsTupleSchemeFactory implements SchemeFactory {
  private ChannelArgsTupleSchemeFactory() {}

  ChannelArgsTupleSchemeFactory(byte b) {
    this();
  }

  @Override
  public final IScheme getScheme() {
    return new ChannelArgsTupleScheme((byte) 0);
  }
}
