/*
 * Holds and binds the views of one menu row inside a MoreMenuGroupHolder. It is a plain object,
 * not a list view holder: the constructor looks up each optional child of itemView once, and bind
 * fills whichever exist from a MenuItem2. That covers the title, icon, home or profile badge, a
 * detail block, an unread alert badge, the content description and a click listener. Subclasses
 * override bind and call it after their own work.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.model.MenuItem2;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AbstractImageLoader;
import unnamed.ImageManager;
import unnamed.PlaceholderImage;

/**
 * {@link MoreMenuGroupHolder}を使う時、個々のListItem用に使うholder
 */
class MoreMenuItemHolder2 {
    final View itemView;
    final AbstractImageLoader imageLoader;

    final TextView titleView;

    final DImageView iconView;

    final ImageView badgeView;

    final ImageView alertBadgeView;

    final View detailContainer;

    final TextView detailTitleView;

    final TextView detailSubtitleView;

    final View detailSubtitleIconView;

    final View detailExtraView;

    /**
     * Only itemView must be present. Each child is null when the layout lacks its id, and the four
     * detail views are looked up inside detailContainer and left null along with it.
     */
    MoreMenuItemHolder2(View itemView, AbstractImageLoader imageLoader) {
        this.itemView = itemView;
        this.imageLoader = imageLoader;

        titleView = (TextView) itemView.findViewById(R.id.more_list_item_title);

        iconView = (DImageView) itemView.findViewById(R.id.more_list_item_icon);
        if (iconView != null) {
            iconView.setEnableCancelRequestOnRecycleView(false);
        }

        badgeView = (ImageView) itemView.findViewById(R.id.more_list_item_home_profile_badge);

        alertBadgeView = (ImageView) this.itemView.findViewById(R.id.alert_badge);
        detailContainer = itemView.findViewById(R.id.more_menu_line_point);
        if (detailContainer != null) {
            detailTitleView = (TextView) detailContainer.findViewById(R.id.more_menu_line_point_title);
            detailSubtitleView = (TextView) detailContainer.findViewById(R.id.more_menu_line_point_subtitle);
            detailSubtitleIconView = detailContainer.findViewById(R.id.more_menu_line_point_subtitle_icon);
            detailExtraView = detailContainer.findViewById(R.id.more_menu_line_point_extra);
        } else {
            detailTitleView = null;
            detailSubtitleView = null;
            detailSubtitleIconView = null;
            detailExtraView = null;
        }
    }

    public final void setItemVisible(boolean visible) {
        this.itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * bind can run many times on the same views, so each optional view is set both ways, shown or
     * GONE, to clear state left by the previous item.
     */
    public void bind(MenuItem2 menuItem) {
        CharSequence title = menuItem.getTitle();
        if (this.titleView != null) {
            this.titleView.setText(title);
        }

        if (this.iconView != null) {
            // Non-ordinary items hide the icon. Ordinary ones use the item's own drawable when
            // loadIcon returns true, and otherwise load getIconSpec with the default thumbnail
            // placeholder.
            if (menuItem.isOrdinary()) {
                iconView.setVisibility(View.VISIBLE);

                if (menuItem.loadIcon()) {
                    iconView.setImageDrawable(menuItem.getDrawable());
                } else {
                    imageLoader.loadImage(iconView, menuItem.getIconSpec(), new PlaceholderImage(R.drawable.more_thumb_default));
                }
            } else {
                iconView.setVisibility(View.GONE);
            }
        }

        if (this.badgeView != null) {
            if (menuItem.isHomeOrProfile()) {
                badgeView.setVisibility(View.VISIBLE);
                ImageManager.applyImage(badgeView, menuItem.getBadgeIcon(), null);
            } else {
                badgeView.setVisibility(View.GONE);
            }
        }

        if (this.detailContainer != null) {
            // The detail block repeats the title. Its child views are not null-checked, so a
            // layout with more_menu_line_point must also contain all four of its children.
            if (menuItem.isLinePoint()) {
                detailContainer.setVisibility(View.VISIBLE);

                detailTitleView.setText(title);

                CharSequence subtitle = menuItem.getCountText();
                if (subtitle != null) {
                    detailSubtitleView.setText(subtitle);
                    detailSubtitleIconView.setVisibility(menuItem.isLargeCount() ? View.VISIBLE : View.GONE);
                } else {
                    // A missing count leaves a single space, not an empty string, and hides the
                    // large-count icon.
                    detailSubtitleView.setText(" ");
                    detailSubtitleIconView.setVisibility(View.GONE);
                }

                detailExtraView.setVisibility(menuItem.hasUnread() ? View.VISIBLE : View.GONE);

            } else {
                detailContainer.setVisibility(View.GONE);
            }
        }

        if (alertBadgeView != null) {
            // Shown only when the item both has unread content and is ordinary.
            if (menuItem.hasUnread() && menuItem.isOrdinary()) {
                alertBadgeView.setVisibility(View.VISIBLE);
            } else {
                alertBadgeView.setVisibility(View.GONE);
            }
        }

        itemView.setContentDescription(menuItem.getUnreadText());
        // A new listener is installed on every bind, replacing the one from the previous item.
        itemView.setOnClickListener(new MoreMenuRowClickListener(this, menuItem));
    }
}
