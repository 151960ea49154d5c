/*
 * Creates a new standard-encoding scheme for getBalance arguments each time one is asked for.
 */
package unnamed;

final class GetBalanceArgsStandardSchemeFactory implements SchemeFactory {
   private GetBalanceArgsStandardSchemeFactory() {
   }

   GetBalanceArgsStandardSchemeFactory(byte ignored) {
      this();
   }

   public final IScheme getScheme() {
      return new GetBalanceArgsStandardScheme((byte)0);
   }
}
