/*
 * Creates a new standard scheme for GetGroupWithoutMembersArgs whenever one is requested.
 */
package unnamed;

final class GetGroupWithoutMembersArgsStandardSchemeFactory implements SchemeFactory {
    @Override
    public final IScheme getScheme() {
        return new GetGroupWithoutMembersArgsStandardScheme();
    }
}
