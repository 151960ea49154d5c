/*
 * Describes one requested sticker resource by file type, package id and package version, with the
 * meta version and code set afterwards. All five fields take part in equals and hashCode, so
 * instances can serve as hash keys. Because metaVer and sticonCode can change, set them before a
 * request is used as a key.
 */
package unnamed;

public final class StickerResourceRequest
{
    public final StickerFileType resourceType;
    public final int packageId;
    public final int packageVer;
    public int metaVer;
    public int sticonCode;

    public StickerResourceRequest(StickerFileType resourceType, int packageId, int packageVer)
    {
        this.resourceType = resourceType;
        this.packageId = packageId;
        this.packageVer = packageVer;
    }

    @Override
    public final int hashCode()
    {
        // Each step adds one field and multiplies by 31, except the last, which adds sticonCode
        // without multiplying. With every number 0 and a null type the result is 31^5 = 28629151.
        // The type contributes the enum's identity hash, which fits equals comparing types by
        // reference.
        int result = 31;
        int metaVer = 31 * (result + this.metaVer);
        int packageId = 31 * (metaVer + this.packageId);
        int packageVer = 31 * (packageId + this.packageVer);
        int resourceType = 31 * (packageVer + (this.resourceType == null ? 0 : this.resourceType.hashCode()));
        int sticonCode = resourceType + this.sticonCode;
        return sticonCode;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        StickerResourceRequest other = (StickerResourceRequest) obj;
        if (this.metaVer != other.metaVer) {
            return false;
        }
        if (this.packageId != other.packageId) {
            return false;
        }
        if (this.packageVer != other.packageVer) {
            return false;
        }
        if (this.resourceType != other.resourceType) {
            return false;
        }
        if (this.sticonCode != other.sticonCode) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("SticonResourceRequest [");
        sb.append("resourceType=").append(resourceType).append(", ");
        sb.append("packageId=").append(packageId).append(", ");
        sb.append("packageVer=").append(packageVer).append(", ");
        sb.append("metaVer=").append(metaVer).append(", ");
        sb.append("sticonCode=").append(sticonCode);
        return sb.append("]").toString();
    }
}
