/*
 * Holds the filters that ContactDao2.buildQuery turns into SQL. A null array, collection or
 * Boolean means no filter, and a positive limit enables paging with offset.
 */
package unnamed;

import java.util.Collection;

final class ContactQuery
{
    String contactKey;
    ContactKind[] contactKinds;
    int[] contactTypes;
    boolean countOnly;
    String nameKeyword;
    ContactCategory[] displayTypes;
    boolean favoritesOnly;
    Long addedAfter;
    Boolean firstFilter;
    Boolean hiddenFilter;
    Collection<String> mids;
    Collection<String> excludedMids;
    BlockStatus[] statuses;
    RelationType[] relations;
    String[] orderBy;
    int offset;
    int limit;

    ContactQuery() {
        super();
        this.countOnly = false;
    }
}
