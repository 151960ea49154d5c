/*
 * Wraps a CouponData for display, giving its title and a fixed icon resource id.
 */
package unnamed;

public final class CouponItem {


    private final CouponData icon;
    private final int iconResId;


    CouponItem(CouponData data) {
        this.icon = data;
        this.iconResId = 2130840215;
    }

    public final int getIcon() {
        return iconResId;
    }

    public final String getTitle() {
        return icon.title;
    }
}
