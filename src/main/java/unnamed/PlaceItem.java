/*
 * A list entry for a place, wrapping PlaceData. It adds formatting and lookups that are computed
 * once and kept in volatile fields, where null means "not computed". getViewType uses the
 * inherited default type when the place has an address, and otherwise picks a resource id by
 * merchant category.
 */
package unnamed;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.Iterator;

public final class PlaceItem extends ListItem<PlaceData> {


    /**
     * When no coupon-type entry exists, this stays null and getCoupon rescans the list on each
     * call.
     */
    private volatile CouponItem coupon;
    private volatile String distanceText;
    private volatile Boolean hasAddressCache;


    public PlaceItem(PlaceData data) {
        super(data);
    }

    public final String getAddress() {
        return data.address;
    }

    @Override
    public final int getViewType() {
        // Places with an address always use the inherited defaultViewType, whatever their
        // category.
        if (hasAddress()) {
            return defaultViewType;
        }

        MerchantCategory category = MerchantCategory.fromValue(data.category);
        // An unknown category value is treated as MISC, which falls to the default branch.
        if (category == null) {
            category = MerchantCategory.MISC;
        }

        switch (category) {
            case BANK:
                return 2130841690;
            case BEAUTY:
                return 2130841691;
            case SCHOOL:
                return 2130841692;
            case ENTERTAINMENT:
                return 2130841693;
            case FOOD:
                return 2130841694;
            case HOSPITAL:
                return 2130841695;
            case LIFE:
                return 2130841696;
            case SHOPPING:
                return 2130841697;
            case SPORTS:
                return 2130841698;
            case TRAVEL:
                return 2130841701;
            case TRANSPORT:
                return 2130841700;
            default:
                return 2130841699;
        }
    }


    public final boolean isVerified() {
        return data.verified;
    }

    public final String getWebsite() {
        return data.website;
    }

    public final String getPhone() {
        return data.phone;
    }

    @Override
    public final String getTitle() {
        return data.name;
    }

    public final CouponItem getCoupon() {
        // Uses the first entry whose type equals the COUPON value; the rest are ignored.
        if (coupon != null) {
            return coupon;
        }

        Iterator<CouponData> couponDataItr;
        if (data.coupons != null && data.coupons.size() > 0) {
            couponDataItr = data.coupons.iterator();
            CouponData couponData;
            while (couponDataItr.hasNext()) {
                couponData = couponDataItr.next();
                if (couponData.type == CouponType.COUPON.getValue()) {
                    this.coupon = new CouponItem(couponData);
                    break;
                }
            }
        }

        return coupon;
    }

    public final String getDistance() {
        if (distanceText == null) {
            // Below 1000 the cast truncates, so 999.9 gives "999m". At 1000 or more, "0.#" keeps
            // at most one decimal, so 1234 gives "1.2km" and 2000 gives "2km". The decimal
            // separator follows the default locale.
            if (data.distance < 1000.0) {
                distanceText = (int)data.distance + "m";
            } else {
                distanceText = new DecimalFormat("0.#km").format(data.distance / 1000.0);
            }
        }

        return distanceText;
    }

    public final boolean hasAddress() {
        if (hasAddressCache != null) {
            return hasAddressCache.booleanValue();
        }

        // A null or empty address counts as no address.
        hasAddressCache = TextUtils.isEmpty(data.address) ? false : true;
        return hasAddressCache.booleanValue();
    }
}
