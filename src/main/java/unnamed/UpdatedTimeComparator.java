package unnamed;

import java.util.Comparator;

/**
 * Descending comparator for GroupModels based on updated time only.
 */
final class UpdatedTimeComparator implements Comparator {

    /**
     * Descending order: times 5 and 3 compare as -1, so 5 comes first. Equal times keep their
     * input order because Collections.sort is stable.
     */
    @Override
    public int compare(Object object1, Object object2) {
        GroupModel item1 = (GroupModel) object1;
        GroupModel item2 = (GroupModel) object2;
        // higher update time wins
        if (item1.updatedTime < item2.updatedTime) {
            return 1;
        } else if (item1.updatedTime > item2.updatedTime) {
            return -1;
        } else {
            return 0;
        }
    }
}
