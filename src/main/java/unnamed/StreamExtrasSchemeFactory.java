/*
 * Hands out a fresh StreamExtrasStandardScheme each time getScheme is called.
 */
package unnamed;

final class StreamExtrasSchemeFactory implements SchemeFactory {
   @Override
   public final IScheme getScheme() {
      return new StreamExtrasStandardScheme();
   }
}
