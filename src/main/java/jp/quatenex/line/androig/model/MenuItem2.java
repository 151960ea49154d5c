/*
 * Model of one shortcut menu entry. It builds its impression data at construction, resolves its
 * title and icon, and reads shared state such as the point amount and new-badge flags from the
 * owning MoreTabModel. Clicks go to the owner's listener with the click event and position given
 * at construction. MidMenuItem overrides getIconResId to swap icons.
 */
package jp.quatenex.line.androig.model;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Matcher;

import jp.quatenex.line.androig.analytics.ga.GaEvent;

import unnamed.AccountSession;
import unnamed.IconSize;
import unnamed.ImpressionItem;
import unnamed.NewBadgeState;
import unnamed.ShortcutIconRequest;
import unnamed.UserImageRequest;

public class MenuItem2
{
    final MoreTabModel owner;

    private final AppShortcut item;
    private final ShortcutAction menuType;
    private final ImpressionItem trackingInfo;
    private final GaEvent clickCategory;
    private final int position;

    private Drawable drawable;
    private ShortcutIconRequest iconSpec;

    public MenuItem2(MoreTabModel owner, AppShortcut item,
        GaEvent viewCategory, GaEvent clickCategory, int position)
    {
        // The impression record carries the view event and the position, so it is fixed when the
        // item is created.
        this(owner, item, item.getShortcutAction(), clickCategory, position,
            MoreTabModel.createTrackingInfo(item, viewCategory, position));
    }

    private MenuItem2(MoreTabModel owner, AppShortcut item, ShortcutAction menuType,
        GaEvent clickCategory, int position, ImpressionItem trackingInfo)
    {
        this.owner = owner;
        this.item = item;
        this.menuType = menuType;
        this.clickCategory = clickCategory;
        this.position = position;
        this.trackingInfo = trackingInfo;
    }

    public final CharSequence getTitle()
    {
        // An empty title falls back to the label of the shortcut action.
        return !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : menuType.getLabel(owner.resources);
    }

    public final boolean isHomeOrProfile()
    {
        return menuType == ShortcutAction.MY_HOME || menuType == ShortcutAction.PROFILE;
    }

    public final boolean isLinePoint()
    {
        return menuType == ShortcutAction.LINE_POINT;
    }

    public final boolean isOrdinary()
    {
        return !(isHomeOrProfile() || isLinePoint());
    }

    /**
     * Resolves the icon only once: a packaged drawable when getIconResId maps the shortcut,
     * otherwise a remote icon request. A false result means the caller should load getIconSpec
     * instead.
     */
    public final boolean loadIcon()
    {
        if (drawable == null && iconSpec == null)
        {
            Integer iconRes = getIconResId();
            if (iconRes != null)
            {
                drawable = owner.resources.getDrawable(iconRes.intValue());
            }
            else
            {
                iconSpec = new ShortcutIconRequest(item.getId(), item.getVersion(), IconSize.SMALL, item.getIconUrlBase());
            }
        }
        return drawable != null;
    }

    protected Integer getIconResId()
    {
        return MoreTabModel.getIconResource(item);
    }

    public final Drawable getDrawable()
    {
        return drawable;
    }

    public final ShortcutIconRequest getIconSpec()
    {
        return iconSpec;
    }

    public final UserImageRequest getBadgeIcon()
    {
        UserImageRequest request = null;
        // Only home and profile entries show the user's picture, which is built from the current
        // account profile.
        if (isHomeOrProfile())
        {
            Profile profile = AccountSession.getProfile();
            request = new UserImageRequest(profile.getBirthday(), true, profile.getEmail(), profile.getPictureUrl());
            request.setColor(Integer.valueOf(owner.resources.getColor(2131624261)), true);
        }
        return request;
    }

    public final CharSequence getCountText()
    {
        CharSequence countText = null;
        Locale locale = Locale.getDefault();
        if (isLinePoint() && owner.amount != null)
        {
            BigDecimal amounts = owner.amount;
            // Amounts of more than seven digits are capped to seven nines at the same scale. For
            // example, 123456789 becomes 9999999 and 123456.78 becomes 99999.99; isLargeCount
            // reports this case.
            if (amounts.precision() > 7)
            {
                amounts = BigDecimal.ONE.movePointRight(7).subtract(BigDecimal.ONE).movePointLeft(amounts.scale());
            }
            NumberFormat formatter = NumberFormat.getNumberInstance(locale);
            // Keeps the amount's decimals, so a scale of 2 shows two fraction digits.
            formatter.setMinimumFractionDigits(amounts.scale());
            SpannableString spannable = new SpannableString(formatter.format(amounts));
            // Each run of non-digits, such as grouping separators and the decimal point, is drawn
            // at 72 percent size.
            Matcher matcher = MoreTabModel.nonDigitPattern.matcher(spannable);
            while (matcher.find())
            {
                spannable.setSpan(new RelativeSizeSpan(0.72F), matcher.start(), matcher.end(), 33);
            }
            countText = spannable;
        }
        return countText;
    }

    public final boolean isLargeCount()
    {
        return isLinePoint() && owner.amount != null && owner.amount.precision() > 7;
    }

    public final boolean hasUnread()
    {
        // Badge state is looked up by shortcut id in the map set by MoreTabModel.setStatusById. No
        // entry means no badge.
        NewBadgeState state = owner.statusById.get(item.getId());
        return state != null && state.isShowNewBadge();
    }

    public final String getUnreadText()
    {
        if (hasUnread())
        {
            return owner.resources.getString(2131165304, getTitle(),
                owner.resources.getString(2131165416));
        }
        return null;
    }

    public void onClick()
    {
        if (owner.listener != null)
        {
            owner.listener.onItemClick(item, clickCategory, position);
        }
    }

    public final ImpressionItem getTrackingInfo()
    {
        return trackingInfo;
    }
}
