/*
 * Carries one user's E2EE settings as stored in the userinfo table: mid, whether E2EE is usable,
 * the current key id and the enabled content types. E2eeKeyStore builds it from a row in
 * findUserInfo and writes its fields back in saveUserInfo. equals and hashCode cover all four
 * fields, so two instances read from the same row compare equal.
 */
package unnamed;

import java.util.Arrays;
import java.util.Set;

public final class E2eeUserInfo {
    /** User mid */
    private final String mid;
    /** Can E2EE encryption */
    private final boolean usable;
    /**
     * Id of the user's current key; findUserInfo passes -1 as the fallback when reading it.
     */
    private final int currentKeyId;
    /** Use E2EE Content Types */
    private final Set<ContentType> contentTypes;

    public E2eeUserInfo(String mid, boolean usable, int currentKeyId, Set<ContentType> contentTypes) {
        this.mid = mid;
        this.usable = usable;
        this.currentKeyId = currentKeyId;
        // The set is kept as given, by reference, and may be null when the stored types were
        // empty.
        this.contentTypes = contentTypes;
    }

    public final String getMid() {
        return mid;
    }

    /** Determine if a user can use E2EE encryption */
    public final boolean isUsable() {
        return usable;
    }

    /** Get User E2EE Content Types*/
    public final Set<ContentType> getContentTypes() {
        return contentTypes;
    }

    public final int getCurrentKeyId() {
        return currentKeyId;
    }

    @Override
    public final String toString() {
        // A null set prints as "null", via Arrays.toString on a null array.
        return "[" + "mid=" + mid + ", usable=" + usable + ", currentKeyId=" + currentKeyId + ", contentTypes=" + (Arrays.toString(contentTypes == null ? null : contentTypes.toArray())) + "]";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Comparing classes rather than using instanceof means only exact E2eeUserInfo instances
        // can be equal.
        if (obj != null && getClass() == obj.getClass()) {
            E2eeUserInfo userInfo = (E2eeUserInfo) obj;
            if (this.usable != userInfo.usable) {
                return false;
            }

            if (this.currentKeyId != userInfo.currentKeyId) {
                return false;
            }

            // Null-safe comparison: two null mids are equal, and a null against a non-null mid is
            // not.
            if (this.mid != null ? !this.mid.equals(userInfo.mid) : userInfo.mid != null) {
                return false;
            }

            // A null set equals only another null set, so an empty set and null are not equal
            // here.
            return this.contentTypes != null ? this.contentTypes.equals(userInfo.contentTypes) : userInfo.contentTypes == null;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same four fields as equals with multiplier 31, which keeps equal objects at
        // equal hash codes.
        int result = this.mid != null ? this.mid.hashCode() : 0;
        result = 31 * result + (this.usable ? 1 : 0);
        result = 31 * result + (this.contentTypes != null ? this.contentTypes.hashCode() : 0);
        result = 31 * result + this.currentKeyId;
        return result;
    }
}
