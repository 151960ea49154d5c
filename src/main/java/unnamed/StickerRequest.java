/*
 * Mutable parameters for a sticon query, with equality over every field, so two requests built
 * alike compare equal and hash alike.
 */
package unnamed;

public final class StickerRequest {
    public int id;
    public long packageId;
    public int stickerIndex;
    public int flag;
    public boolean showBadge;

    /**
     * Only type is fixed. Changing another field after the request has been used as a key changes
     * its hash.
     */
    public final RequestType type;

    public StickerRequest(RequestType t) {
        type = t;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31. packageId is cast to int, so only its low 32 bits
        // count, and showBadge maps to 1231 or 1237 as Boolean.hashCode does. Ids differing only
        // in their high bits collide, but equals still tells them apart.
        int result = 31 * (31 * (31 * (31 * (31 * (31 + flag) + id) + (int) packageId) + (showBadge ? 1231 : 1237)) + stickerIndex) + (type == null ? 0 : type.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean flag = true;
        if (this == obj) {
            flag = true;
        } else if (obj == null) {
            flag = false;
        } else if (getClass() != obj.getClass()) {
            flag = false;
        } else {
            StickerRequest other = (StickerRequest) obj;
            if (this.flag != other.flag) {
                flag = false;
            } else if (this.id != other.id) {
                flag = false;
            } else if (this.packageId != other.packageId) {
                flag = false;
            } else if (this.showBadge != other.showBadge) {
                flag = false;
            } else if (this.stickerIndex != other.stickerIndex) {
                // type is an enum, so comparing with != by reference is exact.
                flag = false;
            } else if (this.type != other.type) {
                flag = false;
            }
        }
        return flag;
    }
}
