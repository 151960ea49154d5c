package jp.quatenex.line.androig.activity.shop.sticker;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.quatenex.line.androig.ApplicationHolder;
import jp.quatenex.line.androig.common.access.StickerType;
import jp.quatenex.line.androig.model.ChatMember;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.model.StickerSummary;
import jp.quatenex.line.androig.util.DateFormatStyle;
import jp.quatenex.line.androig.util.DateFormatter;

import unnamed.AccountSession;
import unnamed.BannerLanguage;
import unnamed.ContactsHelper;
import unnamed.DateParser;
import unnamed.ProductCategory;
import unnamed.ProductDetail;
import unnamed.ProductInfo;
import unnamed.ProductType;
import unnamed.StickerDownloadState;
import unnamed.StickerDownloader;
import unnamed.StickerEventType;
import unnamed.StringResources3;
import unnamed.StringUtils;

/**
 * Models one row of the sticker shop lists, built by one of seven constructors: a paging
 * placeholder (MORE plus a LoadState), a bare item type, a banner, a sticker summary, a category,
 * product info, or product detail. Each constructor fills only the fields its source carries, so
 * the rest keep their defaults. Getters expose those fields. Prices, counts, dates, event labels
 * and author or owner names are derived on each call from the stored values, with names looked up
 * once and cached. After construction, only onSale, purchased, isNew, updatedAt, sequence, status
 * and the two name caches change.
 */
public final class ShopSticker
{

    private long id;
    private String productId;
    /**
     * Text fields start empty rather than null, but constructors that copy from a source overwrite
     * them with whatever the source holds.
     */
    private String title = "";
    private String thumbnailUrl = "";
    private String author = "";
    private String subtitle = "";
    private int count;
    private long updatedAt;
    private long expiresAt;
    /**
     * Kept as text; isFree, getPriceValue and getPriceLabel parse or show it.
     */
    private String price;
    private String currency = "";
    private boolean onSale;
    private boolean purchased;
    /**
     * For category rows this drives hasCategoryBadge; product sources set it from their own new
     * flag or label.
     */
    private boolean isNew;
    private String authorMid;
    private String ownerMid;
    private long startTime;
    private long publishedAt;
    private StickerEventType eventType;
    private String descriptionUrl;
    private String shareUrl;
    private String smallImageUrl;
    private long modifiedAt;
    private String badgeType;
    /**
     * Set from badgeType in the product info constructor but from the presence of a price in the
     * product detail constructor; getPriceLabel shows the raw price when it is true.
     */
    private boolean isNlc;
    private boolean isLimited;
    private String shortName;
    private String eventLabel;
    private boolean premium;
    private boolean hasAnimation;
    private boolean recommended;
    /**
     * Starts as NONE, but the product detail constructor can leave it null.
     */
    private StickerType access;
    private long shopId;
    private BannerLanguage sourceType;
    private String sourceUrl;
    private String sourceLabel;
    private String bannerUrl;
    private boolean hidden;
    /**
     * Zero unless setSequence is called; feeds getSortKey.
     */
    private long sequence;

    // shop list group
    private long categoryId;
    private String categoryName;
    private int categoryOrder;
    private boolean categoryHidden;

    /**
     * Null means not looked up yet; an empty string means looked up with no name found.
     */
    private String ownerNameCache = null;
    private String authorNameCache = null;

    /**
     * Final, so a row never changes kind; the product detail constructor leaves it null for
     * non-sticker products.
     */
    public final StickerItemType type;

    /**
     * Only the placeholder constructor and setStatus change this.
     */
    private LoadState status = LoadState.READY;

    /**
     * Builds a paging placeholder row of type MORE carrying the given load state.
     */
    public ShopSticker(LoadState loadstate)
    {
        isNlc = false;
        isLimited = false;
        access = StickerType.NONE;
        type = StickerItemType.MORE;
        status = loadstate;
    }

    /**
     * Builds a row of the given kind with no product data and status READY.
     */
    public ShopSticker(StickerItemType stickeritemtype)
    {
        isNlc = false;
        isLimited = false;
        access = StickerType.NONE;
        type = stickeritemtype;
    }

