/*
 * Holds the full server description of one shop product in 34 numbered Thrift fields and moves it
 * to and from a TProtocol. Strings, collections and nested structs count as present when they are
 * non-null. The twelve primitive fields (flags, versions, validity numbers) record presence in
 * issetBits, and each of their setters marks its bit. read accepts fields in whatever order the
 * input gives them and skips what it does not recognise, while write emits present fields in id
 * order. compareTo, equals and hashCode all consult presence first, so an explicitly assigned
 * default differs from an unassigned field.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;

/**
 * Full description of one shop product (sticker package, theme...): versions, prices, images by kind, sale and present flags, promotion.
 */
public class ProductDetail
  implements Serializable, Cloneable, Comparable, TBase
{
	static final TStruct STRUCT_DESC = new TStruct("ProductDetail");
	/**
	 * Each descriptor pairs the wire field id with its Thrift type code: 11 string, 12 struct, 2
	 * bool, 10 i64, 8 i32, 14 set, 13 map, 15 list. read accepts a field only when both the id and
	 * the type match.
	 */
	static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 1);
	static final TField TYPE_FIELD_DESC = new TField("type", (byte) 11, (short) 2);
	static final TField NAME_FIELD_DESC = new TField("name", (byte) 11, (short) 3);
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 4);
	static final TField SUBTITLE_FIELD_DESC = new TField("subtitle", (byte) 11, (short) 5);
	static final TField AUTHOR_FIELD_DESC = new TField("author", (byte) 11, (short) 6);
	static final TField BILLING_ITEM_ID_FIELD_DESC = new TField("billingItemId", (byte) 11, (short) 7);
	static final TField COPYRIGHT_FIELD_DESC = new TField("copyright", (byte) 11, (short) 8);
	static final TField NOTICE_FIELD_DESC = new TField("notice", (byte) 11, (short) 9);
	static final TField DETAILS_FIELD_DESC = new TField("details", (byte) 11, (short) 10);
	static final TField THUMBNAIL_URL_FIELD_DESC = new TField("thumbnailUrl", (byte) 11, (short) 11);
	static final TField PRICE_FIELD_DESC = new TField("price", (byte) 11, (short) 12);
	/**
	 * Field 13 is a nested struct whose layout belongs to PriceInfo's own read and write.
	 */
	static final TField PRICE_INFO_FIELD_DESC = new TField("priceInfo", (byte) 12, (short) 13);
	static final TField PRICE_IN_LINE_COIN_FIELD_DESC = new TField("priceInLineCoin", (byte) 11, (short) 14);
	static final TField ON_SALE_FIELD_DESC = new TField("onSale", (byte) 2, (short) 15);
	static final TField OWNED_FIELD_DESC = new TField("owned", (byte) 2, (short) 16);
	static final TField GRANTED_BY_DEFAULT_FIELD_DESC = new TField("grantedByDefault", (byte) 2, (short) 17);
	static final TField AVAILABLE_FOR_PRESENT_FIELD_DESC = new TField("availableForPresent", (byte) 2, (short) 18);
	static final TField AVAILABLE_FOR_MYSELF_FIELD_DESC = new TField("availableForMyself", (byte) 2, (short) 19);
	static final TField HAS_ANIMATION_FIELD_DESC = new TField("hasAnimation", (byte) 2, (short) 20);
	static final TField RECOMMENDED_FIELD_DESC = new TField("recommended", (byte) 2, (short) 21);
	static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 22);
	static final TField VERSION_STRING_FIELD_DESC = new TField("versionString", (byte) 11, (short) 23);
	static final TField LATEST_VERSION_FIELD_DESC = new TField("latestVersion", (byte) 10, (short) 24);
	static final TField LATEST_VERSION_STRING_FIELD_DESC = new TField("latestVersionString", (byte) 11, (short) 25);
	/**
	 * validFor travels as an i32, while validUntil and expiresAt travel as i64. The first
	 * therefore holds only 32-bit values and the other two hold 64-bit values.
	 */
	static final TField VALID_FOR_FIELD_DESC = new TField("validFor", (byte) 8, (short) 26);
	static final TField VALID_UNTIL_FIELD_DESC = new TField("validUntil", (byte) 10, (short) 27);
	static final TField EXPIRES_AT_FIELD_DESC = new TField("expiresAt", (byte) 10, (short) 28);
	static final TField SALES_FLAGS_FIELD_DESC = new TField("salesFlags", (byte) 14, (short) 29);
	/**
	 * images is a map from string keys to lists of strings (a type 13 map whose values are type 15
	 * lists). labels is a plain list of strings, and properties is a string-to-string map.
	 */
	static final TField IMAGES_FIELD_DESC = new TField("images", (byte) 13, (short) 30);
	static final TField LABELS_FIELD_DESC = new TField("labels", (byte) 15, (short) 31);
	static final TField PROPERTIES_FIELD_DESC = new TField("properties", (byte) 13, (short) 32);
	static final TField PROMOTION_INFO_FIELD_DESC = new TField("promotionInfo", (byte) 12, (short) 33);
	static final TField APP_VER_RANGE_FIELD_DESC = new TField("appVerRange", (byte) 12, (short) 34);

	public String productId;
	public String type;
	public String name;
	public String title;
	public String subtitle;
	public String author;
	public String billingItemId;
	public String copyright;
	public String notice;
	public String details;
	public String thumbnailUrl;
	public String price;
	public PriceInfo priceInfo;
	public String priceInLineCoin;
	/**
	 * Primitive fields start as false or 0, so their value alone cannot tell whether the server
	 * sent them; issetBits records that instead.
	 */
	public boolean onSale;
	public boolean owned;
	public boolean grantedByDefault;
	public boolean availableForPresent;
	public boolean availableForMyself;
	public boolean hasAnimation;
	public boolean recommended;
	public long version;
	public String versionString;
	public long latestVersion;
	public String latestVersionString;
	public int validFor;
	public long validUntil;
	public long expiresAt;
	/**
	 * Collections are kept exactly as the setter received them or as read built them. No copy is
	 * made here, so a caller that later changes its own set changes this object too.
	 */
	public Set<String> salesFlags;
	public Map<String,List<String>> images;
	public List<String> labels;
	public Map<String,String> properties;
	public PromotionInfo promotionInfo;
	public AppVerRange appVerRange;
	/**
	 * Bit layout: 0 onSale, 1 owned, 2 grantedByDefault, 3 availableForPresent, 4
	 * availableForMyself, 5 hasAnimation, 6 recommended, 7 version, 8 latestVersion, 9 validFor,
	 * 10 validUntil, 11 expiresAt. For example, setOwned(true) then setVersion(5) on a new object
	 * gives 2 | 128 = 130. Any primitive whose bit is clear is left out of write, compareTo and
	 * hashCode, whatever value it holds.
	 */
	private int issetBits;

	/**
	 * Starts with every field absent: references are null and issetBits is 0.
	 */
	public ProductDetail()
	{
	}

	public String getProductId()
	{
		return this.productId;
	}

	/**
	 * Returns this so that setters chain, for example new
	 * ProductDetail().setProductId(id).setType(t). The value is not checked.
	 */
	public ProductDetail setProductId(String productId)
	{
		// Assigning null makes productId absent again: isSetProductId turns false and write leaves
		// field 1 out.
		this.productId = productId;
		return this;
	}

	public boolean isSetProductId()
	{
		// Every reference field defines presence as non-null, with no separate bit.
		return this.productId != null;
	}

	public String getType()
	{
		return this.type;
	}

	public ProductDetail setType(String type)
	{
		this.type = type;
		return this;
	}

	public boolean isSetType()
	{
		return this.type != null;
	}

	public String getName()
	{
		return this.name;
	}

	public ProductDetail setName(String name)
	{
		this.name = name;
		return this;
	}

	public boolean isSetName()
	{
		return this.name != null;
	}

	public String getTitle()
	{
		return this.title;
	}

	public ProductDetail setTitle(String title)
	{
		this.title = title;
		return this;
	}

	public boolean isSetTitle()
	{
		return this.title != null;
	}

	public String getSubtitle()
	{
		return this.subtitle;
	}

	public ProductDetail setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
		return this;
	}

	public boolean isSetSubtitle()
	{
		return this.subtitle != null;
	}

	public String getAuthor()
	{
		return this.author;
	}

	public ProductDetail setAuthor(String author)
	{
		this.author = author;
		return this;
	}

	public boolean isSetAuthor()
	{
		return this.author != null;
	}

	public String getBillingItemId()
	{
		return this.billingItemId;
	}

	public ProductDetail setBillingItemId(String billingItemId)
	{
		this.billingItemId = billingItemId;
		return this;
	}

	public boolean isSetBillingItemId()
	{
		return this.billingItemId != null;
	}

	public String getCopyright()
	{
		return this.copyright;
	}

	public ProductDetail setCopyright(String copyright)
	{
		this.copyright = copyright;
		return this;
	}

	public boolean isSetCopyright()
	{
		return this.copyright != null;
	}

	public String getNotice()
	{
		return this.notice;
	}

	public ProductDetail setNotice(String notice)
	{
		this.notice = notice;
		return this;
	}

	public boolean isSetNotice()
	{
		return this.notice != null;
	}

	public String getDetails()
	{
		return this.details;
	}

	public ProductDetail setDetails(String details)
	{
		this.details = details;
		return this;
	}

	public boolean isSetDetails()
	{
		return this.details != null;
	}

	public String getThumbnailUrl()
	{
		return this.thumbnailUrl;
	}

	public ProductDetail setThumbnailUrl(String thumbnailUrl)
	{
		this.thumbnailUrl = thumbnailUrl;
		return this;
	}

	public boolean isSetThumbnailUrl()
	{
		return this.thumbnailUrl != null;
	}

	public String getPrice()
	{
		return this.price;
	}

	public ProductDetail setPrice(String price)
	{
		this.price = price;
		return this;
	}

	public boolean isSetPrice()
	{
		return this.price != null;
	}

	public PriceInfo getPriceInfo()
	{
		return this.priceInfo;
	}

	public ProductDetail setPriceInfo(PriceInfo priceInfo)
	{
		this.priceInfo = priceInfo;
		return this;
	}

	public boolean isSetPriceInfo()
	{
		return this.priceInfo != null;
	}

	public String getPriceInLineCoin()
	{
		return this.priceInLineCoin;
	}

	public ProductDetail setPriceInLineCoin(String priceInLineCoin)
	{
		this.priceInLineCoin = priceInLineCoin;
		return this;
	}

	public boolean isSetPriceInLineCoin()
	{
		return this.priceInLineCoin != null;
	}

	public boolean isOnSale()
	{
		return this.onSale;
	}

	public ProductDetail setOnSale(boolean onSale)
	{
		this.onSale = onSale;
		// Marks bit 0, so onSale is written even when it is false. To clear presence, call
		// setOnSaleIsSet(false): the stored value stays, but write, compareTo and hashCode stop
		// seeing it.
		setOnSaleIsSet(true);
		return this;
	}

	public boolean isSetOnSale()
	{
		return (this.issetBits & (1 << 0)) != 0;
	}

	public void setOnSaleIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			// The inverted mask ~(1 << 0) clears bit 0 and nothing else. With issetBits 131 this
			// leaves 130; with 130 nothing changes because bit 0 was already clear.
			this.issetBits &= ~(1 << 0);
		}
	}

	public boolean isOwned()
	{
		return this.owned;
	}

	public ProductDetail setOwned(boolean owned)
	{
		this.owned = owned;
		// owned is bit 1, value 2. A product read with owned false still reports isSetOwned()
		// true, because only the bit is tested, not the value.
		setOwnedIsSet(true);
		return this;
	}

	public boolean isSetOwned()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	public void setOwnedIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 1;
		}
		else
		{
			this.issetBits &= ~(1 << 1);
		}
	}

	public boolean isGrantedByDefault()
	{
		return this.grantedByDefault;
	}

	public ProductDetail setGrantedByDefault(boolean grantedByDefault)
	{
		this.grantedByDefault = grantedByDefault;
		setGrantedByDefaultIsSet(true);
		return this;
	}

	public boolean isSetGrantedByDefault()
	{
		// Bit 2 has value 4. With issetBits 130 (owned and version set), 130 & 4 is 0, so
		// grantedByDefault reads as absent.
		return (this.issetBits & (1 << 2)) != 0;
	}

	public void setGrantedByDefaultIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 2;
		}
		else
		{
			this.issetBits &= ~(1 << 2);
		}
	}

	public boolean isAvailableForPresent()
	{
		return this.availableForPresent;
	}

	public ProductDetail setAvailableForPresent(boolean availableForPresent)
	{
		this.availableForPresent = availableForPresent;
		// availableForPresent uses bit 3 (value 8), independent of availableForMyself in bit 4
		// (value 16), so either can be present alone.
		setAvailableForPresentIsSet(true);
		return this;
	}

	public boolean isSetAvailableForPresent()
	{
		return (this.issetBits & (1 << 3)) != 0;
	}

	public void setAvailableForPresentIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 3;
		}
		else
		{
			this.issetBits &= ~(1 << 3);
		}
	}

	public boolean isAvailableForMyself()
	{
		return this.availableForMyself;
	}

	public ProductDetail setAvailableForMyself(boolean availableForMyself)
	{
		this.availableForMyself = availableForMyself;
		setAvailableForMyselfIsSet(true);
		return this;
	}

	public boolean isSetAvailableForMyself()
	{
		return (this.issetBits & (1 << 4)) != 0;
	}

	public void setAvailableForMyselfIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 4;
		}
		else
		{
			this.issetBits &= ~(1 << 4);
		}
	}

	public boolean isHasAnimation()
	{
		return this.hasAnimation;
	}

	public ProductDetail setHasAnimation(boolean hasAnimation)
	{
		this.hasAnimation = hasAnimation;
		setHasAnimationIsSet(true);
		return this;
	}

	public boolean isSetHasAnimation()
	{
		return (this.issetBits & (1 << 5)) != 0;
	}

	public void setHasAnimationIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 5;
		}
		else
		{
			this.issetBits &= ~(1 << 5);
		}
	}

	public boolean isRecommended()
	{
		return this.recommended;
	}

	public ProductDetail setRecommended(boolean recommended)
	{
		this.recommended = recommended;
		// Marks bit 6 (value 64), the last of the seven boolean flags. The bits above it hold the
		// numeric fields.
		setRecommendedIsSet(true);
		return this;
	}

	public boolean isSetRecommended()
	{
		return (this.issetBits & (1 << 6)) != 0;
	}

	public void setRecommendedIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 6;
		}
		else
		{
			this.issetBits &= ~(1 << 6);
		}
	}

	public long getVersion()
	{
		return this.version;
	}

	public ProductDetail setVersion(long version)
	{
		this.version = version;
		// version is bit 7 (value 128). A version explicitly set to 0 is still written, because
		// write tests the bit, not the number.
		setVersionIsSet(true);
		return this;
	}

	public boolean isSetVersion()
	{
		return (this.issetBits & (1 << 7)) != 0;
	}

	public void setVersionIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 7;
		}
		else
		{
			this.issetBits &= ~(1 << 7);
		}
	}

	public String getVersionString()
	{
		return this.versionString;
	}

	public ProductDetail setVersionString(String versionString)
	{
		this.versionString = versionString;
		return this;
	}

	public boolean isSetVersionString()
	{
		// versionString is stored and checked apart from version, so either can be present without
		// the other.
		return this.versionString != null;
	}

	public long getLatestVersion()
	{
		return this.latestVersion;
	}

	public ProductDetail setLatestVersion(long latestVersion)
	{
		this.latestVersion = latestVersion;
		// latestVersion has its own bit 8 (value 256). It can therefore be present while version
		// is not, and write then sends field 24 without field 22.
		setLatestVersionIsSet(true);
		return this;
	}

	public boolean isSetLatestVersion()
	{
		return (this.issetBits & (1 << 8)) != 0;
	}

	public void setLatestVersionIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 8;
		}
		else
		{
			this.issetBits &= ~(1 << 8);
		}
	}

	public String getLatestVersionString()
	{
		return this.latestVersionString;
	}

	public ProductDetail setLatestVersionString(String latestVersionString)
	{
		this.latestVersionString = latestVersionString;
		return this;
	}

	public boolean isSetLatestVersionString()
	{
		return this.latestVersionString != null;
	}

	public int getValidFor()
	{
		return this.validFor;
	}

	public ProductDetail setValidFor(int validFor)
	{
		this.validFor = validFor;
		// validFor is the only i32 among the primitives and sets bit 9 (value 512).
		setValidForIsSet(true);
		return this;
	}

	public boolean isSetValidFor()
	{
		return (this.issetBits & (1 << 9)) != 0;
	}

	public void setValidForIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 9;
		}
		else
		{
			this.issetBits &= ~(1 << 9);
		}
	}

	public long getValidUntil()
	{
		return this.validUntil;
	}

	public ProductDetail setValidUntil(long validUntil)
	{
		this.validUntil = validUntil;
		// validUntil is bit 10 (value 1024) and, like expiresAt, is read with readI64.
		setValidUntilIsSet(true);
		return this;
	}

	public boolean isSetValidUntil()
	{
		return (this.issetBits & (1 << 10)) != 0;
	}

	public void setValidUntilIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 10;
		}
		else
		{
			this.issetBits &= ~(1 << 10);
		}
	}

	public long getExpiresAt()
	{
		return this.expiresAt;
	}

	public ProductDetail setExpiresAt(long expiresAt)
	{
		this.expiresAt = expiresAt;
		setExpiresAtIsSet(true);
		return this;
	}

	public boolean isSetExpiresAt()
	{
		// expiresAt takes bit 11 (value 2048), the highest bit any shown setter uses. Bits 12 and
		// up stay clear, so issetBits never exceeds 4095.
		return (this.issetBits & (1 << 11)) != 0;
	}

	public void setExpiresAtIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 11;
		}
		else
		{
			this.issetBits &= ~(1 << 11);
		}
	}

	public Set<String> getSalesFlags()
	{
		return this.salesFlags;
	}

	public ProductDetail setSalesFlags(Set<String> salesFlags)
	{
		// Stores the given set as it is. Passing null removes field 29 from the output and from
		// comparison.
		this.salesFlags = salesFlags;
		return this;
	}

	public boolean isSetSalesFlags()
	{
		return this.salesFlags != null;
	}

	public Map<String,List<String>> getImages()
	{
		return this.images;
	}

	public ProductDetail setImages(Map<String,List<String>> images)
	{
		// The map and its lists are shared with the caller, and write walks them as they stand
		// when it runs.
		this.images = images;
		return this;
	}

	public boolean isSetImages()
	{
		return this.images != null;
	}

	public List<String> getLabels()
	{
		return this.labels;
	}

	public ProductDetail setLabels(List<String> labels)
	{
		this.labels = labels;
		return this;
	}

	public boolean isSetLabels()
	{
		return this.labels != null;
	}

	public Map<String,String> getProperties()
	{
		return this.properties;
	}

	public ProductDetail setProperties(Map<String,String> properties)
	{
		this.properties = properties;
		return this;
	}

	public boolean isSetProperties()
	{
		return this.properties != null;
	}

	public PromotionInfo getPromotionInfo()
	{
		return this.promotionInfo;
	}

	public ProductDetail setPromotionInfo(PromotionInfo promotionInfo)
	{
		this.promotionInfo = promotionInfo;
		return this;
	}

	public boolean isSetPromotionInfo()
	{
		return this.promotionInfo != null;
	}

	public AppVerRange getAppVerRange()
	{
		return this.appVerRange;
	}

	public ProductDetail setAppVerRange(AppVerRange appVerRange)
	{
		this.appVerRange = appVerRange;
		return this;
	}

	public boolean isSetAppVerRange()
	{
		return this.appVerRange != null;
	}

	@Override
	public boolean equals(Object that)
	{
		// Uses the same instanceof-then-compareTo equality as the other structs: all 34 fields
		// must agree on presence and, where present, on value.
		return (that instanceof ProductDetail) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Reference fields go in as they are, null when absent. Primitives go in boxed only when
		// their bit is set, so an explicitly assigned false flag (Boolean hash 1237) and an
		// unassigned one (null, 0) hash differently. Collections and nested structs contribute
		// their own hashCode.
		return java.util.Arrays.hashCode(new Object[] {this.productId, this.type, this.name, this.title, this.subtitle, this.author, this.billingItemId, this.copyright, this.notice, this.details, this.thumbnailUrl, this.price, this.priceInfo, this.priceInLineCoin, isSetOnSale() ? (Boolean) this.onSale : null, isSetOwned() ? (Boolean) this.owned : null, isSetGrantedByDefault() ? (Boolean) this.grantedByDefault : null, isSetAvailableForPresent() ? (Boolean) this.availableForPresent : null, isSetAvailableForMyself() ? (Boolean) this.availableForMyself : null, isSetHasAnimation() ? (Boolean) this.hasAnimation : null, isSetRecommended() ? (Boolean) this.recommended : null, isSetVersion() ? (Long) this.version : null, this.versionString, isSetLatestVersion() ? (Long) this.latestVersion : null, this.latestVersionString, isSetValidFor() ? (Integer) this.validFor : null, isSetValidUntil() ? (Long) this.validUntil : null, isSetExpiresAt() ? (Long) this.expiresAt : null, this.salesFlags, this.images, this.labels, this.properties, this.promotionInfo, this.appVerRange});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// Throws ClassCastException for an argument of another type; equals guards against that
		// with instanceof.
		ProductDetail typedOther = (ProductDetail) other;
		int c;
		// Each field is checked in two steps: presence first, then values only when both sides
		// have the field. The first difference decides the result. For example, two products with
		// the same productId where only one has a type are settled at the type step, and every
		// later field is ignored.
		c = Boolean.valueOf(isSetProductId()).compareTo(Boolean.valueOf(typedOther.isSetProductId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetProductId())
		{
			// Values reach TBaseHelper.compareTo only after both sides are known to have them, so
			// no null string is passed here.
			c = TBaseHelper.compareTo(this.productId, typedOther.productId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(typedOther.isSetType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetType())
		{
			c = TBaseHelper.compareTo(this.type, typedOther.type);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(typedOther.isSetName()));
		if (c != 0)
		{
			return c;
		}
		if (isSetName())
		{
			c = TBaseHelper.compareTo(this.name, typedOther.name);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetTitle()).compareTo(Boolean.valueOf(typedOther.isSetTitle()));
		if (c != 0)
		{
			return c;
		}
		if (isSetTitle())
		{
			c = TBaseHelper.compareTo(this.title, typedOther.title);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSubtitle()).compareTo(Boolean.valueOf(typedOther.isSetSubtitle()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSubtitle())
		{
			c = TBaseHelper.compareTo(this.subtitle, typedOther.subtitle);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAuthor()).compareTo(Boolean.valueOf(typedOther.isSetAuthor()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAuthor())
		{
			c = TBaseHelper.compareTo(this.author, typedOther.author);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetBillingItemId()).compareTo(Boolean.valueOf(typedOther.isSetBillingItemId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBillingItemId())
		{
			c = TBaseHelper.compareTo(this.billingItemId, typedOther.billingItemId);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetCopyright()).compareTo(Boolean.valueOf(typedOther.isSetCopyright()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCopyright())
		{
			c = TBaseHelper.compareTo(this.copyright, typedOther.copyright);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetNotice()).compareTo(Boolean.valueOf(typedOther.isSetNotice()));
		if (c != 0)
		{
			return c;
		}
		if (isSetNotice())
		{
			c = TBaseHelper.compareTo(this.notice, typedOther.notice);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDetails()).compareTo(Boolean.valueOf(typedOther.isSetDetails()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDetails())
		{
			c = TBaseHelper.compareTo(this.details, typedOther.details);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetThumbnailUrl()).compareTo(Boolean.valueOf(typedOther.isSetThumbnailUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetThumbnailUrl())
		{
			c = TBaseHelper.compareTo(this.thumbnailUrl, typedOther.thumbnailUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPrice()).compareTo(Boolean.valueOf(typedOther.isSetPrice()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPrice())
		{
			c = TBaseHelper.compareTo(this.price, typedOther.price);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPriceInfo()).compareTo(Boolean.valueOf(typedOther.isSetPriceInfo()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPriceInfo())
		{
			// The casts throw ClassCastException at run time unless PriceInfo implements
			// Comparable.
			c = TBaseHelper.compareTo((Comparable) this.priceInfo, (Comparable) typedOther.priceInfo);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPriceInLineCoin()).compareTo(Boolean.valueOf(typedOther.isSetPriceInLineCoin()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPriceInLineCoin())
		{
			c = TBaseHelper.compareTo(this.priceInLineCoin, typedOther.priceInLineCoin);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetOnSale()).compareTo(Boolean.valueOf(typedOther.isSetOnSale()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOnSale())
		{
			// Boolean flags are compared only when both bits are set. Two unset flags are passed
			// over even if one object holds true in the field.
			c = TBaseHelper.compareTo(this.onSale, typedOther.onSale);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetOwned()).compareTo(Boolean.valueOf(typedOther.isSetOwned()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOwned())
		{
			c = TBaseHelper.compareTo(this.owned, typedOther.owned);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetGrantedByDefault()).compareTo(Boolean.valueOf(typedOther.isSetGrantedByDefault()));
		if (c != 0)
		{
			return c;
		}
		if (isSetGrantedByDefault())
		{
			c = TBaseHelper.compareTo(this.grantedByDefault, typedOther.grantedByDefault);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAvailableForPresent()).compareTo(Boolean.valueOf(typedOther.isSetAvailableForPresent()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAvailableForPresent())
		{
			c = TBaseHelper.compareTo(this.availableForPresent, typedOther.availableForPresent);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAvailableForMyself()).compareTo(Boolean.valueOf(typedOther.isSetAvailableForMyself()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAvailableForMyself())
		{
			c = TBaseHelper.compareTo(this.availableForMyself, typedOther.availableForMyself);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetHasAnimation()).compareTo(Boolean.valueOf(typedOther.isSetHasAnimation()));
		if (c != 0)
		{
			return c;
		}
		if (isSetHasAnimation())
		{
			c = TBaseHelper.compareTo(this.hasAnimation, typedOther.hasAnimation);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetRecommended()).compareTo(Boolean.valueOf(typedOther.isSetRecommended()));
		if (c != 0)
		{
			return c;
		}
		if (isSetRecommended())
		{
			c = TBaseHelper.compareTo(this.recommended, typedOther.recommended);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetVersion()).compareTo(Boolean.valueOf(typedOther.isSetVersion()));
		if (c != 0)
		{
			return c;
		}
		if (isSetVersion())
		{
			c = TBaseHelper.compareTo(this.version, typedOther.version);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetVersionString()).compareTo(Boolean.valueOf(typedOther.isSetVersionString()));
		if (c != 0)
		{
			return c;
		}
		if (isSetVersionString())
		{
			c = TBaseHelper.compareTo(this.versionString, typedOther.versionString);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetLatestVersion()).compareTo(Boolean.valueOf(typedOther.isSetLatestVersion()));
		if (c != 0)
		{
			return c;
		}
		if (isSetLatestVersion())
		{
			c = TBaseHelper.compareTo(this.latestVersion, typedOther.latestVersion);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetLatestVersionString()).compareTo(Boolean.valueOf(typedOther.isSetLatestVersionString()));
		if (c != 0)
		{
			return c;
		}
		if (isSetLatestVersionString())
		{
			c = TBaseHelper.compareTo(this.latestVersionString, typedOther.latestVersionString);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetValidFor()).compareTo(Boolean.valueOf(typedOther.isSetValidFor()));
		if (c != 0)
		{
			return c;
		}
		if (isSetValidFor())
		{
			c = TBaseHelper.compareTo(this.validFor, typedOther.validFor);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetValidUntil()).compareTo(Boolean.valueOf(typedOther.isSetValidUntil()));
		if (c != 0)
		{
			return c;
		}
		if (isSetValidUntil())
		{
			c = TBaseHelper.compareTo(this.validUntil, typedOther.validUntil);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetExpiresAt()).compareTo(Boolean.valueOf(typedOther.isSetExpiresAt()));
		if (c != 0)
		{
			return c;
		}
		if (isSetExpiresAt())
		{
			c = TBaseHelper.compareTo(this.expiresAt, typedOther.expiresAt);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSalesFlags()).compareTo(Boolean.valueOf(typedOther.isSetSalesFlags()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSalesFlags())
		{
			// Sets, maps and lists are handed to TBaseHelper.compareTo whole; only presence is
			// handled here.
			c = TBaseHelper.compareTo(this.salesFlags, typedOther.salesFlags);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetImages()).compareTo(Boolean.valueOf(typedOther.isSetImages()));
		if (c != 0)
		{
			return c;
		}
		if (isSetImages())
		{
			c = TBaseHelper.compareTo(this.images, typedOther.images);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetLabels()).compareTo(Boolean.valueOf(typedOther.isSetLabels()));
		if (c != 0)
		{
			return c;
		}
		if (isSetLabels())
		{
			c = TBaseHelper.compareTo(this.labels, typedOther.labels);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetProperties()).compareTo(Boolean.valueOf(typedOther.isSetProperties()));
		if (c != 0)
		{
			return c;
		}
		if (isSetProperties())
		{
			c = TBaseHelper.compareTo(this.properties, typedOther.properties);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPromotionInfo()).compareTo(Boolean.valueOf(typedOther.isSetPromotionInfo()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPromotionInfo())
		{
			// As with priceInfo, these casts need PromotionInfo and AppVerRange to implement
			// Comparable, or they throw ClassCastException.
			c = TBaseHelper.compareTo((Comparable) this.promotionInfo, (Comparable) typedOther.promotionInfo);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAppVerRange()).compareTo(Boolean.valueOf(typedOther.isSetAppVerRange()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAppVerRange())
		{
			c = TBaseHelper.compareTo((Comparable) this.appVerRange, (Comparable) typedOther.appVerRange);
			if (c != 0)
			{
				return c;
			}
		}
		// Returning 0 means every field matched in presence and value, which is what equals
		// requires.
		return 0;
	}

	/**
	 * Declared final, so subclasses cannot change how fields are decoded. The loop reads one field
	 * header at a time until the stop marker.
	 */
	@Override
	public final void read(TProtocol iprot)
			throws TProtocolException
	{
		// Only the twelve presence bits are cleared. Strings, collections and nested structs keep
		// earlier values when the input omits their fields, so reading into a reused object can
		// mix old and new data.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			TField field = iprot.readFieldBegin();
			// Type 0 is the field stop that write puts after the last field.
			if (field.type == 0)
			{
				break;
			}
			// Fields may arrive in any order, and the switch dispatches by id. The type check in
			// each case catches a field whose id matches but whose type does not; that field is
			// skipped instead of misread.
			switch (field.id)
			{
			case 1:
				if (field.type == 11)
				{
					this.productId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					this.type = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.name = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.title = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.subtitle = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11)
				{
					this.author = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 11)
				{
					this.billingItemId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == 11)
				{
					this.copyright = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 9:
				if (field.type == 11)
				{
					this.notice = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10:
				if (field.type == 11)
				{
					this.details = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 11:
				if (field.type == 11)
				{
					this.thumbnailUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 12:
				if (field.type == 11)
				{
					this.price = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 13:
				if (field.type == 12)
				{
					// A fresh PriceInfo is created before reading, so nested data never merges
					// into an earlier instance.
					this.priceInfo = new PriceInfo();
					this.priceInfo.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 14:
				if (field.type == 11)
				{
					this.priceInLineCoin = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 15:
				if (field.type == 2)
				{
					this.onSale = iprot.readBool();
					// Presence is marked only after the read. A field 15 sent with a type other
					// than bool leaves the bit clear.
					setOnSaleIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 16:
				if (field.type == 2)
				{
					this.owned = iprot.readBool();
					setOwnedIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 17:
				if (field.type == 2)
				{
					this.grantedByDefault = iprot.readBool();
					setGrantedByDefaultIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 18:
				if (field.type == 2)
				{
					this.availableForPresent = iprot.readBool();
					setAvailableForPresentIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 19:
				if (field.type == 2)
				{
					this.availableForMyself = iprot.readBool();
					setAvailableForMyselfIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 20:
				if (field.type == 2)
				{
					this.hasAnimation = iprot.readBool();
					setHasAnimationIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 21:
				if (field.type == 2)
				{
					this.recommended = iprot.readBool();
					setRecommendedIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 22:
				if (field.type == 10)
				{
					this.version = iprot.readI64();
					setVersionIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 23:
				if (field.type == 11)
				{
					this.versionString = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 24:
				if (field.type == 10)
				{
					// latestVersion is read as an i64 only when the type is 10. A value sent as an
					// i32 under id 24 is skipped, and the field stays unset.
					this.latestVersion = iprot.readI64();
					setLatestVersionIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 25:
				if (field.type == 11)
				{
					this.latestVersionString = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 26:
				if (field.type == 8)
				{
					this.validFor = iprot.readI32();
					setValidForIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 27:
				if (field.type == 10)
				{
					this.validUntil = iprot.readI64();
					setValidUntilIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 28:
				if (field.type == 10)
				{
					this.expiresAt = iprot.readI64();
					setExpiresAtIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 29:
				if (field.type == 14)
				{
					TSet list1 = iprot.readSetBegin();
					// The set's capacity equals the element count in the header. Duplicate strings
					// in the input collapse, so the final size can be smaller.
					this.salesFlags = new HashSet<String>(list1.size);
					for (int i2 = 0; i2 < list1.size; i2++)
					{
						String elem3 = iprot.readString();
						this.salesFlags.add(elem3);
					}
					iprot.readSetEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 30:
				if (field.type == 13)
				{
					TMap map4 = iprot.readMapBegin();
					// The map's capacity is twice the entry count, so 4 image kinds ask for 8.
					// Each value list is read in full, with its own begin and end, before the pair
					// is put.
					this.images = new HashMap<String, List<String>>(2 * map4.size);
					for (int i5 = 0; i5 < map4.size; i5++)
					{
						String key6 = iprot.readString();
						// Each value list has its own header, so lists for different kinds may
						// differ in length, down to zero.
						TList list8 = iprot.readListBegin();
						List<String> val7 = new ArrayList<String>(list8.size);
						for (int i9 = 0; i9 < list8.size; i9++)
						{
							String elem10 = iprot.readString();
							val7.add(elem10);
						}
						iprot.readListEnd();
						// A repeated key replaces the earlier list, so only the last list sent for
						// a kind survives.
						this.images.put(key6, val7);
					}
					iprot.readMapEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 31:
				if (field.type == 15)
				{
					TList list11 = iprot.readListBegin();
					// Labels keep the input's order and duplicates, because they go into a list.
					this.labels = new ArrayList<String>(list11.size);
					for (int i12 = 0; i12 < list11.size; i12++)
					{
						String elem13 = iprot.readString();
						this.labels.add(elem13);
					}
					iprot.readListEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 32:
				if (field.type == 13)
				{
					TMap map14 = iprot.readMapBegin();
					this.properties = new HashMap<String, String>(2 * map14.size);
					for (int i15 = 0; i15 < map14.size; i15++)
					{
						String key16 = iprot.readString();
						String val17 = iprot.readString();
						// A repeated property key keeps the last value read.
						this.properties.put(key16, val17);
					}
					iprot.readMapEnd();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 33:
				if (field.type == 12)
				{
					// promotionInfo and appVerRange are built the same way: a new instance first,
					// then its own read consumes the nested struct.
					this.promotionInfo = new PromotionInfo();
					this.promotionInfo.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 34:
				if (field.type == 12)
				{
					this.appVerRange = new AppVerRange();
					this.appVerRange.read(iprot);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids are skipped by type, so input that carries fields beyond 34 still
				// parses.
				TProtocolUtil.skip(iprot, field.type);
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	/**
	 * Declared final like read; fields are emitted in id order.
	 */
	@Override
	public final void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		// Output follows id order from 1 to 34. A field is written only when present: non-null for
		// references, bit set for primitives.
		if (this.productId != null)
		{
			oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
			oprot.writeString(this.productId);
			oprot.writeFieldEnd();
		}
		if (this.type != null)
		{
			oprot.writeFieldBegin(TYPE_FIELD_DESC);
			oprot.writeString(this.type);
			oprot.writeFieldEnd();
		}
		if (this.name != null)
		{
			oprot.writeFieldBegin(NAME_FIELD_DESC);
			oprot.writeString(this.name);
			oprot.writeFieldEnd();
		}
		if (this.title != null)
		{
			oprot.writeFieldBegin(TITLE_FIELD_DESC);
			oprot.writeString(this.title);
			oprot.writeFieldEnd();
		}
		if (this.subtitle != null)
		{
			oprot.writeFieldBegin(SUBTITLE_FIELD_DESC);
			oprot.writeString(this.subtitle);
			oprot.writeFieldEnd();
		}
		if (this.author != null)
		{
			oprot.writeFieldBegin(AUTHOR_FIELD_DESC);
			oprot.writeString(this.author);
			oprot.writeFieldEnd();
		}
		if (this.billingItemId != null)
		{
			oprot.writeFieldBegin(BILLING_ITEM_ID_FIELD_DESC);
			oprot.writeString(this.billingItemId);
			oprot.writeFieldEnd();
		}
		if (this.copyright != null)
		{
			oprot.writeFieldBegin(COPYRIGHT_FIELD_DESC);
			oprot.writeString(this.copyright);
			oprot.writeFieldEnd();
		}
		if (this.notice != null)
		{
			oprot.writeFieldBegin(NOTICE_FIELD_DESC);
			oprot.writeString(this.notice);
			oprot.writeFieldEnd();
		}
		if (this.details != null)
		{
			oprot.writeFieldBegin(DETAILS_FIELD_DESC);
			oprot.writeString(this.details);
			oprot.writeFieldEnd();
		}
		if (this.thumbnailUrl != null)
		{
			oprot.writeFieldBegin(THUMBNAIL_URL_FIELD_DESC);
			oprot.writeString(this.thumbnailUrl);
			oprot.writeFieldEnd();
		}
		if (this.price != null)
		{
			oprot.writeFieldBegin(PRICE_FIELD_DESC);
			oprot.writeString(this.price);
			oprot.writeFieldEnd();
		}
		if (this.priceInfo != null)
		{
			oprot.writeFieldBegin(PRICE_INFO_FIELD_DESC);
			// Nested structs are written by their own write method between this field's begin and
			// end markers.
			this.priceInfo.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.priceInLineCoin != null)
		{
			oprot.writeFieldBegin(PRICE_IN_LINE_COIN_FIELD_DESC);
			oprot.writeString(this.priceInLineCoin);
			oprot.writeFieldEnd();
		}
		// Boolean flags are written whenever their bit is set, false included, so a receiver can
		// tell "false" from "not sent".
		if (isSetOnSale())
		{
			oprot.writeFieldBegin(ON_SALE_FIELD_DESC);
			oprot.writeBool(this.onSale);
			oprot.writeFieldEnd();
		}
		if (isSetOwned())
		{
			oprot.writeFieldBegin(OWNED_FIELD_DESC);
			oprot.writeBool(this.owned);
			oprot.writeFieldEnd();
		}
		if (isSetGrantedByDefault())
		{
			oprot.writeFieldBegin(GRANTED_BY_DEFAULT_FIELD_DESC);
			oprot.writeBool(this.grantedByDefault);
			oprot.writeFieldEnd();
		}
		if (isSetAvailableForPresent())
		{
			oprot.writeFieldBegin(AVAILABLE_FOR_PRESENT_FIELD_DESC);
			oprot.writeBool(this.availableForPresent);
			oprot.writeFieldEnd();
		}
		if (isSetAvailableForMyself())
		{
			oprot.writeFieldBegin(AVAILABLE_FOR_MYSELF_FIELD_DESC);
			oprot.writeBool(this.availableForMyself);
			oprot.writeFieldEnd();
		}
		if (isSetHasAnimation())
		{
			oprot.writeFieldBegin(HAS_ANIMATION_FIELD_DESC);
			oprot.writeBool(this.hasAnimation);
			oprot.writeFieldEnd();
		}
		if (isSetRecommended())
		{
			oprot.writeFieldBegin(RECOMMENDED_FIELD_DESC);
			oprot.writeBool(this.recommended);
			oprot.writeFieldEnd();
		}
		if (isSetVersion())
		{
			oprot.writeFieldBegin(VERSION_FIELD_DESC);
			oprot.writeI64(this.version);
			oprot.writeFieldEnd();
		}
		// versionString is written on its own terms, right after version, as field 23.
		if (this.versionString != null)
		{
			oprot.writeFieldBegin(VERSION_STRING_FIELD_DESC);
			oprot.writeString(this.versionString);
			oprot.writeFieldEnd();
		}
		if (isSetLatestVersion())
		{
			oprot.writeFieldBegin(LATEST_VERSION_FIELD_DESC);
			oprot.writeI64(this.latestVersion);
			oprot.writeFieldEnd();
		}
		if (this.latestVersionString != null)
		{
			oprot.writeFieldBegin(LATEST_VERSION_STRING_FIELD_DESC);
			oprot.writeString(this.latestVersionString);
			oprot.writeFieldEnd();
		}
		// validFor is written as an i32, and validUntil and expiresAt as i64, matching the types
		// read accepts.
		if (isSetValidFor())
		{
			oprot.writeFieldBegin(VALID_FOR_FIELD_DESC);
			oprot.writeI32(this.validFor);
			oprot.writeFieldEnd();
		}
		if (isSetValidUntil())
		{
			oprot.writeFieldBegin(VALID_UNTIL_FIELD_DESC);
			oprot.writeI64(this.validUntil);
			oprot.writeFieldEnd();
		}
		if (isSetExpiresAt())
		{
			oprot.writeFieldBegin(EXPIRES_AT_FIELD_DESC);
			oprot.writeI64(this.expiresAt);
			oprot.writeFieldEnd();
		}
		// Collections are written only when non-null. An empty set still produces field 29 with a
		// size-0 header.
		if (this.salesFlags != null)
		{
			oprot.writeFieldBegin(SALES_FLAGS_FIELD_DESC);
			// The set header announces element type 11 and the current size. The elements then
			// follow in the set's own iteration order.
			oprot.writeSetBegin(new TSet((byte) 11, this.salesFlags.size()));
			for (String elem18 : this.salesFlags)
			{
				oprot.writeString(elem18);
			}
			oprot.writeFieldEnd();
		}
		if (this.images != null)
		{
			oprot.writeFieldBegin(IMAGES_FIELD_DESC);
			// The header gives key type 11, value type 15 and the entry count. Each entry is a key
			// string, then a list header with that list's size, then its strings.
			oprot.writeMapBegin(new TMap((byte) 11, (byte) 15, this.images.size()));
			for (Map.Entry<String, List<String>> entry19 : this.images.entrySet())
			{
				oprot.writeString(entry19.getKey());
				oprot.writeListBegin(new TList((byte) 11, entry19.getValue().size()));
				for (String elem20 : entry19.getValue())
				{
					oprot.writeString(elem20);
				}
			}
			oprot.writeFieldEnd();
		}
		if (this.labels != null)
		{
			oprot.writeFieldBegin(LABELS_FIELD_DESC);
			oprot.writeListBegin(new TList((byte) 11, this.labels.size()));
			for (String elem21 : this.labels)
			{
				oprot.writeString(elem21);
			}
			oprot.writeFieldEnd();
		}
		if (this.properties != null)
		{
			oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
			// The properties header declares string keys and string values (11, 11) with the entry
			// count, then each entry's key and value follow in turn.
			oprot.writeMapBegin(new TMap((byte) 11, (byte) 11, this.properties.size()));
			for (Map.Entry<String, String> entry22 : this.properties.entrySet())
			{
				oprot.writeString(entry22.getKey());
				oprot.writeString(entry22.getValue());
			}
			oprot.writeFieldEnd();
		}
		// The nested promotion and version-range structs go last, as fields 33 and 34.
		if (this.promotionInfo != null)
		{
			oprot.writeFieldBegin(PROMOTION_INFO_FIELD_DESC);
			this.promotionInfo.write(oprot);
			oprot.writeFieldEnd();
		}
		if (this.appVerRange != null)
		{
			oprot.writeFieldBegin(APP_VER_RANGE_FIELD_DESC);
			this.appVerRange.write(oprot);
			oprot.writeFieldEnd();
		}
		// The field stop is what read's type-0 check waits for; without it a reader would run on
		// into whatever data follows.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Lists every field with its raw value, so unset primitives print as false or 0 and absent
		// references as null.
		return "ProductDetail(" + "productId:" + this.productId + ", " + "type:" + this.type + ", " + "name:" + this.name + ", " + "title:" + this.title + ", " + "subtitle:" + this.subtitle + ", " + "author:" + this.author + ", " + "billingItemId:" + this.billingItemId + ", " + "copyright:" + this.copyright + ", " + "notice:" + this.notice + ", " + "details:" + this.details + ", " + "thumbnailUrl:" + this.thumbnailUrl + ", " + "price:" + this.price + ", " + "priceInfo:" + this.priceInfo + ", " + "priceInLineCoin:" + this.priceInLineCoin + ", " + "onSale:" + this.onSale + ", " + "owned:" + this.owned + ", " + "grantedByDefault:" + this.grantedByDefault + ", " + "availableForPresent:" + this.availableForPresent + ", " + "availableForMyself:" + this.availableForMyself + ", " + "hasAnimation:" + this.hasAnimation + ", " + "recommended:" + this.recommended + ", " + "version:" + this.version + ", " + "versionString:" + this.versionString + ", " + "latestVersion:" + this.latestVersion + ", " + "latestVersionString:" + this.latestVersionString + ", " + "validFor:" + this.validFor + ", " + "validUntil:" + this.validUntil + ", " + "expiresAt:" + this.expiresAt + ", " + "salesFlags:" + this.salesFlags + ", " + "images:" + this.images + ", " + "labels:" + this.labels + ", " + "properties:" + this.properties + ", " + "promotionInfo:" + this.promotionInfo + ", " + "appVerRange:" + this.appVerRange + ")";
	}

	/**
	 * Gives the same answer as isSetPromotionInfo: present means non-null.
	 */
	public final boolean hasPromotionInfo()
	{
		return this.promotionInfo != null;
	}
}
