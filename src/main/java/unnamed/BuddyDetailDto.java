/*
 * Holds one buddy's detail in six final fields. BuddyDetailDao.getBuddyDetail builds it from a
 * database row, and fromRecord builds it from a BuddyDetail record. equals and hashCode cover all
 * six fields, and the content-type set is compared by its members.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

public final class BuddyDetailDto
{
    /**
     * The set object is stored as given to the constructor, not copied.
     */
    public final Set<ContentTypeFlag> acceptableContentTypes;
    public final boolean freePhoneCallable;
    public final String mid;
    /**
     * Holds whatever the constructor received. The DAO supplies the decoded value, while
     * fromRecord copies the record's field unchanged.
     */
    public final String phoneNumberToDial;
    public final long richMenuRevision;
    public final boolean showRichMenu;
    
    public BuddyDetailDto(final String mid, final Set<ContentTypeFlag> acceptableContentTypes, final boolean freePhoneCallable, final String phoneNumberToDial, final boolean showRichMenu, final long richMenuRevision) {
        this.mid = mid;
        this.acceptableContentTypes = acceptableContentTypes;
        this.freePhoneCallable = freePhoneCallable;
        this.phoneNumberToDial = phoneNumberToDial;
        this.showRichMenu = showRichMenu;
        this.richMenuRevision = richMenuRevision;
    }
    
    /**
     * Only the content types are converted, through toContentTypes; the other fields are copied as
     * they are.
     */
    public static BuddyDetailDto fromRecord(final BuddyDetail buddyDetail) {
        return new BuddyDetailDto(buddyDetail.mid, toContentTypes(buddyDetail.acceptableContentTypes), buddyDetail.freePhoneCallable, buddyDetail.phoneNumberToDial, buddyDetail.showRichMenu, buddyDetail.richMenuRevision);
    }
    
    /**
     * Unlike BuddyDetailDao.toContentTypeFlags, which skips unmapped types, this adds whatever
     * fromContentType returns. Every ContentType in the set must therefore map to a flag, because
     * a null element makes EnumSet.copyOf throw NullPointerException.
     */
    private static final Set<ContentTypeFlag> toContentTypes(final Set<ContentType> set) {
        final ArrayList list = new ArrayList();
        final Iterator<ContentType> iterator = set.iterator();

        while(iterator.hasNext()) {
            list.add(ContentTypeFlag.fromContentType(iterator.next()));
        }

        // EnumSet.copyOf rejects an empty plain collection, so an empty input set takes the noneOf
        // branch.
        if (list.size() > 0) {
            return EnumSet.copyOf(list);
        }
        return EnumSet.noneOf(ContentTypeFlag.class);
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("BuddyDetailDto");
        sb.append("[");
        sb.append("mid=");
        sb.append(this.mid);
        sb.append(", acceptableContentTypes=");
        sb.append(this.acceptableContentTypes);
        sb.append(", freePhoneCallable=");
        sb.append(this.freePhoneCallable);
        sb.append(", phoneNumberToDial=");
        sb.append(this.phoneNumberToDial);
        sb.append(", showRichMenu=");
        sb.append(this.showRichMenu);
        sb.append(", richMenuRevision=");
        sb.append(this.richMenuRevision);
        sb.append("]");
        return sb.toString();
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields with the usual multiplier of 31. The order differs from the
        // constructor's but only has to stay fixed. The set contributes Set.hashCode, which
        // depends only on its members, so it agrees with the member-based check in equals.
        int result = (this.mid == null) ? 0 : this.mid.hashCode();
        result = 31 * result + (this.freePhoneCallable ? 1 : 0);
        result = 31 * result + ((this.phoneNumberToDial == null) ? 0 : this.phoneNumberToDial.hashCode());
        result = 31 * result + ((this.acceptableContentTypes == null) ? 0 : this.acceptableContentTypes.hashCode());
        result = 31 * result + (this.showRichMenu ? 1 : 0);
        // Folds the 64-bit revision into 32 bits by XORing its high half into its low half.
        // Example: revision 2^32 + 1 has high half 1 and low half 1, giving 1 ^ 1 = 0.
        result = 31 * result + (int)(this.richMenuRevision ^ (this.richMenuRevision >>> 32));
        return result;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof BuddyDetailDto)) {
            return false;
        }
        final BuddyDetailDto buddyDetailDto = (BuddyDetailDto)o;
        // This comparison is null-safe: two null mids count as equal.
        if (this.mid == null) {
            if (buddyDetailDto.mid != null) {
                return false;
            }
        }
        else if (!this.mid.equals(buddyDetailDto.mid)) {
            return false;
        }
        if (this.freePhoneCallable != buddyDetailDto.freePhoneCallable) {
            return false;
        }
        if (this.phoneNumberToDial == null) {
            if (buddyDetailDto.phoneNumberToDial != null) {
                return false;
            }
        }
        else if (!this.phoneNumberToDial.equals(buddyDetailDto.phoneNumberToDial)) {
            return false;
        }
        if (this.acceptableContentTypes == null && buddyDetailDto.acceptableContentTypes != null) {
            return false;
        }
        if (this.acceptableContentTypes != null && buddyDetailDto.acceptableContentTypes == null) {
            return false;
        }
        // Two sets count as equal when their sizes match and this set contains all of the other's
        // members. The checks above guarantee the other set is non-null here. Example: {TEXT,
        // STICKER} equals {STICKER, TEXT}, but {TEXT} never equals {TEXT, STICKER}.
        if (this.acceptableContentTypes != null && this.acceptableContentTypes.size() != buddyDetailDto.acceptableContentTypes.size()) {
            return false;
        }
        if (this.acceptableContentTypes != null && !this.acceptableContentTypes.containsAll(buddyDetailDto.acceptableContentTypes)) {
            return false;
        }
        if (this.showRichMenu != buddyDetailDto.showRichMenu) {
            return false;
        }
        if (this.richMenuRevision != buddyDetailDto.richMenuRevision) {
            return false;
        }
        return true;
    }
}