    /**
     * Builds a BANNER row from a shop id, banner language, URL and label.
     */
    public ShopSticker(long l, BannerLanguage bannerlanguage, String s, String s1)
    {
        isNlc = false;
        isLimited = false;
        access = StickerType.NONE;
        type = StickerItemType.BANNER;
        shopId = l;
        sourceType = bannerlanguage;
        sourceUrl = s;
        sourceLabel = s1;
    }

    public ShopSticker(StickerSummary stickersummary)
    {
        isNlc = false;
        isLimited = false;
        access = StickerType.NONE;
        type = StickerItemType.STICKER;
        id = stickersummary.id;
        title = stickersummary.title;
        author = stickersummary.author;
        expiresAt = stickersummary.expiresAt;
        count = stickersummary.count;
        updatedAt = stickersummary.updatedAt;
        // The summary says whether the package can still be bought, so purchased is its inverse:
        // purchasable false means purchased.
        purchased = !stickersummary.purchasable;
        onSale = stickersummary.onSale;
        hidden = stickersummary.hidden;
        access = stickersummary.access;
    }

    /**
     * Builds a CATEGORY row; only the category fields and isNew are filled.
     */
    public ShopSticker(ProductCategory productcategory)
    {
        isNlc = false;
        isLimited = false;
        access = StickerType.NONE;
        type = StickerItemType.CATEGORY;
        categoryId = productcategory.id;
        categoryName = productcategory.title;
        categoryOrder = productcategory.order;
        categoryHidden = productcategory.hidden;
        isNew = productcategory.isNew;
    }

    /**
     * Builds a STICKER row from product info, copying nearly every field.
     */
    public ShopSticker(ProductInfo productinfo)
    {
        isNlc = false;
        isLimited = false;
        access = StickerType.NONE;
        type = StickerItemType.STICKER;
        id = productinfo.id;
        productId = productinfo.productId;
        bannerUrl = productinfo.bannerUrl;
        title = productinfo.title;
        onSale = productinfo.onSale;
        expiresAt = productinfo.expiresAt;
        count = productinfo.count;
        thumbnailUrl = productinfo.thumbnailUrl;
        author = productinfo.author;
        subtitle = productinfo.subtitle;
        startTime = productinfo.startTime;
        authorMid = productinfo.authorMid;
        ownerMid = productinfo.ownerMid;
        updatedAt = productinfo.updatedAt;
        price = productinfo.price;
        currency = productinfo.currency;
        publishedAt = productinfo.publishedAt;
        purchased = productinfo.purchased;
        eventType = productinfo.eventType;
        descriptionUrl = productinfo.descriptionUrl;
        shareUrl = productinfo.shareUrl;
        smallImageUrl = productinfo.smallImageUrl;
        modifiedAt = productinfo.modifiedAt;
        isNew = productinfo.isNew;
        badgeType = productinfo.badgeType;
        boolean flag;
        // Case is ignored, so "nlc" or "NLC" sets isNlc, while a null or other badge leaves it
        // false.
        if (badgeType != null && badgeType.equalsIgnoreCase("NLC"))
        {
            flag = true;
        } else
        {
            flag = false;
        }
        isNlc = flag;
        isLimited = productinfo.limited;
        recommended = productinfo.recommended;
        hasAnimation = productinfo.hasAnimation;
        access = StickerType.fromFlags(productinfo.animationFlag, productinfo.soundFlag);
        shortName = productinfo.shortName;
        eventLabel = productinfo.eventLabel;
        premium = productinfo.premium;
    }

