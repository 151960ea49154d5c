/*
 * Holds one shop product's details. It is built either from a server ProductDetail or from the
 * current row of a stored product cursor. Both factories derive the shop type from the product
 * type, prefix image paths with the theme base URL, and for owned products fill in the owned
 * version and whether its theme file exists. The parse methods read the comma and ampersand
 * formats that toAppVerRangeString, serializeImages, getPriceInfoString and getSalesFlagsString
 * write. computeHashCode gives a content hash that getRevision reports.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import jp.quatenex.line.androig.model.Version;
import jp.quatenex.line.androig.util.DateFormatStyle;
import jp.quatenex.line.androig.util.DateFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ProductDetailWrapper
{
    /**
     * Derived from productType by toShopType, so it is never null after either factory; it is
     * UNKNOWN for types other than THEME and STICKER.
     */
    private ShopType shopType;
    private String productId;
    private AppVerRange appVerRange;
    private String author;
    private String billingItemId;
    private String copyright;
    private String notice;
    private String details;
    /**
     * Image paths as received or stored, keyed by image type key; serializeImages writes these,
     * not shopImages.
     */
    private Map<String, List<String>> images;
    /**
     * The same keys with every path prefixed by the theme base URL; getImages and getImagesFor
     * read this map.
     */
    private Map<String, List<String>> shopImages;
    private long latestVersion;
    private String latestVersionString;
    private boolean isOwned;
    /**
     * Set only for owned products: the latest version for the default theme, otherwise the stored
     * row's value. It stays 0 when the product is not owned or when the lookup fails.
     */
    private long ownedVersion;
    private String ownedVersionString;
    private String name;
    private boolean isOnSale;
    private PriceInfo priceInfo;
    private String priceInLineCoin;
    private Set<String> salesFlags;
    private ProductType productType;
    /**
     * Validity length; 0 or less, or Integer.MAX_VALUE, counts as unlimited in isUnlimited.
     */
    private int validFor;
    private long validUntil;
    private long version;
    private String versionString;
    private boolean isAvailableForPresent;
    private boolean isAvailableForMyself;
    /**
     * Computed only for owned products and false otherwise.
     */
    private boolean isDownloaded;
    private boolean isGrantedByDefault;
    /**
     * fromProductDetail always sets it, using a NONE placeholder when the server sent none;
     * fromCursor leaves it null.
     */
    private PromotionInfo promotionInfo;
    
    private ProductDetailWrapper() {
    }
    
    /**
     * Writes lowerBound,lowerInclusive,upperBound,upperInclusive with empty text for a missing
     * bound. For example, lower bound 1.2.0 inclusive with no upper bound and upper flag false
     * gives "1.2.0,true,,false". parseAppVerRange reads this back, turning the empty bound into
     * null.
     */
    public static String toAppVerRangeString(final AppVerRange appVerRange) {
        if (appVerRange == null) {
            return null;
        }
        final String lowerBound = StringUtils.isEmpty(appVerRange.lowerBound) ? "" : appVerRange.lowerBound;
        final String upperBound = StringUtils.isEmpty(appVerRange.upperBound) ? "" : appVerRange.upperBound;
        return String.format("%1$s,%2$s,%3$s,%4$s", lowerBound, appVerRange.lowerBoundInclusive, upperBound, appVerRange.upperBoundInclusive);
    }
    
    /**
     * Builds a new map with the same keys and puts the THEME base URL in front of each path. Only
     * THEME is handled: any other shop type throws IllegalArgumentException as soon as one path is
     * met. An empty map, or one holding only empty lists, passes for every type.
     */
    private static Map<String, List<String>> convertImages(final ShopType shopType, final Map<String, List<String>> map) {
        if (map == null) {
            return null;
        }
        final HashMap<String, List<String>> hashMap = new HashMap<String, List<String>>();
        for (final String s : map.keySet()) {
            final List<String> list = map.get(s);
            final ArrayList<String> list2 = new ArrayList<String>();
            for (final String s2 : list) {
                switch (shopType) {
                    case THEME: {
                        list2.add(ThemeUrlBuilder.getBaseUrl(ShopType.THEME) + s2);
                        continue;
                    }
                    default: {
                        throw new IllegalArgumentException("shopType==" + shopType + " is not supported.");
                    }
                }
            }
            hashMap.put(s, list2);
        }
        return hashMap;
    }
    
    /**
     * Copies the server fields one by one; a null argument throws IllegalArgumentException. Image
     * conversion can throw for non-theme products that carry image paths (see convertImages).
     */
    public static final ProductDetailWrapper fromProductDetail(final ProductDetail productDetail) {
        if (productDetail == null) {
            throw new IllegalArgumentException("productDetail must be not null.");
        }
        final ProductType fromString = ProductType.fromString(productDetail.type);
        final ShopType shopType = toShopType(fromString);
        final ProductDetailWrapper productDetailWrapper = new ProductDetailWrapper();
        productDetailWrapper.appVerRange = productDetail.appVerRange;
        productDetailWrapper.author = productDetail.author;
        productDetailWrapper.billingItemId = productDetail.billingItemId;
        productDetailWrapper.copyright = productDetail.copyright;
        productDetailWrapper.details = productDetail.details;
        productDetailWrapper.isGrantedByDefault = productDetail.grantedByDefault;
        productDetailWrapper.images = productDetail.images;
        productDetailWrapper.shopImages = convertImages(shopType, productDetailWrapper.images);
        productDetailWrapper.isOnSale = productDetail.onSale;
        productDetailWrapper.isOwned = productDetail.owned;
        productDetailWrapper.isAvailableForPresent = productDetail.availableForPresent;
        productDetailWrapper.isAvailableForMyself = productDetail.availableForMyself;
        productDetailWrapper.latestVersion = productDetail.latestVersion;
        productDetailWrapper.latestVersionString = productDetail.latestVersionString;
        productDetailWrapper.name = productDetail.name;
        productDetailWrapper.notice = productDetail.notice;
        productDetailWrapper.priceInfo = productDetail.priceInfo;
        productDetailWrapper.priceInLineCoin = productDetail.priceInLineCoin;
        productDetailWrapper.productId = productDetail.productId;
        productDetailWrapper.salesFlags = productDetail.salesFlags;
        productDetailWrapper.shopType = shopType;
        productDetailWrapper.productType = fromString;
        productDetailWrapper.validFor = productDetail.validFor;
        productDetailWrapper.validUntil = productDetail.validUntil;
        productDetailWrapper.version = productDetail.version;
        productDetailWrapper.versionString = productDetail.versionString;
        // A missing promotion is replaced by a NONE placeholder, so hasPromotionInfo is true and
        // ProductDetailCache.load keeps the entry.
        if (productDetail.hasPromotionInfo()) {
            productDetailWrapper.promotionInfo = productDetail.promotionInfo;
        }
        else {
            productDetailWrapper.promotionInfo = new PromotionInfo(PromotionType.NONE);
        }
        if (productDetailWrapper.isOwned) {
            // The default theme counts as owned at its latest version without any database lookup.
            if (isDefaultTheme(shopType, productDetailWrapper.productId)) {
                productDetailWrapper.ownedVersion = productDetailWrapper.latestVersion;
                productDetailWrapper.ownedVersionString = productDetailWrapper.latestVersionString;
            }
            else {
                // the owned version is read from the locally stored product row
                final SQLiteDatabase database = DatabaseManager.getDatabase(DbType.MAIN);
                Cursor queryById = null;
                try {
                    queryById = ProductDao.queryById(database, productDetailWrapper.productId);
                    // Only the first row is read, and each column only if the cursor has it. Any
                    // exception is swallowed, so ownedVersion stays 0 and ownedVersionString null.
                    if (queryById.moveToFirst()) {
                        if (queryById.getColumnIndex(ProductTable.OWNED_VERSION.name) != -1) {
                            productDetailWrapper.ownedVersion = ProductTable.OWNED_VERSION.readLong(queryById);
                        }
                        if (queryById.getColumnIndex(ProductTable.OWNED_VERSION_STRING.name) != -1) {
                            productDetailWrapper.ownedVersionString = ProductTable.OWNED_VERSION_STRING.readString(queryById);
                        }
                    }
                }
                catch (Exception ex) {
                }
                finally {
                    // The cursor is closed even when reading fails; it is null here only if
                    // queryById threw.
                    if (queryById != null) {
                        queryById.close();
                    }
                }
            }
        }
        if (productDetailWrapper.isOwned) {
            // This must run after ownedVersion is set, because the theme file name contains that
            // version.
            productDetailWrapper.isDownloaded = isThemeDownloaded(shopType, productDetailWrapper.productId, productDetailWrapper.ownedVersion);
        }
        return productDetailWrapper;
    }
    
    /**
     * Reads the row the cursor currently points at; a null, closed, before-first or after-last
     * cursor throws IllegalArgumentException. Unlike fromProductDetail, it sets no promotion info.
     */
    public static final ProductDetailWrapper fromCursor(final Cursor cursor) {
        if (cursor == null || cursor.isClosed() || cursor.isBeforeFirst() || cursor.isAfterLast()) {
            throw new IllegalArgumentException("illegal cursor.");
        }
        // The TYPE column must exist, since getColumnIndexOrThrow throws otherwise.
        final ProductType fromString = ProductType.fromString(cursor.getString(cursor.getColumnIndexOrThrow(ProductTable.TYPE.name)));
        final ShopType shopType = toShopType(fromString);
        final ProductDetailWrapper productDetailWrapper = new ProductDetailWrapper();
        productDetailWrapper.appVerRange = parseAppVerRange(ProductTable.APP_VERSION_RANGE.readString(cursor));
        productDetailWrapper.author = ProductTable.AUTHOR.readString(cursor);
        productDetailWrapper.billingItemId = ProductTable.BILLING_ITEM_ID.readString(cursor);
        productDetailWrapper.copyright = ProductTable.COPYRIGHT.readString(cursor);
        productDetailWrapper.details = ProductTable.DETAILS.readString(cursor);
        // parseImages returns a map even for empty input, and convertImages accepts it for every
        // shop type only while it holds no paths.
        productDetailWrapper.images = parseImages(ProductTable.IMAGES.readString(cursor));
        productDetailWrapper.shopImages = convertImages(shopType, productDetailWrapper.images);
        productDetailWrapper.isOnSale = ProductTable.ON_SALE.getBoolean(cursor);
        productDetailWrapper.isOwned = ProductTable.OWNED.getBoolean(cursor);
        productDetailWrapper.isAvailableForPresent = ProductTable.AVAILABLE_FOR_PRESENT.getBoolean(cursor);
        productDetailWrapper.isAvailableForMyself = ProductTable.AVAILABLE_FOR_MYSELF.getBoolean(cursor);
        productDetailWrapper.isGrantedByDefault = ProductTable.GRANTED_BY_DEFAULT.getBoolean(cursor);
        productDetailWrapper.latestVersion = ProductTable.LATEST_VERSION.readLong(cursor);
        productDetailWrapper.latestVersionString = ProductTable.LATEST_VERSION_STRING.readString(cursor);
        productDetailWrapper.name = ProductTable.NAME.readString(cursor);
        productDetailWrapper.notice = ProductTable.NOTICE.readString(cursor);
        productDetailWrapper.priceInfo = parsePrice(ProductTable.PRICE.readString(cursor));
        productDetailWrapper.priceInLineCoin = ProductTable.PRICE_IN_COIN.readString(cursor);
        productDetailWrapper.productId = ProductTable.PRODUCT_ID.readString(cursor);
        productDetailWrapper.salesFlags = parseSalesFlags(ProductTable.SALES_FLAGS.readString(cursor));
        productDetailWrapper.shopType = shopType;
        productDetailWrapper.productType = fromString;
        productDetailWrapper.validFor = ProductTable.VALID_FOR.getInt(cursor, -1);
        productDetailWrapper.validUntil = ProductTable.VALID_UNTIL.readLong(cursor);
        productDetailWrapper.version = ProductTable.VERSION.readLong(cursor);
        productDetailWrapper.versionString = ProductTable.VERSION_STRING.readString(cursor);
        if (productDetailWrapper.isOwned) {
            if (isDefaultTheme(shopType, productDetailWrapper.productId)) {
                productDetailWrapper.ownedVersion = productDetailWrapper.latestVersion;
                productDetailWrapper.ownedVersionString = productDetailWrapper.latestVersionString;
            }
            else {
                // Here the owned version comes from the same row instead of a separate query.
                productDetailWrapper.ownedVersion = ProductTable.OWNED_VERSION.readLong(cursor);
                productDetailWrapper.ownedVersionString = ProductTable.OWNED_VERSION_STRING.readString(cursor);
            }
        }
        if (productDetailWrapper.isOwned) {
            productDetailWrapper.isDownloaded = isThemeDownloaded(shopType, productDetailWrapper.productId, productDetailWrapper.ownedVersion);
        }
        return productDetailWrapper;
    }
    
    /**
     * Null inputs count as not downloaded and the default theme always counts as downloaded.
     * Otherwise the result is whether themeFile(id, version) exists. themeFile creates the theme
     * directory as a side effect, and any exception there yields false.
     */
    private static final boolean isThemeDownloaded(final ShopType shopType, final String s, final long n) {
        if (shopType == null || s == null) {
            return false;
        }
        if (isDefaultTheme(shopType, s)) {
            return true;
        }
        try {
            return ProductFileManager.themeFile(s, n).exists();
        }
        catch (Exception ex) {
            return false;
        }
    }
    
    /**
     * True only for THEME products whose id equals the one fixed id below.
     */
    private static final boolean isDefaultTheme(final ShopType shopType, final String s) {
        if (shopType != null) {
            switch (shopType) {
                case THEME: {
                    if (s != null && "3e261192-3a69-4849-b35d-35aeddd5a368".equals(s)) {
                        return true;
                    }
                    break;
                }
            }
        }
        return false;
    }
    
    /**
     * THEME and STICKER map to the matching shop type; null and every other product type give
     * UNKNOWN.
     */
    private static final ShopType toShopType(final ProductType productType) {
        if (productType != null) {
            switch (productType) {
                case THEME: {
                    return ShopType.THEME;
                }
                case STICKER: {
                    return ShopType.STICKER;
                }
            }
        }
        return ShopType.UNKNOWN;
    }
    
    /**
     * Parses the toAppVerRangeString format; empty input gives null. Fields are filled in order,
     * and a short input stops at the first missing index, whose exception is swallowed. For
     * example, "1.0.0,true" sets the lower bound and its flag and leaves the upper bound unset.
     * Boolean.valueOf gives true only for "true", ignoring case.
     */
    private static final AppVerRange parseAppVerRange(final String input) {
        AppVerRange appVerRange = null;
        if (StringUtils.isNotEmpty(input)) {
            appVerRange = new AppVerRange();
            final String[] split = input.split(",");
            try {
                appVerRange.lowerBound = (StringUtils.isEmpty(split[0])? null: split[0]);
                appVerRange.lowerBoundInclusive = Boolean.valueOf(split[1]);
                appVerRange.upperBound = (StringUtils.isEmpty(split[2])? null: split[2]);
                appVerRange.upperBoundInclusive = Boolean.valueOf(split[3]);
            }
            catch (Exception ex) {
            }
        }
        return appVerRange;
    }
    
    /**
     * Splits on commas into a new set, so duplicates collapse and order is lost. Empty input gives
     * an empty set, never null.
     */
    private static final Set<String> parseSalesFlags(final String input) {
        final HashSet<String> set = new HashSet<String>();
        if (StringUtils.isNotEmpty(input)) {
            for (final String s : input.split(",")) {
                set.add(s);
            }
        }
        return set;
    }
    
    /**
     * Reads key=v1,v2 pairs separated by &: "a=x,y&b=z" gives {a=[x, y], b=[z]}. Pieces without
     * exactly one '=' are skipped, and empty input gives an empty map.
     */
    private static final Map<String, List<String>> parseImages(final String s) {
        final HashMap<String, List<String>> hashMap = new HashMap<String, List<String>>();
        if (StringUtils.isNotEmpty(s)) {
            final String[] split = s.split("&");
            for (int length = split.length, i = 0; i < length; ++i) {
                final String[] split2 = split[i].split("=");
                if (split2.length == 2) {
                    final ArrayList<String> list = new ArrayList<String>();
                    Collections.addAll(list, split2[1].split(","));
                    hashMap.put(split2[0], list);
                }
            }
        }
        return hashMap;
    }
    
    /**
     * Reads price,currency,unit. Java's split drops trailing empty fields, so "100,USD," yields
     * two parts: price and currency are set, index 2 throws, and the exception is logged while
     * unit stays unset. Empty input returns a PriceInfo with no fields set.
     */
    private static final PriceInfo parsePrice(final String s) {
        final PriceInfo priceInfo = new PriceInfo();
        if (StringUtils.isNotEmpty(s)) {
            try {
                final String[] split = s.split(",");
                priceInfo.price = split[0];
                priceInfo.currency = split[1];
                priceInfo.unit = split[2];
            }
            catch (Exception ex) {
                Log.w("ProductDetailWrapper", "exception at getPriceFromString", ex);
            }
        }
        return priceInfo;
    }
    
    public final ShopType getShopType() {
        return this.shopType;
    }
    
    public final String getProductId() {
        return this.productId;
    }
    
    public final AppVerRange getAppVerRange() {
        return this.appVerRange;
    }
    
    public final String getAppVerRangeString() {
        return toAppVerRangeString(this.appVerRange);
    }
    
    // -1: app version below the range, 0: within the range (or no range), 1: above the range
    public final int getAppVerCompatibility() {
        if (this.appVerRange == null) {
            return 0;
        }
        final Version current = Version.getCurrent();
        // A missing lower bound becomes 0.0.0 and a missing upper bound becomes a version with
        // every part at Integer.MAX_VALUE. An open side therefore matters only when the current
        // version equals that extreme.
        final Version parse = Version.parse((this.appVerRange.lowerBound != null) ? this.appVerRange.lowerBound : "0.0.0");
        final Version parse2 = Version.parse((this.appVerRange.upperBound != null) ? this.appVerRange.upperBound : "2147483647.2147483647.2147483647");
        final int compareTo = current.compareTo(parse);
        if (compareTo < 0) {
            return -1;
        }
        // Equality at the lower bound counts as below unless that bound is inclusive. For a range
        // 5.0.0 exclusive to 6.0.0 exclusive: current 5.0.0 gives -1, 5.5.0 gives 0, and 6.0.0
        // gives 1.
        if (compareTo == 0 && !this.appVerRange.lowerBoundInclusive) {
            return -1;
        }
        final int compareTo2 = current.compareTo(parse2);
        if (compareTo2 < 0) {
            return 0;
        }
        if (compareTo2 == 0 && this.appVerRange.upperBoundInclusive) {
            return 0;
        }
        return 1;
    }
    
    public final String getAuthor() {
        return this.author;
    }
    
    public final String getBillingItemId() {
        return this.billingItemId;
    }
    
    public final String getCopyright() {
        return this.copyright;
    }
    
    public final String getNotice() {
        return this.notice;
    }
    
    public final String getDetails() {
        return this.details;
    }
    
    public final Map<String, List<String>> getImages() {
        // Returns the URL-prefixed map, not the raw paths.
        return this.shopImages;
    }
    
    /**
     * Always a new list, empty when there is no entry for the image type, so callers may change it
     * freely.
     */
    public final List<String> getImagesFor(final ImageType imageType) {
        final ArrayList<String> list = new ArrayList<String>();
        if (this.shopImages != null && this.shopImages.containsKey(imageType.getKey())) {
            list.addAll(0, this.shopImages.get(imageType.getKey()));
        }
        return list;
    }
    
    /**
     * Inverse of parseImages over the raw paths: {a=[x, y]} gives "a=x,y". Pair order follows the
     * map's iteration order, and the result is null when there are no images.
     */
    public final String serializeImages() {
        if (this.images == null) {
            return null;
        }
        final ArrayList<String> list = new ArrayList<String>();
        for (final String s : this.images.keySet()) {
            list.add(s + "=" + StringUtils.join(this.images.get(s), ","));
        }
        return StringUtils.join(list, "&");
    }
    
    public final long getLatestVersion() {
        return this.latestVersion;
    }
    
    public final String getLatestVersionString() {
        return this.latestVersionString;
    }
    
    public final long getOwnedVersion() {
        return this.ownedVersion;
    }
    
    /**
     * Sets both forms together; isDownloaded is not recomputed.
     */
    public final void setOwnedVersion(final long ownedVersion, final String ownedVersionString) {
        this.ownedVersion = ownedVersion;
        this.ownedVersionString = ownedVersionString;
    }
    
    public final String getName() {
        return this.name;
    }
    
    public final boolean isOnSale() {
        return this.isOnSale;
    }
    
    public final PriceInfo getPriceInfo() {
        return this.priceInfo;
    }
    
    /**
     * Writes price,currency,unit with empty text for nulls, the format parsePrice reads; null when
     * there is no price info.
     */
    public final String getPriceInfoString() {
        if (this.priceInfo == null) {
            return null;
        }
        return String.format("%1$s,%2$s,%3$s", (this.priceInfo.price == null) ? "" : this.priceInfo.price, (this.priceInfo.currency == null) ? "" : this.priceInfo.currency, (this.priceInfo.unit == null) ? "" : this.priceInfo.unit);
    }
    
    public final String getPriceInLineCoin() {
        return this.priceInLineCoin;
    }
    
    public final int getPriceInLineCoinValue() {
        return DateParser.parseInt(this.priceInLineCoin, 0);
    }
    
    /**
     * Null for a null or empty set, so an empty flag set is stored as null; order follows the
     * set's iteration.
     */
    public final String getSalesFlagsString() {
        String join = null;
        if (this.salesFlags != null && this.salesFlags.size() != 0) {
            join = StringUtils.join(this.salesFlags, ",");
        }
        return join;
    }
    
    public final ProductType getProductType() {
        return this.productType;
    }
    
    public final int getValidFor() {
        return this.validFor;
    }
    
    public final long getValidUntil() {
        return this.validUntil;
    }
    
    /**
     * validFor 30 is limited; 0, -1 and Integer.MAX_VALUE are unlimited.
     */
    public final boolean isUnlimited() {
        return this.validFor <= 0 || this.validFor == Integer.MAX_VALUE;
    }
    
    /**
     * Picks one of three texts: a fixed string when the product is neither on sale nor owned,
     * another when unlimited, and otherwise a formatted text carrying validFor.
     */
    public final String getPriceText(final Context context) {
        String s;
        if (!this.isOnSale && !this.isOwned) {
            s = context.getString(2131169148);
        }
        else if (this.isUnlimited()) {
            s = context.getString(2131169147);
        }
        else {
            s = StringResources3.format(2131296342, this.validFor, String.valueOf(this.validFor));
        }
        return s;
    }
    
    /**
     * True only for limited-time products not yet owned, so an unlimited product is never
     * purchasable by this test.
     */
    public final boolean isPurchasable() {
        return !this.isUnlimited() && !this.isOwned;
    }
    
    /**
     * Unlimited products reuse getPriceText's unlimited text. A positive validUntil is shown as a
     * medium-style date, and 0 or less falls back to a third text.
     */
    public final String getValidUntilText(final Context context) {
        String s;
        if (this.isUnlimited()) {
            s = context.getString(2131169147);
        }
        else if (this.validUntil > 0L) {
            s = context.getString(2131169172, DateFormatter.format(context, new Date(this.validUntil), DateFormatStyle.MEDIUM));
        }
        else {
            s = context.getString(2131169210);
        }
        return s;
    }
    
    public final long getVersion() {
        return this.version;
    }
    
    public final String getVersionString() {
        return this.versionString;
    }
    
    public final String getVersionStringAlias() {
        return this.versionString;
    }
    
    public final boolean isOwned() {
        return this.isOwned;
    }
    
    public final void markOwned() {
        // Only the flag changes; ownedVersion and isDownloaded keep their values.
        this.isOwned = true;
    }
    
    public final boolean isGrantedByDefaultFlag() {
        return this.isGrantedByDefault;
    }
    
    public final boolean isAvailableForPresentFlag() {
        return this.isAvailableForPresent;
    }
    
    public final boolean isAvailableForMyselfFlag() {
        return this.isAvailableForMyself;
    }
    
    /**
     * Free when the coin price is empty, or when its DateParser.parseInt value, with 0 passed as
     * the second argument, is 0 or less.
     */
    public final boolean isPriceFree() {
        return StringUtils.isEmpty(this.priceInLineCoin) || DateParser.parseInt(this.priceInLineCoin, 0) <= 0;
    }
    
    public final boolean isNew() {
        // Flags are matched exactly as stored, case included.
        return this.salesFlags != null && this.salesFlags.contains("new");
    }
    
    public final boolean isDownloadedFlag() {
        return this.isDownloaded;
    }
    
    public final boolean hasPromotionInfo() {
        return this.promotionInfo != null;
    }
    
    public final boolean isPromotionActive() {
        // Requires a promotion that its own isValid accepts and whose type is not NONE, so the
        // placeholder set by fromProductDetail never counts.
        return this.hasPromotionInfo() && this.promotionInfo.isValid() && this.promotionInfo.type != PromotionType.NONE;
    }
    
    public final PromotionInfo getPromotionInfo() {
        return this.promotionInfo;
    }
    
    /**
     * NONE both when promotion info is null and when it is the placeholder.
     */
    public final PromotionType getPromotionType() {
        PromotionType type;
        if (!this.hasPromotionInfo()) {
            type = PromotionType.NONE;
        }
        else {
            type = this.promotionInfo.type;
        }
        return type;
    }
    
    // Accessors for the theme list table (ThemeSyncTask, ThemeDownloadQueue).

    public final ProductType getCategory() {
        return this.productType;
    }
    
    public final String getPrice() {
        return (this.priceInfo == null) ? null : this.priceInfo.price;
    }
    
    public final String getCurrency() {
        return (this.priceInfo == null) ? null : this.priceInfo.currency;
    }
    
    public final String getThumbnailUrl() {
        // First MY_LIST_ICON URL, or null when there is none.
        final List<String> list = this.getImagesFor(ImageType.MY_LIST_ICON);
        return list.isEmpty() ? null : list.get(0);
    }
    
    public final String getPreviewUrl() {
        final List<String> list = this.getImagesFor(ImageType.PREVIEW_THUMBNAIL);
        return list.isEmpty() ? null : list.get(0);
    }
    
    /**
     * A product carries no start of validity: it is valid from the time it is granted, so 0.
     */
    public final long getValidFrom() {
        return 0L;
    }
    
    public final boolean hasValidityPeriod() {
        return !this.isUnlimited();
    }
    
    /**
     * The size is known only once the resource is downloaded, so a product reports 0.
     */
    public final long getResourceSize() {
        return 0L;
    }
    
    public final String getSerializedAttributes() {
        return this.getSalesFlagsString();
    }

    /** The sales flags as server attributes; null when the product has none. */
    public final ProductAttributes getAttributes() {
        // parseSalesFlags never yields null, so only a wrapper whose server detail had null
        // salesFlags returns null here.
        return this.salesFlags == null ? null : new ProductAttributes(this.salesFlags);
    }

    /** The attributes' flags in the sales flags column format; null when there are none. */
    public static String serializeAttributes(final ProductAttributes attributes) {
        // Mirrors getSalesFlagsString: null and empty both give null.
        if (attributes == null || attributes.salesFlags == null || attributes.salesFlags.isEmpty()) {
            return null;
        }
        return StringUtils.join(attributes.salesFlags, ",");
    }
    
    public final boolean isAvailable() {
        // Requires availability for oneself and a current app version inside appVerRange, where
        // compatibility is 0.
        return this.isAvailableForMyself && this.getAppVerCompatibility() == 0;
    }
    
    /**
     * The server list order is written separately (ThemeListDao.updateOrder), so a product has none.
     */
    public final int getSortOrder() {
        return 0;
    }
    
    public final long getRegisteredTime() {
        // The registered time given to the theme list is the product's version value.
        return this.version;
    }
    
    public final boolean isFree() {
        return this.isPriceFree();
    }
    
    public final String getDisplayName() {
        return this.name;
    }
    
    public final boolean isEvent() {
        return this.salesFlags != null && this.salesFlags.contains("event");
    }
    
    public final boolean isPresentable() {
        return this.isAvailableForPresent;
    }
    
    public final long getStartDate() {
        return this.getValidFrom();
    }
    
    public final long getEndDate() {
        return this.validUntil;
    }
    
    public final String getExtra() {
        return this.notice;
    }
    
    /**
     * Changes whenever a field stored in the theme list changes (the content hash).
     */
    public final int getRevision() {
        // ownedVersion, isDownloaded and promotionInfo are not hashed, so changing only them keeps
        // the revision.
        return this.computeHashCode();
    }
    
    /** False once validUntil has passed; a validUntil of 0 or less never expires. */
    public final boolean isValid() {
        return this.validUntil <= 0L || this.validUntil > System.currentTimeMillis();
    }
    
    /** A subscription product carries the "subscription" sales flag and renews, so it never runs out. */
    public final boolean isSubscribed() {
        return this.salesFlags != null && this.salesFlags.contains("subscription");
    }
    
    public final boolean isDownloaded() {
        return this.isDownloaded;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        // Debug text of most fields; shopImages and priceInfo are not included.
        sb.append("ProductDetailWrapper [shopType=").append(this.shopType).append(",productId=").append(this.productId).append(",appVerRange=").append(this.appVerRange).append(",author=").append(this.author).append(",billingItemId=").append(this.billingItemId).append(",copyright=").append(this.copyright).append(",notice=").append(this.notice).append(",details=").append(this.details).append(",images=").append(this.images).append(",latestVersion=").append(this.latestVersion).append(",latestVersionString=").append(this.latestVersionString).append(",name=").append(this.name).append(",isOnSale=").append(this.isOnSale).append(",priceInLineCoin=").append(this.priceInLineCoin).append(",salesFlags=").append(this.salesFlags).append(",type=").append(this.productType).append(",validFor=").append(this.validFor).append(",validUntil=").append(this.validUntil).append(",isOwned=").append(this.isOwned).append(",ownedVersion=").append(this.ownedVersion).append(",ownedVersionString=").append(this.ownedVersionString).append(",version=").append(this.version).append(",versionString=").append(this.versionString).append(",isAvailableForPresent=").append(this.isAvailableForPresent).append(",isAvailableForMyself=").append(this.isAvailableForMyself).append(",isGrantedByDefault=").append(this.isGrantedByDefault).append(",isDownloaded=").append(this.isDownloaded).append(",promotionInfo=").append(this.promotionInfo).append(", ]");
        return sb.toString();
    }
    
    /**
     * A 31-multiplier hash seeded with 31, whose int overflow wraps. appVerRange is hashed through
     * its string form, so ranges with equal fields hash equally. ownedVersionString and shopImages
     * are not hashed either.
     */
    public final int computeHashCode() {
        final int n = 31;
        int hashCode;
        if (this.shopType == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.shopType.hashCode();
        }
        final int n3 = (n + hashCode) * 31;
        int hashCode2;
        if (this.productId == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.productId.hashCode();
        }
        final int n4 = (n3 + hashCode2) * 31;
        int hashCode3;
        if (this.appVerRange == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = toAppVerRangeString(this.appVerRange).hashCode();
        }
        final int n5 = (n4 + hashCode3) * 31;
        int hashCode4;
        if (this.author == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.author.hashCode();
        }
        final int n6 = (n5 + hashCode4) * 31;
        int hashCode5;
        if (this.billingItemId == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = this.billingItemId.hashCode();
        }
        final int n7 = (n6 + hashCode5) * 31;
        int hashCode6;
        if (this.copyright == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = this.copyright.hashCode();
        }
        final int n8 = (n7 + hashCode6) * 31;
        int hashCode7;
        if (this.notice == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = this.notice.hashCode();
        }
        final int n9 = (n8 + hashCode7) * 31;
        int hashCode8;
        if (this.details == null) {
            hashCode8 = 0;
        }
        else {
            hashCode8 = this.details.hashCode();
        }
        final int n10 = (n9 + hashCode8) * 31;
        int hashCode9;
        if (this.images == null) {
            hashCode9 = 0;
        }
        else {
            hashCode9 = this.images.hashCode();
        }
        // Primitive fields such as latestVersion, isOnSale, validFor and isOwned are mixed in
        // directly, without a null branch.
        final int n11 = ((n10 + hashCode9) * 31 + Long.valueOf(this.latestVersion).hashCode()) * 31;
        int hashCode10;
        if (this.latestVersionString == null) {
            hashCode10 = 0;
        }
        else {
            hashCode10 = this.latestVersionString.hashCode();
        }
        final int n12 = (n11 + hashCode10) * 31;
        int hashCode11;
        if (this.name == null) {
            hashCode11 = 0;
        }
        else {
            hashCode11 = this.name.hashCode();
        }
        final int n13 = ((n12 + hashCode11) * 31 + Boolean.valueOf(this.isOnSale).hashCode()) * 31;
        int hashCode12;
        if (this.priceInfo == null) {
            hashCode12 = 0;
        }
        else {
            hashCode12 = this.priceInfo.hashCode();
        }
        final int n14 = (n13 + hashCode12) * 31;
        int hashCode13;
        if (this.priceInLineCoin == null) {
            hashCode13 = 0;
        }
        else {
            hashCode13 = this.priceInLineCoin.hashCode();
        }
        final int n15 = (n14 + hashCode13) * 31;
        int hashCode14;
        if (this.salesFlags == null) {
            hashCode14 = 0;
        }
        else {
            hashCode14 = this.salesFlags.hashCode();
        }
        final int n16 = (n15 + hashCode14) * 31;
        int hashCode15;
        if (this.productType == null) {
            hashCode15 = 0;
        }
        else {
            hashCode15 = this.productType.hashCode();
        }
        final int n17 = (((n16 + hashCode15) * 31 + this.validFor) * 31 + Boolean.valueOf(this.isOwned).hashCode()) * 31;
        int hashCode16;
        // A zero validUntil or version contributes 0.
        if (this.validUntil == 0L) {
            hashCode16 = 0;
        }
        else {
            hashCode16 = Long.valueOf(this.validUntil).hashCode();
        }
        final int n18 = (n17 + hashCode16) * 31;
        int hashCode17;
        if (this.version == 0L) {
            hashCode17 = 0;
        }
        else {
            hashCode17 = Long.valueOf(this.version).hashCode();
        }
        final int n19 = (n18 + hashCode17) * 31;
        int hashCode18;
        if (this.versionString == null) {
            hashCode18 = 0;
        }
        else {
            hashCode18 = this.versionString.hashCode();
        }
        final int n20 = (n19 + hashCode18) * 31 + Boolean.valueOf(this.isAvailableForPresent).hashCode();
        final int n21 = (n20 * 31 + Boolean.valueOf(this.isAvailableForMyself).hashCode()) * 31;
        return n21 + Boolean.valueOf(this.isGrantedByDefault).hashCode();
    }
}
