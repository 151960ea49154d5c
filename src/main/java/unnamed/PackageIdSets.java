package unnamed;

import java.util.Set;

/**
 * Immutable wrapper holding two ID sets for group membership classification.
 * Used during group sync to determine whether a MID belongs to a
 * member group, on-invitation group, or neither.
 */
final class PackageIdSets {

    /** First set: invited group IDs. */
    private final Set<String> firstIds;

    /** Second set: joined group IDs. */
    private final Set<String> secondIds;

    /**
     * The sets are stored without copying. fetchIdSets passes the invited ids first and the joined
     * ids second.
     */
    PackageIdSets(Set<String> set1, Set<String> set2) {
        this.firstIds = set1;
        this.secondIds = set2;
    }

    /**
     * Check whether a MID belongs to the first set.
     *
     * @param mid group MID to check
     * @return true if the set exists and contains mid
     */
    final boolean containsFirst(String mid) {
        // A null set is treated as containing nothing, so its mids fall into the third class.
        return firstIds != null && firstIds.contains(mid);
    }

    /**
     * Check whether a MID belongs to the second set.
     *
     * @param mid group MID to check
     * @return true if the set exists and contains mid
     */
    final boolean containsSecond(String mid) {
        return secondIds != null && secondIds.contains(mid);
    }
}
