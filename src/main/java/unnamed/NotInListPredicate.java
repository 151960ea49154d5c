/*
 * Accepts a non-null contact whose mid is not in the excluded list. Null contacts are always
 * rejected.
 */
package unnamed;

import java.util.List;

final class NotInListPredicate implements Predicate<Contact3> {
    private final List<String> excludedMids;

    @Override
    public final boolean test(Contact3 contact2) {
        return contact2 != null && !excludedMids.contains(contact2.mid);
    }

    NotInListPredicate(List<String> excludedMids) {
        this.excludedMids = excludedMids;
    }
}
