/*
 * Binds one BannerItem to a row that can show a notification line, a small image ad, a large image
 * ad or a video ad. The constructor finds whichever of these views the inflated layout contains
 * and themes them. bind picks a banner type, shows only the matching view and hands it to the
 * AdLoader with a MoreMenuAdLoadCallback that rebinds the row when the ad changes. onAttached
 * unbinds each present ad view, while onDetached and onRecycled restore or suspend the video ad.
 */
package jp.quatenex.line.androig.activity.moremenu;

import android.view.View;
import android.widget.TextView;

import com.linecorp.advertise.delivery.client.view.image.manager.RecyclableLineImageAdView;
import com.linecorp.advertise.delivery.client.view.video.manager.RecyclableLineVideoAdView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.model.BannerItem;
import jp.quatenex.line.androig.model.BannerType;
import jp.quatenex.line.androig.util.ad.AdViewSetup;

import unnamed.AdSlot;
import unnamed.AdLoader;
import unnamed.Countable;
import unnamed.ImpressionItem;
import unnamed.ItemViewHolder;

final class MoreMenuAdViewHolder extends ItemViewHolder {
    /**
     * Read by MoreMenuAdLoadCallback for its main handler, getItem and notifyItemChanged, and by
     * onDetached to look up the current item.
     */
    final MoreMenuViewHolderFactory parentAdapter;
    /**
     * sectionView wraps the whole banner and is hidden for BannerType.NONE; unlike the other views
     * it is used without a null check, so every layout given to this holder needs
     * R.id.more_section.
     */
    private final View sectionView,
                       notificationView;
    private final TextView notificationText;

    private final AdLoader adLoader;

    private final RecyclableLineImageAdView imageAdView;

    private final RecyclableLineImageAdView imageBigAdView;

    private final RecyclableLineVideoAdView videoAdView;

    /**
     * Each of the four banner views is optional: findViewById returns null when the layout lacks
     * its id, and every later use checks for null first.
     */
    MoreMenuAdViewHolder(MoreMenuViewHolderFactory parentAdapter, View itemView, AdLoader adLoader, boolean useCustomView) {
        super(itemView);
        this.parentAdapter = parentAdapter;
        this.adLoader = adLoader;

        sectionView = itemView.findViewById(R.id.more_section);

        notificationView = itemView.findViewById(R.id.more_menu_notification_ads);
        if (notificationView != null) {
            notificationText = (TextView) notificationView.findViewById(R.id.more_menu_notification_text);
            ThemeManager.getInstance().applyItem(notificationView, ThemeElement.MOREMENU_ITEM_LOWER, R.id.theme_tag_id_moremenu_item);
            ThemeManager.getInstance().applyItem(notificationView.findViewById(R.id.more_menu_group_divider), ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_divider);
            ThemeManager.getInstance().applyItem(notificationText, ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_text);
        } else {
            // notificationText is final, so it is assigned on both branches; it is null exactly
            // when notificationView is.
            notificationText = null;
        }

        imageAdView = (RecyclableLineImageAdView) itemView.findViewById(R.id.more_menu_image_ad);
        if (imageAdView != null) {
            AdViewSetup.prepareImageAdView();
            // With useCustomView the image ad draws inside a themed MoreMenuBannerView instead of
            // its own content view.
            if (useCustomView) {
                imageAdView.setUseCustomContentView(true);
                MoreMenuBannerView bannerView = new MoreMenuBannerView(imageAdView.getContext());
                imageAdView.setCustomContentView(bannerView);
                // A false result from applyItem is taken as no theme applied, so the default
                // banner background is set instead.
                if (!ThemeManager.getInstance().applyItem(bannerView, ThemeElement.MOREMENU_ITEM_LOWER, R.id.theme_tag_id_moremenu_item)) {
                    bannerView.setBackgroundResource(R.drawable.more_banner_bg);
                }
                ThemeManager.getInstance().applyItem(bannerView.getDividerView(), ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_divider);
                ThemeManager.getInstance().applyItem(bannerView.getTextView(), ThemeElement.MOREMENU_TOPBANNER_ITEM, R.id.theme_tag_id_moremenu_topbanner_text);
            } else {
                imageAdView.setUseCustomContentView(false);
            }
        }

        imageBigAdView = (RecyclableLineImageAdView) itemView.findViewById(R.id.more_menu_image_big_ad);
        if (imageBigAdView != null) {
            AdViewSetup.prepareImageAdView();
        }

        videoAdView = (RecyclableLineVideoAdView) itemView.findViewById(R.id.more_menu_video_ad);
        if (videoAdView != null) {
            AdViewSetup.prepareVideoAdView();
        }
    }

