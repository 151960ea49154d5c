/*
 * Holds one product record as a Thrift struct named Product with thirty-five numbered fields, and
 * moves it to and from a TProtocol. Object-typed fields count as present when they are non-null.
 * Each primitive field has its own bit in issetBits, which its setter or read turns on and its
 * setXIsSet(false) method turns off. read clears every bit, then fills fields as they arrive and
 * skips any field whose id is unknown or whose wire type does not match. write emits only present
 * fields, in id order, and closes with a stop marker. equals, hashCode and compareTo all weigh
 * presence as well as value.
 */
package unnamed;

import java.io.Serializable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * A sticker package as the shop lists it.
 */
public class ProductInfo
  implements Serializable, Cloneable, Comparable, TBase
{
	/**
	 * Struct name handed to writeStructBegin; read ignores whatever name readStructBegin returns,
	 * so this name plays no part in parsing.
	 */
	static final TStruct STRUCT_DESC = new TStruct("Product");
	/**
	 * Each descriptor pairs a field name with its wire type code and field id: in the Thrift TType
	 * numbering 10 is i64, 11 string, 8 i32 and 2 bool. write passes these descriptors to
	 * writeFieldBegin, and read's switch tests the same id and type pairs, so any change here must
	 * be matched there.
	 */
	static final TField ID_FIELD_DESC = new TField("id", (byte) 10, (short) 1);
	static final TField PRODUCT_ID_FIELD_DESC = new TField("productId", (byte) 11, (short) 2);
	static final TField TITLE_FIELD_DESC = new TField("title", (byte) 11, (short) 3);
	static final TField SUBTITLE_FIELD_DESC = new TField("subtitle", (byte) 11, (short) 4);
	static final TField AUTHOR_FIELD_DESC = new TField("author", (byte) 11, (short) 5);
	static final TField AUTHOR_MID_FIELD_DESC = new TField("authorMid", (byte) 11, (short) 6);
	static final TField OWNER_MID_FIELD_DESC = new TField("ownerMid", (byte) 11, (short) 7);
	static final TField PRICE_FIELD_DESC = new TField("price", (byte) 11, (short) 8);
	static final TField CURRENCY_FIELD_DESC = new TField("currency", (byte) 11, (short) 9);
	/**
	 * count is the first i32 field; its presence is kept in bit 1 of issetBits, not in its value.
	 */
	static final TField COUNT_FIELD_DESC = new TField("count", (byte) 8, (short) 10);
	/**
	 * Fields 11 to 19 are booleans with presence bits 2 through 10, so a flag that was set to
	 * false and a flag never given can be told apart.
	 */
	static final TField ON_SALE_FIELD_DESC = new TField("onSale", (byte) 2, (short) 11);
	static final TField PURCHASED_FIELD_DESC = new TField("purchased", (byte) 2, (short) 12);
	static final TField IS_NEW_FIELD_DESC = new TField("isNew", (byte) 2, (short) 13);
	static final TField LIMITED_FIELD_DESC = new TField("limited", (byte) 2, (short) 14);
	static final TField RECOMMENDED_FIELD_DESC = new TField("recommended", (byte) 2, (short) 15);
	static final TField HAS_ANIMATION_FIELD_DESC = new TField("hasAnimation", (byte) 2, (short) 16);
	static final TField PREMIUM_FIELD_DESC = new TField("premium", (byte) 2, (short) 17);
	static final TField ANIMATION_FLAG_FIELD_DESC = new TField("animationFlag", (byte) 2, (short) 18);
	static final TField SOUND_FLAG_FIELD_DESC = new TField("soundFlag", (byte) 2, (short) 19);
	/**
	 * Fields 20 to 24 are i64 values with presence bits 11 through 15.
	 */
	static final TField EXPIRES_AT_FIELD_DESC = new TField("expiresAt", (byte) 10, (short) 20);
	static final TField START_TIME_FIELD_DESC = new TField("startTime", (byte) 10, (short) 21);
	static final TField UPDATED_AT_FIELD_DESC = new TField("updatedAt", (byte) 10, (short) 22);
	static final TField PUBLISHED_AT_FIELD_DESC = new TField("publishedAt", (byte) 10, (short) 23);
	static final TField MODIFIED_AT_FIELD_DESC = new TField("modifiedAt", (byte) 10, (short) 24);
	/**
	 * eventType travels as an i32 and is turned into StickerEventType by findByValue on read and
	 * back by getValue on write.
	 */
	static final TField EVENT_TYPE_FIELD_DESC = new TField("eventType", (byte) 8, (short) 25);
	static final TField DESCRIPTION_URL_FIELD_DESC = new TField("descriptionUrl", (byte) 11, (short) 26);
	static final TField SHARE_URL_FIELD_DESC = new TField("shareUrl", (byte) 11, (short) 27);
	static final TField SMALL_IMAGE_URL_FIELD_DESC = new TField("smallImageUrl", (byte) 11, (short) 28);
	static final TField THUMBNAIL_URL_FIELD_DESC = new TField("thumbnailUrl", (byte) 11, (short) 29);
	static final TField BANNER_URL_FIELD_DESC = new TField("bannerUrl", (byte) 11, (short) 30);
	static final TField BADGE_TYPE_FIELD_DESC = new TField("badgeType", (byte) 11, (short) 31);
	static final TField SHORT_NAME_FIELD_DESC = new TField("shortName", (byte) 11, (short) 32);
	static final TField EVENT_LABEL_FIELD_DESC = new TField("eventLabel", (byte) 11, (short) 33);
	/**
	 * displayOrder uses presence bit 16 and version, field 35, uses bit 17.
	 */
	static final TField DISPLAY_ORDER_FIELD_DESC = new TField("displayOrder", (byte) 8, (short) 34);
	static final TField VERSION_FIELD_DESC = new TField("version", (byte) 10, (short) 35);

	/**
	 * Public fields can be assigned directly, but doing so on a primitive field leaves issetBits
	 * unchanged, so write, hashCode and compareTo still treat that field as absent until the
	 * matching setXIsSet(true) is called.
	 */
	public long id;
	/**
	 * String fields have no bit: null means absent, so storing null, directly or through a setter,
	 * removes the field from output and from comparisons.
	 */
	public String productId;
	public String title;
	public String subtitle;
	public String author;
	public String authorMid;
	public String ownerMid;
	public String price;
	public String currency;
	public int count;
	public boolean onSale;
	public boolean purchased;
	public boolean isNew;
	public boolean limited;
	public boolean recommended;
	public boolean hasAnimation;
	public boolean premium;
	public boolean animationFlag;
	public boolean soundFlag;
	public long expiresAt;
	public long startTime;
	public long updatedAt;
	public long publishedAt;
	public long modifiedAt;
	/**
	 * Null means absent; during read the value comes from StickerEventType.findByValue.
	 */
	public StickerEventType eventType;
	public String descriptionUrl;
	public String shareUrl;
	public String smallImageUrl;
	public String thumbnailUrl;
	public String bannerUrl;
	public String badgeType;
	public String shortName;
	public String eventLabel;
	public int displayOrder;
	/** The package's version, which the sticker downloader keeps beside the display order. */
	public long version;
	/**
	 * Presence bits for the eighteen primitive fields, bit n set meaning the field was given a
	 * value: id 0, count 1, the nine booleans 2 to 10, the five timestamps 11 to 15, displayOrder
	 * 16, version 17. Only 18 of the 32 bits are used, and read resets the whole word to zero
	 * before parsing.
	 */
	private int issetBits;

	/**
	 * Starts with every field absent: all presence bits are zero and all references null.
	 */
	public ProductInfo()
	{
	}

	public long getId()
	{
		return this.id;
	}

	/**
	 * Stores the value and sets bit 0 together, then returns this so setters chain, as in new
	 * ProductInfo().setId(5).setTitle(t).
	 */
	public ProductInfo setId(long id)
	{
		this.id = id;
		setIdIsSet(true);
		return this;
	}

	public boolean isSetId()
	{
		// Tests bit 0 rather than the value, so an id of 0 given through setId counts as present
		// while the 0 of a fresh object does not.
		return (this.issetBits & (1 << 0)) != 0;
	}

	/**
	 * Toggles only the presence bit; the stored id keeps its number, so clearing and then setting
	 * the bit again brings the old value back into output.
	 */
	public void setIdIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 0;
		}
		else
		{
			// ~(1 << 0) has every bit on except bit 0, so the AND clears that one flag and leaves
			// the other seventeen as they were.
			this.issetBits &= ~(1 << 0);
		}
	}

	public String getProductId()
	{
		return this.productId;
	}

	/**
	 * Object setters need no bit update: storing a non-null string makes the field present and
	 * storing null makes it absent.
	 */
	public ProductInfo setProductId(String productId)
	{
		this.productId = productId;
		return this;
	}

	public boolean isSetProductId()
	{
		// Presence for every String field is this same null check; an empty string still counts as
		// present.
		return this.productId != null;
	}

	public String getTitle()
	{
		return this.title;
	}

	public ProductInfo setTitle(String title)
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

	public ProductInfo setSubtitle(String subtitle)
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

	public ProductInfo setAuthor(String author)
	{
		this.author = author;
		return this;
	}

	public boolean isSetAuthor()
	{
		return this.author != null;
	}

	public String getAuthorMid()
	{
		return this.authorMid;
	}

	public ProductInfo setAuthorMid(String authorMid)
	{
		this.authorMid = authorMid;
		return this;
	}

	public boolean isSetAuthorMid()
	{
		return this.authorMid != null;
	}

	public String getOwnerMid()
	{
		return this.ownerMid;
	}

	public ProductInfo setOwnerMid(String ownerMid)
	{
		this.ownerMid = ownerMid;
		return this;
	}

	public boolean isSetOwnerMid()
	{
		return this.ownerMid != null;
	}

	public String getPrice()
	{
		return this.price;
	}

	public ProductInfo setPrice(String price)
	{
		this.price = price;
		return this;
	}

	public boolean isSetPrice()
	{
		return this.price != null;
	}

	public String getCurrency()
	{
		return this.currency;
	}

	public ProductInfo setCurrency(String currency)
	{
		this.currency = currency;
		return this;
	}

	public boolean isSetCurrency()
	{
		return this.currency != null;
	}

	/**
	 * Returns the stored int even when unset: 0 on a fresh object, or an earlier value after a
	 * read whose input lacked field 10.
	 */
	public int getCount()
	{
		return this.count;
	}

	public ProductInfo setCount(int count)
	{
		this.count = count;
		setCountIsSet(true);
		return this;
	}

	public boolean isSetCount()
	{
		return (this.issetBits & (1 << 1)) != 0;
	}

	/**
	 * Clearing bit 1 makes write drop field 10 and compareTo treat count as missing, without
	 * resetting count to 0.
	 */
	public void setCountIsSet(boolean value)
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

	/**
	 * Returns the raw boolean even when unset; callers that must tell an unset flag from false
	 * have to ask isSetOnSale.
	 */
	public boolean isOnSale()
	{
		return this.onSale;
	}

	/**
	 * Within the boolean group, bits follow field ids in order, so the bit for field id k is k
	 * minus 9: onSale, id 11, is bit 2, and soundFlag, id 19, is bit 10.
	 */
	public ProductInfo setOnSale(boolean onSale)
	{
		this.onSale = onSale;
		setOnSaleIsSet(true);
		return this;
	}

	public boolean isSetOnSale()
	{
		return (this.issetBits & (1 << 2)) != 0;
	}

	public void setOnSaleIsSet(boolean value)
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

	public boolean isPurchased()
	{
		return this.purchased;
	}

	public ProductInfo setPurchased(boolean purchased)
	{
		this.purchased = purchased;
		setPurchasedIsSet(true);
		return this;
	}

	public boolean isSetPurchased()
	{
		return (this.issetBits & (1 << 3)) != 0;
	}

	public void setPurchasedIsSet(boolean value)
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

	public boolean isIsNew()
	{
		return this.isNew;
	}

	public ProductInfo setIsNew(boolean isNew)
	{
		this.isNew = isNew;
		setIsNewIsSet(true);
		return this;
	}

	public boolean isSetIsNew()
	{
		return (this.issetBits & (1 << 4)) != 0;
	}

	public void setIsNewIsSet(boolean value)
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

	public boolean isLimited()
	{
		return this.limited;
	}

	public ProductInfo setLimited(boolean limited)
	{
		this.limited = limited;
		setLimitedIsSet(true);
		return this;
	}

	public boolean isSetLimited()
	{
		return (this.issetBits & (1 << 5)) != 0;
	}

	public void setLimitedIsSet(boolean value)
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

	public ProductInfo setRecommended(boolean recommended)
	{
		this.recommended = recommended;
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

	public boolean isHasAnimation()
	{
		return this.hasAnimation;
	}

	public ProductInfo setHasAnimation(boolean hasAnimation)
	{
		this.hasAnimation = hasAnimation;
		setHasAnimationIsSet(true);
		return this;
	}

	public boolean isSetHasAnimation()
	{
		return (this.issetBits & (1 << 7)) != 0;
	}

	public void setHasAnimationIsSet(boolean value)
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

	public boolean isPremium()
	{
		return this.premium;
	}

	public ProductInfo setPremium(boolean premium)
	{
		this.premium = premium;
		setPremiumIsSet(true);
		return this;
	}

	public boolean isSetPremium()
	{
		return (this.issetBits & (1 << 8)) != 0;
	}

	public void setPremiumIsSet(boolean value)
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

	public boolean isAnimationFlag()
	{
		return this.animationFlag;
	}

	public ProductInfo setAnimationFlag(boolean animationFlag)
	{
		this.animationFlag = animationFlag;
		setAnimationFlagIsSet(true);
		return this;
	}

	public boolean isSetAnimationFlag()
	{
		return (this.issetBits & (1 << 9)) != 0;
	}

	public void setAnimationFlagIsSet(boolean value)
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

	public boolean isSoundFlag()
	{
		return this.soundFlag;
	}

	public ProductInfo setSoundFlag(boolean soundFlag)
	{
		this.soundFlag = soundFlag;
		setSoundFlagIsSet(true);
		return this;
	}

	public boolean isSetSoundFlag()
	{
		return (this.issetBits & (1 << 10)) != 0;
	}

	public void setSoundFlagIsSet(boolean value)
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

	/**
	 * Timestamps keep the same rule for ids 20 to 24, bit k minus 9, so expiresAt, id 20, is bit
	 * 11 and modifiedAt, id 24, is bit 15.
	 */
	public long getExpiresAt()
	{
		return this.expiresAt;
	}

	public ProductInfo setExpiresAt(long expiresAt)
	{
		this.expiresAt = expiresAt;
		setExpiresAtIsSet(true);
		return this;
	}

	public boolean isSetExpiresAt()
	{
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

	public long getStartTime()
	{
		return this.startTime;
	}

	public ProductInfo setStartTime(long startTime)
	{
		this.startTime = startTime;
		setStartTimeIsSet(true);
		return this;
	}

	public boolean isSetStartTime()
	{
		return (this.issetBits & (1 << 12)) != 0;
	}

	public void setStartTimeIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 12;
		}
		else
		{
			this.issetBits &= ~(1 << 12);
		}
	}

	public long getUpdatedAt()
	{
		return this.updatedAt;
	}

	public ProductInfo setUpdatedAt(long updatedAt)
	{
		this.updatedAt = updatedAt;
		setUpdatedAtIsSet(true);
		return this;
	}

	public boolean isSetUpdatedAt()
	{
		return (this.issetBits & (1 << 13)) != 0;
	}

	public void setUpdatedAtIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 13;
		}
		else
		{
			this.issetBits &= ~(1 << 13);
		}
	}

	public long getPublishedAt()
	{
		return this.publishedAt;
	}

	public ProductInfo setPublishedAt(long publishedAt)
	{
		this.publishedAt = publishedAt;
		setPublishedAtIsSet(true);
		return this;
	}

	public boolean isSetPublishedAt()
	{
		return (this.issetBits & (1 << 14)) != 0;
	}

	public void setPublishedAtIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 14;
		}
		else
		{
			this.issetBits &= ~(1 << 14);
		}
	}

	public long getModifiedAt()
	{
		return this.modifiedAt;
	}

	public ProductInfo setModifiedAt(long modifiedAt)
	{
		this.modifiedAt = modifiedAt;
		setModifiedAtIsSet(true);
		return this;
	}

	public boolean isSetModifiedAt()
	{
		return (this.issetBits & (1 << 15)) != 0;
	}

	public void setModifiedAtIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 15;
		}
		else
		{
			this.issetBits &= ~(1 << 15);
		}
	}

	/**
	 * Presence of eventType is its non-null reference, not a bit.
	 */
	public StickerEventType getEventType()
	{
		return this.eventType;
	}

	public ProductInfo setEventType(StickerEventType eventType)
	{
		this.eventType = eventType;
		return this;
	}

	public boolean isSetEventType()
	{
		return this.eventType != null;
	}

	/**
	 * URL strings are stored exactly as given; this class does no check of their form.
	 */
	public String getDescriptionUrl()
	{
		return this.descriptionUrl;
	}

	public ProductInfo setDescriptionUrl(String descriptionUrl)
	{
		this.descriptionUrl = descriptionUrl;
		return this;
	}

	public boolean isSetDescriptionUrl()
	{
		return this.descriptionUrl != null;
	}

	public String getShareUrl()
	{
		return this.shareUrl;
	}

	public ProductInfo setShareUrl(String shareUrl)
	{
		this.shareUrl = shareUrl;
		return this;
	}

	public boolean isSetShareUrl()
	{
		return this.shareUrl != null;
	}

	public String getSmallImageUrl()
	{
		return this.smallImageUrl;
	}

	public ProductInfo setSmallImageUrl(String smallImageUrl)
	{
		this.smallImageUrl = smallImageUrl;
		return this;
	}

	public boolean isSetSmallImageUrl()
	{
		return this.smallImageUrl != null;
	}

	public String getThumbnailUrl()
	{
		return this.thumbnailUrl;
	}

	public ProductInfo setThumbnailUrl(String thumbnailUrl)
	{
		this.thumbnailUrl = thumbnailUrl;
		return this;
	}

	public boolean isSetThumbnailUrl()
	{
		return this.thumbnailUrl != null;
	}

	public String getBannerUrl()
	{
		return this.bannerUrl;
	}

	public ProductInfo setBannerUrl(String bannerUrl)
	{
		this.bannerUrl = bannerUrl;
		return this;
	}

	public boolean isSetBannerUrl()
	{
		return this.bannerUrl != null;
	}

	public String getBadgeType()
	{
		return this.badgeType;
	}

	public ProductInfo setBadgeType(String badgeType)
	{
		this.badgeType = badgeType;
		return this;
	}

	public boolean isSetBadgeType()
	{
		return this.badgeType != null;
	}

	public String getShortName()
	{
		return this.shortName;
	}

	public ProductInfo setShortName(String shortName)
	{
		this.shortName = shortName;
		return this;
	}

	public boolean isSetShortName()
	{
		return this.shortName != null;
	}

	public String getEventLabel()
	{
		return this.eventLabel;
	}

	public ProductInfo setEventLabel(String eventLabel)
	{
		this.eventLabel = eventLabel;
		return this;
	}

	public boolean isSetEventLabel()
	{
		return this.eventLabel != null;
	}

	/**
	 * Returns the raw int; only isSetDisplayOrder tells whether a value was given.
	 */
	public int getDisplayOrder()
	{
		return this.displayOrder;
	}

	/**
	 * Sets bit 16; the isSet and setIsSet methods for displayOrder are declared after those for
	 * version, but the bit still follows field order.
	 */
	public ProductInfo setDisplayOrder(int displayOrder)
	{
		this.displayOrder = displayOrder;
		setDisplayOrderIsSet(true);
		return this;
	}

	public long getVersion()
	{
		return this.version;
	}

	/**
	 * version uses bit 17, the highest bit in use.
	 */
	public ProductInfo setVersion(long version)
	{
		this.version = version;
		setVersionIsSet(true);
		return this;
	}

	public boolean isSetVersion()
	{
		return (this.issetBits & (1 << 17)) != 0;
	}

	public void setVersionIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 17;
		}
		else
		{
			this.issetBits &= ~(1 << 17);
		}
	}

	public boolean isSetDisplayOrder()
	{
		return (this.issetBits & (1 << 16)) != 0;
	}

	/**
	 * Bit 16 sits between modifiedAt at bit 15 and version at bit 17.
	 */
	public void setDisplayOrderIsSet(boolean value)
	{
		if (value)
		{
			this.issetBits |= 1 << 16;
		}
		else
		{
			this.issetBits &= ~(1 << 16);
		}
	}

	/**
	 * Equality goes through compareTo, so two records are equal only when all 35 fields, version
	 * included, match in presence and value. The instanceof test keeps null and foreign objects
	 * away from the cast in compareTo and makes equals return false for them.
	 */
	@Override
	public boolean equals(Object that)
	{
		return (that instanceof ProductInfo) && compareTo(that) == 0;
	}

	@Override
	public int hashCode()
	{
		// Hashes the fields in id order, boxing a primitive only when its bit is set and passing
		// null otherwise, so presence feeds the hash the same way it feeds compareTo. version is
		// not among the inputs; equal records still get equal hashes, because equality needs every
		// input here to match.
		return java.util.Arrays.hashCode(new Object[] {isSetId() ? (Long) this.id : null, this.productId, this.title, this.subtitle, this.author, this.authorMid, this.ownerMid, this.price, this.currency, isSetCount() ? (Integer) this.count : null, isSetOnSale() ? (Boolean) this.onSale : null, isSetPurchased() ? (Boolean) this.purchased : null, isSetIsNew() ? (Boolean) this.isNew : null, isSetLimited() ? (Boolean) this.limited : null, isSetRecommended() ? (Boolean) this.recommended : null, isSetHasAnimation() ? (Boolean) this.hasAnimation : null, isSetPremium() ? (Boolean) this.premium : null, isSetAnimationFlag() ? (Boolean) this.animationFlag : null, isSetSoundFlag() ? (Boolean) this.soundFlag : null, isSetExpiresAt() ? (Long) this.expiresAt : null, isSetStartTime() ? (Long) this.startTime : null, isSetUpdatedAt() ? (Long) this.updatedAt : null, isSetPublishedAt() ? (Long) this.publishedAt : null, isSetModifiedAt() ? (Long) this.modifiedAt : null, this.eventType, this.descriptionUrl, this.shareUrl, this.smallImageUrl, this.thumbnailUrl, this.bannerUrl, this.badgeType, this.shortName, this.eventLabel, isSetDisplayOrder() ? (Integer) this.displayOrder : null});
	}

	/**
	 * Field by field in id order; an unset field sorts before a set one.
	 */
	@Override
	public int compareTo(Object other)
	{
		// The cast throws ClassCastException for anything that is not a ProductInfo, and a null
		// argument fails on the first isSet call; equals guards against both.
		ProductInfo typedOther = (ProductInfo) other;
		int c;
		// Each field is handled in two steps: presence first, then, only when both sides have it,
		// the value. Example: if this has id 7 and the other has no id, true compares above false,
		// so a positive number is returned before any later field is looked at.
		c = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(typedOther.isSetId()));
		if (c != 0)
		{
			return c;
		}
		// Reached only when presence matched, so testing this side alone tells whether both sides
		// hold a value.
		if (isSetId())
		{
			// The value comparison goes to TBaseHelper.compareTo, and any nonzero result decides
			// the order at once.
			c = TBaseHelper.compareTo(this.id, typedOther.id);
			if (c != 0)
			{
				return c;
			}
		}
		// Strings take the same two steps, with presence meaning non-null, so a null never reaches
		// the value comparison.
		c = Boolean.valueOf(isSetProductId()).compareTo(Boolean.valueOf(typedOther.isSetProductId()));
		if (c != 0)
		{
			return c;
		}
		if (isSetProductId())
		{
			c = TBaseHelper.compareTo(this.productId, typedOther.productId);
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
		c = Boolean.valueOf(isSetAuthorMid()).compareTo(Boolean.valueOf(typedOther.isSetAuthorMid()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAuthorMid())
		{
			c = TBaseHelper.compareTo(this.authorMid, typedOther.authorMid);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetOwnerMid()).compareTo(Boolean.valueOf(typedOther.isSetOwnerMid()));
		if (c != 0)
		{
			return c;
		}
		if (isSetOwnerMid())
		{
			c = TBaseHelper.compareTo(this.ownerMid, typedOther.ownerMid);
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
		c = Boolean.valueOf(isSetCurrency()).compareTo(Boolean.valueOf(typedOther.isSetCurrency()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCurrency())
		{
			c = TBaseHelper.compareTo(this.currency, typedOther.currency);
			if (c != 0)
			{
				return c;
			}
		}
		// From count on, presence comes from issetBits, so two records that both hold count 0
		// still compare unequal when only one of them marked it set.
		c = Boolean.valueOf(isSetCount()).compareTo(Boolean.valueOf(typedOther.isSetCount()));
		if (c != 0)
		{
			return c;
		}
		if (isSetCount())
		{
			c = TBaseHelper.compareTo(this.count, typedOther.count);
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
			c = TBaseHelper.compareTo(this.onSale, typedOther.onSale);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPurchased()).compareTo(Boolean.valueOf(typedOther.isSetPurchased()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPurchased())
		{
			c = TBaseHelper.compareTo(this.purchased, typedOther.purchased);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetIsNew()).compareTo(Boolean.valueOf(typedOther.isSetIsNew()));
		if (c != 0)
		{
			return c;
		}
		if (isSetIsNew())
		{
			c = TBaseHelper.compareTo(this.isNew, typedOther.isNew);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetLimited()).compareTo(Boolean.valueOf(typedOther.isSetLimited()));
		if (c != 0)
		{
			return c;
		}
		if (isSetLimited())
		{
			c = TBaseHelper.compareTo(this.limited, typedOther.limited);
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
		c = Boolean.valueOf(isSetPremium()).compareTo(Boolean.valueOf(typedOther.isSetPremium()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPremium())
		{
			c = TBaseHelper.compareTo(this.premium, typedOther.premium);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetAnimationFlag()).compareTo(Boolean.valueOf(typedOther.isSetAnimationFlag()));
		if (c != 0)
		{
			return c;
		}
		if (isSetAnimationFlag())
		{
			c = TBaseHelper.compareTo(this.animationFlag, typedOther.animationFlag);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSoundFlag()).compareTo(Boolean.valueOf(typedOther.isSetSoundFlag()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSoundFlag())
		{
			c = TBaseHelper.compareTo(this.soundFlag, typedOther.soundFlag);
			if (c != 0)
			{
				return c;
			}
		}
		// Timestamps compare as plain longs once both sides have them, so an earlier instant sorts
		// first.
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
		c = Boolean.valueOf(isSetStartTime()).compareTo(Boolean.valueOf(typedOther.isSetStartTime()));
		if (c != 0)
		{
			return c;
		}
		if (isSetStartTime())
		{
			c = TBaseHelper.compareTo(this.startTime, typedOther.startTime);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetUpdatedAt()).compareTo(Boolean.valueOf(typedOther.isSetUpdatedAt()));
		if (c != 0)
		{
			return c;
		}
		if (isSetUpdatedAt())
		{
			c = TBaseHelper.compareTo(this.updatedAt, typedOther.updatedAt);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetPublishedAt()).compareTo(Boolean.valueOf(typedOther.isSetPublishedAt()));
		if (c != 0)
		{
			return c;
		}
		if (isSetPublishedAt())
		{
			c = TBaseHelper.compareTo(this.publishedAt, typedOther.publishedAt);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetModifiedAt()).compareTo(Boolean.valueOf(typedOther.isSetModifiedAt()));
		if (c != 0)
		{
			return c;
		}
		if (isSetModifiedAt())
		{
			c = TBaseHelper.compareTo(this.modifiedAt, typedOther.modifiedAt);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetEventType()).compareTo(Boolean.valueOf(typedOther.isSetEventType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetEventType())
		{
			// eventType is cast to Comparable for the helper; the presence step has already ruled
			// out null on both sides.
			c = TBaseHelper.compareTo((Comparable) this.eventType, (Comparable) typedOther.eventType);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetDescriptionUrl()).compareTo(Boolean.valueOf(typedOther.isSetDescriptionUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDescriptionUrl())
		{
			c = TBaseHelper.compareTo(this.descriptionUrl, typedOther.descriptionUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetShareUrl()).compareTo(Boolean.valueOf(typedOther.isSetShareUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetShareUrl())
		{
			c = TBaseHelper.compareTo(this.shareUrl, typedOther.shareUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetSmallImageUrl()).compareTo(Boolean.valueOf(typedOther.isSetSmallImageUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetSmallImageUrl())
		{
			c = TBaseHelper.compareTo(this.smallImageUrl, typedOther.smallImageUrl);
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
		c = Boolean.valueOf(isSetBannerUrl()).compareTo(Boolean.valueOf(typedOther.isSetBannerUrl()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBannerUrl())
		{
			c = TBaseHelper.compareTo(this.bannerUrl, typedOther.bannerUrl);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetBadgeType()).compareTo(Boolean.valueOf(typedOther.isSetBadgeType()));
		if (c != 0)
		{
			return c;
		}
		if (isSetBadgeType())
		{
			c = TBaseHelper.compareTo(this.badgeType, typedOther.badgeType);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetShortName()).compareTo(Boolean.valueOf(typedOther.isSetShortName()));
		if (c != 0)
		{
			return c;
		}
		if (isSetShortName())
		{
			c = TBaseHelper.compareTo(this.shortName, typedOther.shortName);
			if (c != 0)
			{
				return c;
			}
		}
		c = Boolean.valueOf(isSetEventLabel()).compareTo(Boolean.valueOf(typedOther.isSetEventLabel()));
		if (c != 0)
		{
			return c;
		}
		if (isSetEventLabel())
		{
			c = TBaseHelper.compareTo(this.eventLabel, typedOther.eventLabel);
			if (c != 0)
			{
				return c;
			}
		}
		// displayOrder is compared before version, following field ids 34 and 35.
		c = Boolean.valueOf(isSetDisplayOrder()).compareTo(Boolean.valueOf(typedOther.isSetDisplayOrder()));
		if (c != 0)
		{
			return c;
		}
		if (isSetDisplayOrder())
		{
			c = TBaseHelper.compareTo(this.displayOrder, typedOther.displayOrder);
			if (c != 0)
			{
				return c;
			}
		}
		// version, field 35, is the last key, so two records that differ only in version still
		// compare unequal.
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
		// Zero only when every one of the 35 fields matched in both presence and value.
		return 0;
	}

	/**
	 * Fills this object from the protocol, field by field, until the stop marker. When an object
	 * is reused, presence bits start cleared, but String and enum fields that are absent from the
	 * new input keep whatever they held before.
	 */
	@Override
	public final void read(TProtocol iprot)
			throws TProtocolException
	{
		// Clearing every bit first means that a primitive field missing from this input reads back
		// as unset, even though its old number stays in the field.
		this.issetBits = 0;
		iprot.readStructBegin();
		while (true)
		{
			// Type 0 is the Thrift stop type, which marks the end of the struct's fields.
			TField field = iprot.readFieldBegin();
			if (field.type == 0)
			{
				break;
			}
			// Dispatch is by field id and each case also checks the wire type, so fields may
			// arrive in any order, and a later copy of an id overwrites the earlier one.
			switch (field.id)
			{
			case 1:
				// A type mismatch, such as id 1 arriving as a string, is skipped whole by
				// TProtocolUtil.skip and leaves the field as it stood, rather than failing the
				// read.
				if (field.type == 10)
				{
					this.id = iprot.readI64();
					// Setting the bit right after the value is read keeps write and compareTo in
					// step with what actually arrived.
					setIdIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 2:
				if (field.type == 11)
				{
					// No presence bit is needed: the non-null string itself records that the field
					// arrived.
					this.productId = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 3:
				if (field.type == 11)
				{
					this.title = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 4:
				if (field.type == 11)
				{
					this.subtitle = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 5:
				if (field.type == 11)
				{
					this.author = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 6:
				if (field.type == 11)
				{
					this.authorMid = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 7:
				if (field.type == 11)
				{
					this.ownerMid = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 8:
				if (field.type == 11)
				{
					this.price = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 9:
				if (field.type == 11)
				{
					this.currency = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 10:
				if (field.type == 8)
				{
					this.count = iprot.readI32();
					setCountIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// Booleans arrive as type 2, and each sets its bit, 2 through 10, as it is read.
			case 11:
				if (field.type == 2)
				{
					this.onSale = iprot.readBool();
					setOnSaleIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 12:
				if (field.type == 2)
				{
					this.purchased = iprot.readBool();
					setPurchasedIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 13:
				if (field.type == 2)
				{
					this.isNew = iprot.readBool();
					setIsNewIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 14:
				if (field.type == 2)
				{
					this.limited = iprot.readBool();
					setLimitedIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 15:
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
			case 16:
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
			case 17:
				if (field.type == 2)
				{
					this.premium = iprot.readBool();
					setPremiumIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 18:
				if (field.type == 2)
				{
					this.animationFlag = iprot.readBool();
					setAnimationFlagIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 19:
				if (field.type == 2)
				{
					this.soundFlag = iprot.readBool();
					setSoundFlagIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// The i64 fields 20 to 24 set bits 11 to 15 as they arrive.
			case 20:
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
			case 21:
				if (field.type == 10)
				{
					this.startTime = iprot.readI64();
					setStartTimeIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 22:
				if (field.type == 10)
				{
					this.updatedAt = iprot.readI64();
					setUpdatedAtIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 23:
				if (field.type == 10)
				{
					this.publishedAt = iprot.readI64();
					setPublishedAtIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 24:
				if (field.type == 10)
				{
					this.modifiedAt = iprot.readI64();
					setModifiedAtIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 25:
				if (field.type == 8)
				{
					// The raw i32 goes through StickerEventType.findByValue and whatever comes
					// back is stored; a null result would leave eventType absent.
					this.eventType = StickerEventType.findByValue(iprot.readI32());
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 26:
				if (field.type == 11)
				{
					this.descriptionUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 27:
				if (field.type == 11)
				{
					this.shareUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 28:
				if (field.type == 11)
				{
					this.smallImageUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 29:
				if (field.type == 11)
				{
					this.thumbnailUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 30:
				if (field.type == 11)
				{
					this.bannerUrl = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 31:
				if (field.type == 11)
				{
					this.badgeType = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 32:
				if (field.type == 11)
				{
					this.shortName = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 33:
				if (field.type == 11)
				{
					this.eventLabel = iprot.readString();
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			// displayOrder sets bit 16 here and version sets bit 17 below.
			case 34:
				if (field.type == 8)
				{
					this.displayOrder = iprot.readI32();
					setDisplayOrderIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			case 35:
				if (field.type == 10)
				{
					// version is the highest known id; anything above 35 falls to the default
					// branch.
					this.version = iprot.readI64();
					setVersionIsSet(true);
				}
				else
				{
					TProtocolUtil.skip(iprot, field.type);
				}
				break;
			default:
				// Unknown ids are skipped according to their declared type, so input that carries
				// extra fields still parses.
				TProtocolUtil.skip(iprot, field.type);
			}
			// readFieldEnd closes every field, whether it was matched, mismatched or skipped,
			// before the next readFieldBegin.
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

	/**
	 * Writes the struct in field id order and emits only present fields, judging primitives by
	 * their bit and references by being non-null.
	 */
	@Override
	public final void write(TProtocol oprot)
	{
		oprot.writeStructBegin(STRUCT_DESC);
		// An id that was never set, or whose bit was cleared, is left out even though the field
		// still holds a number.
		if (isSetId())
		{
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeI64(this.id);
			oprot.writeFieldEnd();
		}
		// Strings are written only when non-null, the same test isSetProductId uses.
		if (this.productId != null)
		{
			oprot.writeFieldBegin(PRODUCT_ID_FIELD_DESC);
			oprot.writeString(this.productId);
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
		if (this.authorMid != null)
		{
			oprot.writeFieldBegin(AUTHOR_MID_FIELD_DESC);
			oprot.writeString(this.authorMid);
			oprot.writeFieldEnd();
		}
		if (this.ownerMid != null)
		{
			oprot.writeFieldBegin(OWNER_MID_FIELD_DESC);
			oprot.writeString(this.ownerMid);
			oprot.writeFieldEnd();
		}
		if (this.price != null)
		{
			oprot.writeFieldBegin(PRICE_FIELD_DESC);
			oprot.writeString(this.price);
			oprot.writeFieldEnd();
		}
		if (this.currency != null)
		{
			oprot.writeFieldBegin(CURRENCY_FIELD_DESC);
			oprot.writeString(this.currency);
			oprot.writeFieldEnd();
		}
		// count and the primitives after it are written only when their bits are set, so a record
		// whose flags were never assigned sends none of them.
		if (isSetCount())
		{
			oprot.writeFieldBegin(COUNT_FIELD_DESC);
			oprot.writeI32(this.count);
			oprot.writeFieldEnd();
		}
		if (isSetOnSale())
		{
			oprot.writeFieldBegin(ON_SALE_FIELD_DESC);
			oprot.writeBool(this.onSale);
			oprot.writeFieldEnd();
		}
		if (isSetPurchased())
		{
			oprot.writeFieldBegin(PURCHASED_FIELD_DESC);
			oprot.writeBool(this.purchased);
			oprot.writeFieldEnd();
		}
		if (isSetIsNew())
		{
			oprot.writeFieldBegin(IS_NEW_FIELD_DESC);
			oprot.writeBool(this.isNew);
			oprot.writeFieldEnd();
		}
		if (isSetLimited())
		{
			oprot.writeFieldBegin(LIMITED_FIELD_DESC);
			oprot.writeBool(this.limited);
			oprot.writeFieldEnd();
		}
		if (isSetRecommended())
		{
			oprot.writeFieldBegin(RECOMMENDED_FIELD_DESC);
			oprot.writeBool(this.recommended);
			oprot.writeFieldEnd();
		}
		if (isSetHasAnimation())
		{
			oprot.writeFieldBegin(HAS_ANIMATION_FIELD_DESC);
			oprot.writeBool(this.hasAnimation);
			oprot.writeFieldEnd();
		}
		if (isSetPremium())
		{
			oprot.writeFieldBegin(PREMIUM_FIELD_DESC);
			oprot.writeBool(this.premium);
			oprot.writeFieldEnd();
		}
		if (isSetAnimationFlag())
		{
			oprot.writeFieldBegin(ANIMATION_FLAG_FIELD_DESC);
			oprot.writeBool(this.animationFlag);
			oprot.writeFieldEnd();
		}
		if (isSetSoundFlag())
		{
			oprot.writeFieldBegin(SOUND_FLAG_FIELD_DESC);
			oprot.writeBool(this.soundFlag);
			oprot.writeFieldEnd();
		}
		if (isSetExpiresAt())
		{
			oprot.writeFieldBegin(EXPIRES_AT_FIELD_DESC);
			oprot.writeI64(this.expiresAt);
			oprot.writeFieldEnd();
		}
		if (isSetStartTime())
		{
			oprot.writeFieldBegin(START_TIME_FIELD_DESC);
			oprot.writeI64(this.startTime);
			oprot.writeFieldEnd();
		}
		if (isSetUpdatedAt())
		{
			oprot.writeFieldBegin(UPDATED_AT_FIELD_DESC);
			oprot.writeI64(this.updatedAt);
			oprot.writeFieldEnd();
		}
		if (isSetPublishedAt())
		{
			oprot.writeFieldBegin(PUBLISHED_AT_FIELD_DESC);
			oprot.writeI64(this.publishedAt);
			oprot.writeFieldEnd();
		}
		if (isSetModifiedAt())
		{
			oprot.writeFieldBegin(MODIFIED_AT_FIELD_DESC);
			oprot.writeI64(this.modifiedAt);
			oprot.writeFieldEnd();
		}
		// The enum goes out as its getValue i32, which read turns back with findByValue.
		if (this.eventType != null)
		{
			oprot.writeFieldBegin(EVENT_TYPE_FIELD_DESC);
			oprot.writeI32(this.eventType.getValue());
			oprot.writeFieldEnd();
		}
		if (this.descriptionUrl != null)
		{
			oprot.writeFieldBegin(DESCRIPTION_URL_FIELD_DESC);
			oprot.writeString(this.descriptionUrl);
			oprot.writeFieldEnd();
		}
		if (this.shareUrl != null)
		{
			oprot.writeFieldBegin(SHARE_URL_FIELD_DESC);
			oprot.writeString(this.shareUrl);
			oprot.writeFieldEnd();
		}
		if (this.smallImageUrl != null)
		{
			oprot.writeFieldBegin(SMALL_IMAGE_URL_FIELD_DESC);
			oprot.writeString(this.smallImageUrl);
			oprot.writeFieldEnd();
		}
		if (this.thumbnailUrl != null)
		{
			oprot.writeFieldBegin(THUMBNAIL_URL_FIELD_DESC);
			oprot.writeString(this.thumbnailUrl);
			oprot.writeFieldEnd();
		}
		if (this.bannerUrl != null)
		{
			oprot.writeFieldBegin(BANNER_URL_FIELD_DESC);
			oprot.writeString(this.bannerUrl);
			oprot.writeFieldEnd();
		}
		if (this.badgeType != null)
		{
			oprot.writeFieldBegin(BADGE_TYPE_FIELD_DESC);
			oprot.writeString(this.badgeType);
			oprot.writeFieldEnd();
		}
		if (this.shortName != null)
		{
			oprot.writeFieldBegin(SHORT_NAME_FIELD_DESC);
			oprot.writeString(this.shortName);
			oprot.writeFieldEnd();
		}
		if (this.eventLabel != null)
		{
			oprot.writeFieldBegin(EVENT_LABEL_FIELD_DESC);
			oprot.writeString(this.eventLabel);
			oprot.writeFieldEnd();
		}
		if (isSetDisplayOrder())
		{
			oprot.writeFieldBegin(DISPLAY_ORDER_FIELD_DESC);
			oprot.writeI32(this.displayOrder);
			oprot.writeFieldEnd();
		}
		// version is written after displayOrder, keeping the id order 34 then 35.
		if (isSetVersion())
		{
			oprot.writeFieldBegin(VERSION_FIELD_DESC);
			oprot.writeI64(this.version);
			oprot.writeFieldEnd();
		}
		// The stop field is what the type-0 check in read waits for; without it a reader would
		// keep reading past the struct.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		// Prints raw values regardless of presence, so an unset number shows as 0, an unset
		// boolean as false and a null string as null.
		return "Product(" + "id:" + this.id + ", " + "productId:" + this.productId + ", " + "title:" + this.title + ", " + "subtitle:" + this.subtitle + ", " + "author:" + this.author + ", " + "authorMid:" + this.authorMid + ", " + "ownerMid:" + this.ownerMid + ", " + "price:" + this.price + ", " + "currency:" + this.currency + ", " + "count:" + this.count + ", " + "onSale:" + this.onSale + ", " + "purchased:" + this.purchased + ", " + "isNew:" + this.isNew + ", " + "limited:" + this.limited + ", " + "recommended:" + this.recommended + ", " + "hasAnimation:" + this.hasAnimation + ", " + "premium:" + this.premium + ", " + "animationFlag:" + this.animationFlag + ", " + "soundFlag:" + this.soundFlag + ", " + "expiresAt:" + this.expiresAt + ", " + "startTime:" + this.startTime + ", " + "updatedAt:" + this.updatedAt + ", " + "publishedAt:" + this.publishedAt + ", " + "modifiedAt:" + this.modifiedAt + ", " + "eventType:" + this.eventType + ", " + "descriptionUrl:" + this.descriptionUrl + ", " + "shareUrl:" + this.shareUrl + ", " + "smallImageUrl:" + this.smallImageUrl + ", " + "thumbnailUrl:" + this.thumbnailUrl + ", " + "bannerUrl:" + this.bannerUrl + ", " + "badgeType:" + this.badgeType + ", " + "shortName:" + this.shortName + ", " + "eventLabel:" + this.eventLabel + ", " + "displayOrder:" + this.displayOrder + ")";
	}
}