    public ShopSticker(ProductDetail productdetail)
    {
        boolean flag1 = true;
        isNlc = false;
        isLimited = false;
        access = StickerType.NONE;
        StickerItemType stickeritemtype;
        StickerEventType stickereventtype;
        StickerType stickertype1;
        boolean flag;
        boolean flag2;
        // Only STICKER products get a row type; any other product type leaves type null.
        if (ProductType.fromValue(productdetail.type) == ProductType.STICKER)
        {
            stickeritemtype = StickerItemType.STICKER;
        } else
        {
            stickeritemtype = null;
        }
        type = stickeritemtype;
        productId = productdetail.productId;
        // id comes from the text productId, with 0L passed as the fallback to
        // DateParser.parseLong.
        id = DateParser.parseLong(productdetail.productId, 0L);
        title = productdetail.title;
        thumbnailUrl = productdetail.thumbnailUrl;
        author = productdetail.author;
        subtitle = productdetail.subtitle;
        price = productdetail.price;
        // Here isNlc only means a non-empty price string is present, so a non-free row shows that
        // price as is in getPriceLabel.
        isNlc = !TextUtils.isEmpty(productdetail.price);
        if (productdetail.hasAnimation)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        hasAnimation = flag;
        if (productdetail.recommended)
        {
            flag2 = true;
        } else
        {
            flag2 = false;
        }
        recommended = flag2;
        onSale = productdetail.onSale;
        expiresAt = productdetail.expiresAt;
        // Promotion types map to the matching event types. A missing promotion, a missing type or
        // an unlisted type leaves eventType null, which isEventActive treats as no event.
        if (productdetail.promotionInfo != null && productdetail.promotionInfo.type != null)
        {
            switch (productdetail.promotionInfo.type)
            {
            case BUDDY:
                stickereventtype = StickerEventType.BUDDY_ANY;
                break;

            case MISSION:
                stickereventtype = StickerEventType.MISSION_ANY;
                break;

            case MUSTBUY:
                stickereventtype = StickerEventType.MUSTBUY_ANY;
                break;

            case CARRIER:
                stickereventtype = StickerEventType.CARRIER_ANY;
                break;

            case NONE:
                stickereventtype = StickerEventType.NO_EVENT;
                break;

            case INSTALL:
                stickereventtype = StickerEventType.INSTALL_ANDROID;
                break;

            default:
                stickereventtype = null;
                break;
            }
        } else
        {
            stickereventtype = null;
        }
        eventType = stickereventtype;
        // isNew changes only when labels exist, and it needs the exact lower-case label "new".
        if (productdetail.labels != null)
        {
            isNew = productdetail.labels.contains("new");
        }
        // Each property counts only when it is exactly the string "true", so "TRUE" or a missing
        // key counts as false. Without properties, access stays null instead of NONE.
        if (productdetail.properties != null)
        {
            String s = (String)productdetail.properties.get("hasAnimation");
            String s1 = (String)productdetail.properties.get("hasSound");
            boolean flag3;
            boolean flag4;
            if (s != null && s.equals("true"))
            {
                flag3 = true;
            } else
            {
                flag3 = false;
            }
            if (s1 != null && s1.equals("true"))
            {
                flag4 = flag1;
            } else
            {
                flag4 = false;
            }
            stickertype1 = StickerType.fromFlags(flag3, flag4);
        } else
        {
            stickertype1 = null;
        }
        access = stickertype1;
    }

