/*
 * Hands out a fresh LiveStreamStandardScheme each time getScheme is called.
 */
package unnamed;

final class LiveStreamSchemeFactory implements SchemeFactory {
   @Override
   public final IScheme getScheme() {
      return new LiveStreamStandardScheme();
   }
}
