/*
 * Hands out a new BuddyContactStandardScheme on every getScheme call.
 */
package unnamed;

final class BuddyContactStandardSchemeFactory implements SchemeFactory {

    @Override
    public final IScheme getScheme() {
        return new BuddyContactStandardScheme();
    }
}
