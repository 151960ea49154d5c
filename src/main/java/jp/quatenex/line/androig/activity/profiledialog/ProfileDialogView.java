/*
 * Builds the profile popup layout and mostly forwards calls to its parts: the user view, the group
 * view and the music view. The class itself owns the cover, the bottom button area and the
 * business button. A caller picks one of four size presets. Each preset resizes the popup
 * container, pushes the user view down by a set margin, sizes the bottom area and then makes the
 * container visible. The bottom area's visibility is tied to the status mode, so an expanded
 * status hides the bottom buttons. addVisibleButtonLabels reads what is on screen at the moment it
 * is called.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.line.androig.common.view.TintImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AccessibilityHelper;
import unnamed.DisplayUtils;

public class ProfileDialogView extends LinearLayout
{
    /**
     * Outer popup box; each size preset overwrites its width and height and then makes it visible.
     */
    final View popupContainer;
    final View overlayView;
    /**
     * Cover area; the cover image and the post buttons are looked up inside it.
     */
    final View coverView;
    final DImageView coverImageView;
    /**
     * Bottom button strip; the presets set its height and the status mode sets its visibility.
     */
    final LinearLayout bottomButtonArea;
    final ProfileDialogUserView userView;
    final ProfileDialogGroupView groupView;
    final ProfileMusicView musicView;
    /**
     * Business button; setBizBtnStyle sets its background, text color and icon tint together.
     */
    final View bizButton;
    final TintImageView bizButtonIcon;
    final TextView bizButtonText;
    
    public ProfileDialogView(final Context context) {
        this(context, null);
    }
    
    public ProfileDialogView(final Context context, final AttributeSet set) {
        super(context, set);
        // The layout must be inflated into this view first, or the findViewById lookups below find
        // nothing.
        inflate(this.getContext(), 2130903382, (ViewGroup)this);
        this.popupContainer = this.findViewById(2131690980);
        this.overlayView = this.findViewById(2131690981);
        this.coverView = this.findViewById(2131690982);
        // The cover image is looked up inside the cover view rather than in the whole popup.
        this.coverImageView = (DImageView)this.coverView.findViewById(2131690983);
        this.bottomButtonArea = (LinearLayout)this.findViewById(2131690991);
        this.userView = (ProfileDialogUserView)this.findViewById(2131690989);
        this.groupView = (ProfileDialogGroupView)this.findViewById(2131690990);
        this.musicView = (ProfileMusicView)this.findViewById(2131690988);
        this.bizButton = this.findViewById(2131690977);
        this.bizButtonIcon = (TintImageView)this.findViewById(2131690978);
        this.bizButtonText = (TextView)this.findViewById(2131690979);
    }
    
    public void setThumbnailWithProfile(final Profile profile) {
        this.userView.setThumbnailWithProfile(profile);
    }
    
    public void setThumbnailWithProfileImage(final String s, final String s2, final String s3, final ThumbType thumbType, final boolean b) {
        this.userView.setThumbnailWithProfileImage(s, s2, s3, thumbType, b);
    }
    
    public void setTextWithServerName(final String textWithServerName) {
        this.userView.setTextWithServerName(textWithServerName);
    }
    
    public void setTextWithID(final String s, final boolean b) {
        this.userView.setTextWithId(s, b);
    }
    
    public void setTextWithStatusMessage(final String s, final boolean b, final boolean b2) {
        this.userView.setTextWithStatusMessage(s, b, b2);
    }
    
    public void setTextWithRecommend(final String textWithRecommmend) {
        this.userView.setTextWithRecommmend(textWithRecommmend);
    }
    
    /**
     * Clears the status by passing null text with both flags false.
     */
    public final void clearStatusMessage() {
        this.userView.setTextWithStatusMessage((String)null, false, false);
    }
    
    public void setTextWithNameView(final String s) {
        this.userView.setTextWithNameView(s);
    }
    
    public void setTextWithNameView(final String s, final int n) {
        this.userView.setTextWithNameView(s, n);
    }
    
    public void setOfficialAccountIconResource(final int officialAccountIconResource) {
        this.userView.setOfficialAccountIconResource(officialAccountIconResource);
    }
    
    public void setOfficialAccountIconVisibility(final int officialAccountIconVisibility) {
        this.userView.setOfficialAccountIconVisibility(officialAccountIconVisibility);
    }
    
    public void setTextWithPhoneNumButton(final String textWithPhoneNumButton) {
        this.userView.setTextWithPhoneNumButton(textWithPhoneNumButton);
    }
    
    /**
     * Shows a group without a cover. The third argument becomes the name and the first two go to
     * the user view. The medium preset is then applied, and the cover and group views are set to
     * GONE (8).
     */
    public void setGroupPopupWithoutCover(final String s, final String s2, final String s3) {
        this.userView.setTextWithNameView(s3);
        this.userView.setShown(true);
        this.userView.setGroupPopupWithoutCover(s, s2);
        this.setMediumHeight();
        this.coverView.setVisibility(8);
        this.groupView.setVisibility(8);
    }
    
    /**
     * Long preset: a 305 by 487 dp popup with the user view 142.5 dp from the top.
     * canUseLongHeight checks the screen against this same 487 dp.
     */
    public void setLongHeight() {
        final ViewGroup.LayoutParams layoutParams = this.popupContainer.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(305.0f);
        layoutParams.height = DisplayUtils.dpToPx(487.0f);
        ((RelativeLayout.LayoutParams)this.userView.getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(142.5f), 0, 0);
        ((LinearLayout.LayoutParams)this.bottomButtonArea.getLayoutParams()).height = DisplayUtils.dpToPx(90.0f);
        // The portrait presets pass false; only setLandscapeHeight passes true.
        this.userView.setOrientation(false);
        // 0 is VISIBLE; the container is shown only after its size and the user view margin have
        // been set.
        this.popupContainer.setVisibility(0);
    }
    
    /**
     * Same as the long preset but 401 dp high, with a 57 dp top margin; setGroupPopupWithoutCover
     * uses this one.
     */
    public void setMediumHeight() {
        final ViewGroup.LayoutParams layoutParams = this.popupContainer.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(305.0f);
        layoutParams.height = DisplayUtils.dpToPx(401.0f);
        ((RelativeLayout.LayoutParams)this.userView.getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(57.0f), 0, 0);
        ((LinearLayout.LayoutParams)this.bottomButtonArea.getLayoutParams()).height = DisplayUtils.dpToPx(90.0f);
        this.userView.setOrientation(false);
        this.popupContainer.setVisibility(0);
    }
    
    /**
     * Shortest preset: 245 dp high, with a 22.5 dp top margin for the user view.
     */
    public void setShortHeight() {
        final ViewGroup.LayoutParams layoutParams = this.popupContainer.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(305.0f);
        layoutParams.height = DisplayUtils.dpToPx(245.0f);
        ((RelativeLayout.LayoutParams)this.userView.getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(22.5f), 0, 0);
        ((LinearLayout.LayoutParams)this.bottomButtonArea.getLayoutParams()).height = DisplayUtils.dpToPx(90.0f);
        this.userView.setOrientation(false);
        this.popupContainer.setVisibility(0);
    }
    
    /**
     * Wider and lower than the portrait presets (459 by 315 dp), with a thinner 76.5 dp bottom
     * area.
     */
    public void setLandscapeHeight() {
        final ViewGroup.LayoutParams layoutParams = this.popupContainer.getLayoutParams();
        layoutParams.width = DisplayUtils.dpToPx(459.0f);
        layoutParams.height = DisplayUtils.dpToPx(315.0f);
        ((RelativeLayout.LayoutParams)this.userView.getLayoutParams()).setMargins(0, DisplayUtils.dpToPx(22.5f), 0, 0);
        ((LinearLayout.LayoutParams)this.bottomButtonArea.getLayoutParams()).height = DisplayUtils.dpToPx(76.5f);
        this.userView.setOrientation(true);
        this.popupContainer.setVisibility(0);
    }
    
    /**
     * The first flag shows the home button and the second its new badge. The badge is considered
     * only when the button is shown. Hiding the button also hides the badge and clears the
     * button's accessibility description.
     */
    public final void setHomeButtonState(final boolean b, final boolean b2) {
        // Starts as VISIBLE (0) and becomes GONE (8) only when no badge is wanted. Example: (true,
        // false) shows the button with the badge GONE, and (false, true) hides both.
        int visibility = 0;
        final ProfileDialogUserView userView = this.userView;
        if (b) {
            userView.homeButton.setVisibility(0);
            final View homeNewBadge = userView.homeNewBadge;
            if (!b2) {
                visibility = 8;
            }
            homeNewBadge.setVisibility(visibility);
            AccessibilityHelper.getInstance();
            AccessibilityHelper.setDescriptionRes(userView.homeButton, 2131165439);
            return;
        }
        userView.homeButton.setVisibility(8);
        userView.homeNewBadge.setVisibility(8);
        userView.homeButton.setContentDescription((CharSequence)null);
    }
    
    /**
     * true maps to VISIBLE (0) and false to GONE (8), so a hidden bottom area takes no layout
     * space.
     */
    public final void setBottomAreaVisible(final boolean b) {
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.bottomButtonArea.setVisibility(visibility);
    }
    
    public void setTextWithBuddyNumText(final String textWithBuddyNumText) {
        this.userView.setTextWithBuddyNumText(textWithBuddyNumText);
    }
    
    // While the music view is shown, the first post button is hidden and left out.
    public final View[] getPostButtons() {
        // The first post button is set to GONE on every call made while music is shown, including
        // the call made by addVisibleButtonLabels.
        if (this.musicView.isShown()) {
            this.coverView.findViewById(2131690987).setVisibility(8);
            // Two buttons are returned in this case and three otherwise, always in the same order.
            return new View[] { this.coverView.findViewById(2131690986), this.coverView.findViewById(2131690984) };
        }
        return new View[] { this.coverView.findViewById(2131690987), this.coverView.findViewById(2131690986), this.coverView.findViewById(2131690984) };
    }
    
    /**
     * Compares the screen height left after the status bar with the long preset's 487 dp height.
     * Example: if dpToPx(487) gave 974 px, a 1920 px display with a 50 px status bar leaves 1870
     * px, so this returns true.
     */
    public static boolean canUseLongHeight() {
        return DisplayUtils.getDisplayHeight() - DisplayUtils.getStatusBarHeight() > DisplayUtils.dpToPx(487.0f);
    }
    
    /**
     * Picks the status layout the user view says it needs. A multi-line status hides the bottom
     * area and a single-line one shows it, the same pairing that toggleStatus uses.
     */
    public final void updateStatusViewMode() {
        if (this.userView.needsMultiLineStatus()) {
            this.setBottomAreaVisible(false);
            this.userView.setMultiLineStatusView();
            return;
        }
        this.setBottomAreaVisible(true);
        this.userView.setSingleLineStatusView();
    }
    
    /**
     * Switches the status between its single-line and expanded forms; the bottom buttons are
     * hidden while it is expanded.
     */
    public final void toggleStatus() {
        if (this.userView.isSingleLineStatus()) {
            this.setBottomAreaVisible(false);
            this.userView.setMultiLineStatusView();
        } else {
            this.setBottomAreaVisible(true);
            this.userView.setSingleLineStatusView();
        }
    }

    /**
     * A disabled status takes no taps.
     */
    public final void setStatusEnabled(final boolean enabled) {
        this.userView.setEnabled(enabled);
        this.userView.setClickable(enabled);
    }

    public void setOnClickListenerAtCoverImg(final View.OnClickListener onClickListener) {
        this.coverImageView.setOnClickListener(onClickListener);
    }
    
    public void setOnClickListenerAtCover(final View.OnClickListener onClickListener) {
        this.coverView.setOnClickListener(onClickListener);
    }
    
    public void setOnClickListenerAtThumbnail(final View.OnClickListener onClickListenerAtThumbnail) {
        this.userView.setOnClickListenerAtThumbnail(onClickListenerAtThumbnail);
    }
    
    public void setOnLongClickListenerAtThumbnail(final View.OnLongClickListener onLongClickListenerAtThumbnail) {
        this.userView.setOnLongClickListenerAtThumbnail(onLongClickListenerAtThumbnail);
    }
    
    public void setOnClickListenerAtIdView(final View.OnClickListener onClickListenerAtIdView) {
        this.userView.setOnClickListenerAtIdView(onClickListenerAtIdView);
    }
    
    public void setOnClickListenerAtStatusOpen(final View.OnClickListener onClickListenerAtStatusOpen) {
        this.userView.setOnClickListenerAtStatusOpen(onClickListenerAtStatusOpen);
    }
    
    public void setOnClickListenerAtStatusRightButton(final View.OnClickListener onClickListenerAtStatusRightButton) {
        this.userView.setOnClickListenerAtStatusRightButton(onClickListenerAtStatusRightButton);
    }
    
    public void setOnClickListenerAtPhoneNumButton(final View.OnClickListener onClickListenerAtPhoneNumButton) {
        this.userView.setOnClickListenerAtPhoneNumButton(onClickListenerAtPhoneNumButton);
    }
    
    public void setOnClickListenerAtEditNameButton(final View.OnClickListener onClickListenerAtEditNameButton) {
        this.userView.setOnClickListenerAtEditNameButton(onClickListenerAtEditNameButton);
    }
    
    /**
     * The same listener is set on the favorite button of both the user view and the group view.
     */
    public void setOnClickListenerAtFavoriteButton(final View.OnClickListener onClickListenerAtFavoriteButton) {
        this.userView.setOnClickListenerAtFavoriteButton(onClickListenerAtFavoriteButton);
        this.groupView.setOnClickListenerAtFavoriteButton(onClickListenerAtFavoriteButton);
    }
    
    public void setOnClickListenerAtHomeButton(final View.OnClickListener onClickListenerAtHomeButton) {
        this.userView.setOnClickListenerAtHomeButton(onClickListenerAtHomeButton);
    }
    
    public void setOnClickListenerMusic(final View.OnClickListener onClickTextArea) {
        this.musicView.setOnClickTextArea(onClickTextArea);
    }
    
    public void setOnClickListenerMusicAlbumArt(final View.OnClickListener onClickAlbumArtView) {
        this.musicView.setOnClickAlbumArtView(onClickAlbumArtView);
    }
    
    public void setMusicUIState(final int musicUIState) {
        this.musicView.setMusicUIState(musicUIState);
    }
    
    /**
     * The Boolean is unboxed when handed to the music view, so a null argument throws
     * NullPointerException.
     */
    public void setMusicUIForWhiteBackground(final Boolean musicUIForWhiteBackground) {
        this.musicView.setMusicUIForWhiteBackground(musicUIForWhiteBackground);
    }
    
    /**
     * GONE when false, so the music row takes no space. This also changes which post buttons
     * getPostButtons returns.
     */
    public void setMusicViewVisible(final boolean b) {
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.musicView.setVisibility(visibility);
    }
    
    public void setMusicTitleAndArtist(final String s, final String s2) {
        this.musicView.setMusicTitleAndArtist(s, s2);
    }
    
    // Collects the analytics labels of all buttons currently visible in the popup.
    public final void addVisibleButtonLabels(final List<String> list) {
        final ProfileDialogUserView userView = this.userView;
        // Labels are appended in a fixed order. isShown also needs every ancestor to be visible,
        // so a button inside a hidden parent adds nothing.
        if (userView.thumbnailView.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_PROFILEPHOTO.getLabel());
        }
        // The ID label counts only when the ID row is also clickable.
        if (userView.idLayout.isShown() && userView.idLayout.isClickable()) {
            list.add(GaEvent.POPUP_BUTTON_ID.getLabel());
        }
        if (userView.statusLayout.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_STATUSMESSAGE.getLabel());
        }
        if (userView.statusOpenButton.isShown()) {
            list.add("seestatusmessage");
        }
        if (userView.phoneNumButton.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_PHONE.getLabel());
        }
        if (userView.editNameButton.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_CHANGEDISPLAYNAME.getLabel());
        }
        // If both the user view and the group view show a favorite button, the favorite label is
        // added twice.
        if (userView.favoriteButton.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_FAVORITE.getLabel());
        }
        if (userView.homeButton.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_HOME.getLabel());
        }
        if (this.groupView.favoriteButton.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_FAVORITE.getLabel());
        }
        if (this.coverImageView.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_COVER.getLabel());
        }
        // At most one post label is added, however many post buttons are shown.
        final View[] postButtons = this.getPostButtons();
        for (final View view : postButtons) {
            if (view.isShown()) {
                list.add(GaEvent.POPUP_BUTTON_POST.getLabel());
                break;
            }
        }
        // A shown music view adds two labels.
        if (this.musicView.isShown()) {
            list.add("musicplay");
            list.add(GaEvent.POPUP_BUTTON_LINEMUSIC.getLabel());
        }
        if (this.bizButton.isShown()) {
            list.add(GaEvent.POPUP_BUTTON_BIZPLATFORM.getLabel());
        }
    }
    
    public final void setBizButtonVisible(final boolean b) {
        int visibility;
        if (b) {
            visibility = 0;
        }
        else {
            visibility = 8;
        }
        this.bizButton.setVisibility(visibility);
    }
    
    /**
     * The text color also tints the icon. Null or empty text hides the label, leaving only the
     * icon on the colored background.
     */
    public void setBizBtnStyle(final int backgroundColor, final int textColor, final String text) {
        this.bizButton.setBackgroundColor(backgroundColor);
        this.bizButtonText.setTextColor(textColor);
        this.bizButtonIcon.setImageTintColor(textColor);
        if (!TextUtils.isEmpty((CharSequence)text)) {
            this.bizButtonText.setText((CharSequence)text);
            this.bizButtonText.setVisibility(0);
            return;
        }
        this.bizButtonText.setVisibility(8);
    }
    
    public void setBizBtnOnClickListener(final View.OnClickListener onClickListener) {
        this.bizButton.setOnClickListener(onClickListener);
    }
}
