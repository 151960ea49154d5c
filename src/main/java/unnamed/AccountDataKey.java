/*
 * Wraps one AccountDataKind as a comparable key, so ordering, equality and hashing all follow the
 * wrapped kind. Two keys with the same kind behave as the same key in hashed or sorted
 * collections, and ordering follows the kinds' declaration order.
 */
package unnamed;

public final class AccountDataKey implements Comparable {
    private AccountDataKind kind;

    public final int compareTo(Object obj) {
        return compareKinds((AccountDataKey) obj);
    }

    public AccountDataKey(AccountDataKind kind) {
        this.kind = kind;
    }

    public final AccountDataKind getKind() {
        return this.kind;
    }

    /**
     * A key built with a null kind throws NullPointerException here and in compareTo.
     */
    public final int hashCode() {
        return this.kind.hashCode();
    }

    private int compareKinds(AccountDataKey anotherKey) {
        int compareResult = this.kind.compareTo(anotherKey.kind);
        if (compareResult == 0) {
            return 0;
        }
        return compareResult;
    }

    public final boolean equals(Object obj) {
        return obj instanceof AccountDataKey && compareKinds((AccountDataKey) obj) == 0;
    }
}
