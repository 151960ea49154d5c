package unnamed;

/**
 * Names one theme-shop package download: the shop, the product and the version to fetch.
 * Listeners of the download (ThemeDownloadListener) are told which download they hear about.
 */
public final class ThemeDownloadKey {

    public final ShopType productType;
    public final String productId;
    /** The key under which caches file the product: its product id. */
    public final String id;
    public final long version;

    public ThemeDownloadKey(ShopType productType, String productId, long version) {
        this.productType = productType;
        this.productId = productId;
        this.id = productId;
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThemeDownloadKey)) {
            return false;
        }
        ThemeDownloadKey other = (ThemeDownloadKey) o;
        return productType == other.productType && version == other.version
                && (productId == null ? other.productId == null : productId.equals(other.productId));
    }

    @Override
    public int hashCode() {
        int result = productType != null ? productType.hashCode() : 0;
        result = 31 * result + (productId != null ? productId.hashCode() : 0);
        return 31 * result + (int) (version ^ (version >>> 32));
    }

    @Override
    public String toString() {
        return "ThemeDownloadKey(" + productType + ", " + productId + ", " + version + ")";
    }
}