    /**
     * Null, NO_EVENT and CARRIER_ANY count as no event; every other type is active.
     */
    public static boolean isEventActive(StickerEventType stickereventtype)
    {
        boolean flag;
        if (stickereventtype != null && stickereventtype != StickerEventType.NO_EVENT && stickereventtype != StickerEventType.CARRIER_ANY)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Gives "" for inactive events, keeps a non-empty label as given, and otherwise picks a
     * built-in string by type. For example, MISSION_ANY with label "" gets its default string,
     * MISSION_ANY with a non-empty label keeps that label, and CARRIER_ANY always gives "".
     */
    public static String resolveEventLabel(StickerEventType stickereventtype, String s)
    {
        if (!isEventActive(stickereventtype))
        {
            s = "";
        } else
        if (!StringUtils.isNotEmpty(s))
        {
            Context context = ApplicationHolder.getApplication();
            switch (stickereventtype)
            {
            case INSTALL_ANDROID:
                s = context.getString(2131169186);
                break;

            case MISSION_ANY:
                s = context.getString(2131169187);
                break;

            case BUDDY_ANY:
                s = context.getString(2131169184);
                break;

            case MUSTBUY_ANY:
                s = context.getString(2131169177);
                break;

            default:
                s = "";
                break;
            }
        }
        return s;
    }

    public final long getId()
    {
        return id;
    }

    public final String getProductId()
    {
        return productId;
    }

    public final String getAuthor()
    {
        return author;
    }

    /**
     * Prefixes the author with sequence plus one; for example, sequence 0 and author "A" give
     * "1.A".
     */
    public final String getSortKey()
    {
        return "" + (1L + sequence) + "." + author;
    }

    public final String getBannerUrl()
    {
        return bannerUrl;
    }

    public final String getTitle()
    {
        return title;
    }

    public final boolean isOnSale()
    {
        return onSale;
    }

    /** The package can be bought (it is on sale). */
    public final boolean isAvailable()
    {
        return onSale;
    }

    /** The package can be given as a present: it is on sale and not free. */
    public final boolean isGiftable()
    {
        // For example, a row on sale with price "0" is free, so it is not giftable.
        return onSale && !isFree();
    }

    /** A category row shows the "new" badge when its category is new. */
    public final boolean hasCategoryBadge()
    {
        return type == StickerItemType.CATEGORY && isNew;
    }

    public final void markOnSale()
    {
        onSale = true;
    }

    public final String getThumbnailUrl()
    {
        return thumbnailUrl;
    }

    public final long getExpiresAt()
    {
        return expiresAt;
    }

    public final String getSubtitle()
    {
        return subtitle;
    }

    public final int getCount()
    {
        return count;
    }

    /**
     * On-sale or purchased rows with a count strictly between 0 and Integer.MAX_VALUE get a plural
     * string filled with the count, so 40 gives the plural form with "40". A count of 0 or
     * Integer.MAX_VALUE gets a fixed string, and rows neither on sale nor purchased get another
     * fixed string.
     */
    public final String getCountText(Context context)
    {
        String s;
        if (onSale || purchased)
        {
            if (count > 0 && count < 0x7fffffff)
            {
                s = StringResources3.getQuantityString(2131296342, count, new Object[] {
                    String.valueOf(count)
                });
            } else
            {
                s = context.getString(2131169147);
            }
        } else
        {
            s = context.getString(2131169148);
        }
        return s;
    }

    public final void setUpdatedAt(long l)
    {
        updatedAt = l;
    }

    /**
     * Picks text by count first, then by purchase. A count that is not positive, or equals
     * Integer.MAX_VALUE, uses the same fixed string as getCountText. Otherwise, a purchased row
     * with a positive updatedAt shows that time in medium date format, while a purchased row
     * without one and an unpurchased row each get their own fixed string.
     */
    public final String getDateText(Context context)
    {
        context.getString(2131169172);
        String s;
        if (count > 0 && count != 0x7fffffff)
        {
            if (purchased)
            {
                if (updatedAt > 0L)
                {
                    s = context.getString(2131169172, new Object[] {
                        DateFormatter.format(context, new Date(updatedAt), DateFormatStyle.MEDIUM)
                    });
                } else
                {
                    s = context.getString(2131169210);
                }
            } else
            {
                s = context.getString(2131169211);
            }
        } else
        {
            s = context.getString(2131169147);
        }
        return s;
    }

    public final String getPrice()
    {
        return price;
    }

    /**
     * Free rows give 0 even if price holds text. Others parse price with 0 passed as the fallback,
     * so "120" gives 120.
     */
    public final int getPriceValue()
    {
        int i;
        if (isFree())
        {
            i = 0;
        } else
        {
            i = DateParser.parseInt(price, 0);
        }
        return i;
    }

    /**
     * Free rows show the free string and isNlc rows show the price alone. Others show currency, a
     * space and price, so currency "USD" and price "1.99" give "USD 1.99".
     */
    public final String getPriceLabel(Context context)
    {
        String s;
        if (isFree())
        {
            s = context.getString(2131169153);
        } else
        if (isNlc)
        {
            s = price;
        } else
        {
            s = currency + " " + price;
        }
        return s;
    }

    public final String getAuthorMid()
    {
        return authorMid;
    }

    /**
     * Empty authorMid gives "". Otherwise, the first call caches the contact's display name, or ""
     * when the mid is the user's own or the contact is unknown or has no name.
     */
    public final String getAuthorName()
    {
        String s;
        if (StringUtils.isEmpty(authorMid))
        {
            s = "";
        } else
        {
            if (authorNameCache == null)
            {
                // Set before the lookup, so a failed or self lookup is cached as "" and is not
                // retried.
                authorNameCache = "";
                Profile profile = AccountSession.getMyProfile();
                if (!authorMid.equals(profile.getMid()))
                {
                    ChatMember chatmember = ContactsHelper.getProfile(authorMid);
                    if (chatmember != null && StringUtils.isNotEmpty(chatmember.getDisplayName()))
                    {
                        authorNameCache = chatmember.getDisplayName();
                    }
                }
            }
            s = authorNameCache;
        }
        return s;
    }

    public final String getOwnerMid()
    {
        return ownerMid;
    }

    /**
     * Uses the same lookup and caching as getAuthorName, keyed by ownerMid and stored in
     * ownerNameCache.
     */
    public final String getOwnerName()
    {
        String s;
        if (StringUtils.isEmpty(ownerMid))
        {
            s = "";
        } else
        {
            if (ownerNameCache == null)
            {
                ownerNameCache = "";
                Profile profile = AccountSession.getMyProfile();
                if (!ownerMid.equals(profile.getMid()))
                {
                    ChatMember chatmember = ContactsHelper.getProfile(ownerMid);
                    if (chatmember != null && StringUtils.isNotEmpty(chatmember.getDisplayName()))
                    {
                        ownerNameCache = chatmember.getDisplayName();
                    }
                }
            }
            s = ownerNameCache;
        }
        return s;
    }

    public final boolean isNew()
    {
        return isNew;
    }

    public final void setNew(boolean flag)
    {
        isNew = flag;
    }

    public final long getModifiedTime()
    {
        return modifiedAt;
    }

    /**
     * Returns StickerDownloader's download state for this row's id.
     */
    public final StickerDownloadState getPackage()
    {
        StickerDownloader.getInstance();
        return StickerDownloader.getDownloadState(id);
    }

    public final boolean isPurchased()
    {
        return purchased;
    }

    public final void markPurchased()
    {
        purchased = true;
    }

    public final void setSequence(long l)
    {
        sequence = l;
    }

    public final boolean isHidden()
    {
        return hidden;
    }

    /**
     * A null or empty price counts as free, as does any price that parses to zero or less; for
     * example, "0" and "-1" are free, while "120" is not.
     */
    public final boolean isFree()
    {
        boolean flag = true;
        if (!StringUtils.isEmpty(price))
        {
            try
            {
                if (Double.valueOf(price) <= 0.0)
                {
                    return flag;
                }
            }
            catch (Exception e)
            {
                // an unparsable price is treated as not free
            }
            flag = false;
        }
        return flag;
    }

    /**
     * Gives "" when publishedAt is 0 or less. Otherwise, it formats the millisecond time as
     * year/month/day hour:minute in the default time zone, using a new formatter per call.
     */
    public final String formatPublishedDate()
    {
        String s;
        if (publishedAt > 0L)
        {
            SimpleDateFormat simpledateformat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            s = simpledateformat.format(new Date(publishedAt));
        } else
        {
            s = "";
        }
        return s;
    }

    public final long getShopId()
    {
        return shopId;
    }

    public final BannerLanguage getSourceType()
    {
        return sourceType;
    }

    public final String getSourceUrl()
    {
        return sourceUrl;
    }

    public final String getSourceLabel()
    {
        return sourceLabel;
    }

    public final LoadState getStatus()
    {
        return status;
    }

    public final void setStatus(LoadState loadstate)
    {
        status = loadstate;
    }

    public final StickerEventType getEventType()
    {
        return eventType;
    }

    /**
     * Resolves the stored label against eventType, so rows without an active event give "".
     */
    public final String getEventLabel()
    {
        return resolveEventLabel(eventType, eventLabel);
    }

    public final String getDescriptionUrl()
    {
        return descriptionUrl;
    }

    public final String getShareUrl()
    {
        return shareUrl;
    }

    public final String getBadgeType()
    {
        return badgeType;
    }

    public final String getSmallImageUrl()
    {
        return smallImageUrl;
    }

    public final boolean hasEvent()
    {
        return isEventActive(eventType);
    }

    public final boolean isNlc()
    {
        return isNlc;
    }

    public final boolean isLimited()
    {
        return isLimited;
    }

    public final long getCategoryId()
    {
        return categoryId;
    }

    public final String getCategoryName()
    {
        return categoryName;
    }

    public final int getCategoryOrder()
    {
        return categoryOrder;
    }

    public final boolean isCategoryHidden()
    {
        return categoryHidden;
    }

    public final boolean isRecommended()
    {
        return recommended;
    }

    public final boolean hasAnimation()
    {
        return hasAnimation;
    }

    public final StickerType getAccess()
    {
        return access;
    }

    public final String getShortName()
    {
        return shortName;
    }

    public final boolean isPremium()
    {
        return premium;
    }
}
