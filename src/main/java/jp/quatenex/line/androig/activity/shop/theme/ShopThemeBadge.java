/*
 * Maps a promotion type to a badge whose title, button text, status text and icon come from
 * Android resource ids. The ids are resolved through the application context held by AppHolder on
 * each call. fromValue picks the constant. Each getter treats an id of 0 as no resource and
 * returns emptyText for strings and null for the icon.
 */
package jp.quatenex.line.androig.activity.shop.theme;

import android.content.Context;
import android.graphics.drawable.Drawable;

import jp.quatenex.line.androig.common.AppHolder;

import unnamed.PromotionType;

/**
* 테마 배지
*/
public enum ShopThemeBadge {
    /**
     * NONE has every id set to 0, so all its text getters return emptyText and getIcon returns
     * null.
     */
    NONE(0, 0, 0, 0),
    BUDDY(2131169276, 2131169275, 2131169183, 2130841260),
    /**
     * MUSTBUY has no icon id, so getIcon returns null for it.
     */
    MUSTBUY(2131169278, 2131169277, 2131169178, 0);
    private static String emptyText;
    private int buttonTextRes;
    private int iconRes;
    private int statusTextRes;
    private int titleRes;

    static {
        emptyText = "";
    }

    /**
     * The argument order is title, button text, status text, icon, and every constant above must
     * follow it.
     */
    ShopThemeBadge(int titleRes, int buttonTextRes, int statusTextRes, int iconRes) {
        this.titleRes = titleRes;
        this.buttonTextRes = buttonTextRes;
        this.statusTextRes = statusTextRes;
        this.iconRes = iconRes;
    }

    /**
    * 결제버튼 타입으로부터 배지 생성
    */
    public static ShopThemeBadge fromValue(PromotionType type) {
        // A null type, or any type other than BUDDY and MUSTBUY, falls through to NONE.
        if (type != null) {
            switch (type) {
                case BUDDY:
                    return BUDDY;
                case MUSTBUY:
                    return MUSTBUY;
            }
        }
        return NONE;
    }

    public final String getTitle() {
        Context context = AppHolder.getApplication();
        return titleRes != 0 ? context.getResources().getString(titleRes) : emptyText;
    }

    public final String getButtonText() {
        Context context = AppHolder.getApplication();
        return buttonTextRes != 0 ? context.getResources().getString(buttonTextRes) : emptyText;
    }

    /**
    * 리소스가 없으면(NONE) 빈 문자열을 리턴한다.
    */
    public final String getStatusText() {
        Context context = AppHolder.getApplication();
        return statusTextRes != 0 ? context.getResources().getString(statusTextRes) : emptyText;
    }

    /**
    * 배지 아이콘, 없으면 null
    */
    public final Drawable getIcon() {
        Context context = AppHolder.getApplication();
        return iconRes != 0 ? context.getResources().getDrawable(iconRes) : null;
    }
}
