/*
 * Hands out a new E2EENegotiationResultStandardScheme on each getScheme call.
 * E2EENegotiationResult registers this factory under StandardScheme.class.
 */
package unnamed;

final class E2EENegotiationResultStandardSchemeFactory implements SchemeFactory {
   private E2EENegotiationResultStandardSchemeFactory() {
   }

   E2EENegotiationResultStandardSchemeFactory(byte ignored) {
      this();
   }

   @Override
   public final IScheme getScheme() {
      return new E2EENegotiationResultStandardScheme((byte)0);
   }
}
