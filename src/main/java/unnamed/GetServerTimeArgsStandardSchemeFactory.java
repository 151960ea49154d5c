/*
 * Returns a new GetServerTimeArgsStandardScheme per call; GetServerTimeArgs registers this factory
 * under StandardScheme.class.
 */
package unnamed;

final class GetServerTimeArgsStandardSchemeFactory implements SchemeFactory {

   private GetServerTimeArgsStandardSchemeFactory() {}

   @Override
   public final IScheme getScheme() {
      return new GetServerTimeArgsStandardScheme((byte)0);
   }

   GetServerTimeArgsStandardSchemeFactory(byte marker) {
      this();
   }
}