    @Override
    public final void bind(Countable countable) {
        BannerItem bannerItem = (BannerItem) countable;
        // a notification without text falls through to the next banner type
        mainloop: for (BannerType type = bannerItem.selectType(); ; type = bannerItem.rotateType()) {
            switch (type) {
                case IMAGE_BIG: {
                    // Each ad case shows its view before starting the load, and each callback
                    // captures the type it was made for, so a later rotation makes it ignore its
                    // own state changes.
                    AdSlot adData = bannerItem.getAd(type);
                    applyVisibility(type);
                    adLoader.loadAd(this.imageBigAdView, adData, new MoreMenuAdLoadCallback(this, bannerItem, type));
                    break mainloop;
                }
                case IMAGE: {
                    AdSlot adData = bannerItem.getAd(type);
                    applyVisibility(type);
                    adLoader.loadAd(this.imageAdView, adData, new MoreMenuAdLoadCallback(this, bannerItem, type));
                    break mainloop;
                }
                case VIDEO: {
                    AdSlot adData = bannerItem.getAd(type);
                    applyVisibility(type);
                    adLoader.loadAd(this.videoAdView, adData, new MoreMenuAdLoadCallback(this, bannerItem, type));
                    break mainloop;
                }
                case NOTIFICATION: {
                    String text = bannerItem.getSubtitle();
                    if (text != null) {
                        applyVisibility(type);
                        notificationText.setText(text);
                        notificationView.setOnClickListener(new MoreMenuNotificationClickListener(this, bannerItem));
                        break mainloop;
                    }
                    break;
                }
                // Any other type, including NONE, goes through applyVisibility alone: NONE hides
                // the section, and any other value shows the section with all four banner views
                // hidden.
                default: {
                    applyVisibility(type);
                    break mainloop;
                }
            }
        }
        // The tag is reset to null when there is no tracking info, so a reused row never keeps the
        // previous item's impression data.
        ImpressionItem trackingItem = bannerItem.getTrackingInfo();
        if (trackingItem != null) {
            this.itemView.setTag(R.id.impression_item_tag_key, new ImpressionItem[] { trackingItem });
        } else {
            this.itemView.setTag(R.id.impression_item_tag_key, null);
        }
    }

    /**
     * Shows exactly the view for visibleType and hides the rest; for example VIDEO makes the
     * section and videoAdView visible and the notification and both image views GONE.
     */
    private void applyVisibility(BannerType visibleType) {
        if (visibleType == BannerType.NONE) {
            sectionView.setVisibility(View.GONE);
        } else {
            sectionView.setVisibility(View.VISIBLE);
            if (notificationView != null) {
                notificationView.setVisibility(visibleType == BannerType.NOTIFICATION ? View.VISIBLE : View.GONE);
            }
            if (imageAdView != null) {
                imageAdView.setVisibility(visibleType == BannerType.IMAGE ? View.VISIBLE : View.GONE);
            }
            if (imageBigAdView != null) {
                imageBigAdView.setVisibility(visibleType == BannerType.IMAGE_BIG ? View.VISIBLE : View.GONE);
            }
            if (videoAdView != null) {
                videoAdView.setVisibility(visibleType == BannerType.VIDEO ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Releases what bind attached: the notification click listener and every ad view bound through
     * the loader, skipping views this layout lacks.
     */
    @Override
    public final void onAttached() {
        if (this.notificationView != null) {
            this.notificationView.setOnClickListener(null);
        }

        if (this.imageAdView != null) {
            this.adLoader.unbindAd(this.imageAdView);
        }

        if (this.imageBigAdView != null) {
            this.adLoader.unbindAd(this.imageBigAdView);
        }

        if (this.videoAdView != null) {
            this.adLoader.unbindAd(this.videoAdView);
        }
    }

    /**
     * Acts only for a layout with a video view and a holder that still has an adapter position,
     * and restores the ad only when the bound item's current type is VIDEO.
     */
    @Override
    public final void onDetached() {
        if (this.videoAdView != null) {
            int pos =  getAdapterPosition();
            if (pos != -1) {
                BannerItem bannerItem = (BannerItem) this.parentAdapter.getItem(pos);
                if (bannerItem.getType() == BannerType.VIDEO) {
                    adLoader.restoreAd(this.videoAdView, bannerItem.getAd(BannerType.VIDEO));
                }
            }
        }
    }

    /**
     * Suspends the video ad whenever the layout has one, whichever banner type was last shown.
     */
    @Override
    public final void onRecycled() {
        if (this.videoAdView != null) {
            adLoader.suspendAd(this.videoAdView);
        }
    }
}
