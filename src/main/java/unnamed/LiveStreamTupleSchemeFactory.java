/*
 * Hands out a fresh LiveStreamTupleScheme each time getScheme is called.
 */
package unnamed;

final class LiveStreamTupleSchemeFactory implements SchemeFactory {
   @Override
   public final IScheme getScheme() {
      return new LiveStreamTupleScheme();
   }
}
