/*
 * Fills the user section of a profile dialog: the thumbnail, name, id, server name, status
 * message, buddy count, phone number, recommendation text and action buttons, all looked up once
 * into final fields. Most setters show their row for non-empty text and hide it with GONE
 * otherwise. The status message has a one-line form and a scrollable multi-line form.
 * setTextWithStatusMessage resets it to the one-line form, and the two status switchers move
 * between forms, resizing the status rows and this view.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.customview.sticon.SticonTextView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.Profile;
import jp.quatenex.line.androig.util.text.StyledTextUtil;

import unnamed.DisplayUtils;
import unnamed.StringUtils;

public class ProfileDialogUserView extends LinearLayout {
	// when set, the status right button and the status open button swap
	// visibility between the single-line and multi-line status views
	private boolean switchStatusButtons;
	final ThumbImageView thumbnailView;
	final LinearLayout nameLayout;
	final TextView nameText;
	final ImageView officialAccountIcon;
	final View editNameButton;
	final LinearLayout idLayout;
	final TextView idText;
	final View statusLayout;
	final View statusInnerLayout;
	final SticonTextView singleLineStatusText;
	final SticonTextView multiLineStatusText;
	final ScrollView statusScrollView;
	final ImageView statusOpenButton;
	final ImageView statusRightButton;
	final TextView buddyNumText;
	final RelativeLayout buttonLayout;
	final View favoriteButton;
	final View homeButton;
	/** The "new" badge on the home button. */
	final View homeNewBadge;
	final View extraView;
	final TextView phoneNumButton;
	final TextView serverNameText;
	final View idBadgeView;
	final TextView recommendText;

	public ProfileDialogUserView(Context paramContext) {
		this(paramContext, null);
	}

	public ProfileDialogUserView(Context paramContext,
			AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		inflate(paramContext, 2130903863, this);
		// 1 is LinearLayout.VERTICAL; this calls the platform int overload, not the boolean
		// setOrientation below that sizes the thumbnail.
		setOrientation(1);
		this.thumbnailView = ((ThumbImageView) findViewById(2131692670));
		this.serverNameText = ((TextView) findViewById(2131692675));
		this.nameLayout = ((LinearLayout) findViewById(2131692671));
		this.nameText = ((TextView) findViewById(2131692673));
		this.officialAccountIcon = ((ImageView) findViewById(2131692672));
		this.idLayout = ((LinearLayout) findViewById(2131692676));
		this.idText = ((TextView) findViewById(2131692677));
		this.idBadgeView = findViewById(2131692678);
		this.statusLayout = findViewById(2131692679);
		this.statusInnerLayout = findViewById(2131692680);
		this.singleLineStatusText = ((SticonTextView) findViewById(2131692681));
		this.multiLineStatusText = ((SticonTextView) findViewById(2131692683));
		this.statusScrollView = ((ScrollView) findViewById(2131692682));
		this.statusRightButton = ((ImageView) findViewById(2131692684));
		this.statusOpenButton = ((ImageView) findViewById(2131692685));
		this.buddyNumText = ((TextView) findViewById(2131692686));
		this.buttonLayout = ((RelativeLayout) findViewById(2131692687));
		this.favoriteButton = findViewById(2131692690);
		this.editNameButton = findViewById(2131692674);
		this.homeButton = findViewById(2131692691);
		// The badge sits inside the home button; a layout without one gets a detached view, so
		// showing or hiding it changes nothing.
		View badge = this.homeButton.findViewById(2131690994);
		this.homeNewBadge = badge != null ? badge : new View(paramContext);
		this.extraView = findViewById(2131692692);
		this.phoneNumButton = ((TextView) findViewById(2131692689));
		// The phone row starts hidden and appears only once setTextWithPhoneNumButton gets a
		// non-empty number.
		this.phoneNumButton.setVisibility(8);
		this.recommendText = ((TextView) findViewById(2131692693));
	}

	public final void setShown(boolean paramBoolean) {
		if (paramBoolean) {
			// GONE rather than INVISIBLE, so a hidden section takes no space in the dialog.
			setVisibility(VISIBLE);
			return;
		}
		setVisibility(GONE);
	}

	public void setThumbnailWithProfile(Profile paramc) {
		// paramc is always the signed-in account, whose picture the thumbnail reads itself.
		this.thumbnailView.setMyProfileImage(ThumbType.PROFILE_POPUP);
	}

	public void setThumbnailWithProfileImage(String paramString1,
			String paramString2, String paramString3, ThumbType paramaux,
			boolean paramBoolean) {
		// true loads through the cached profile-image path; false passes the same arguments to the
		// no-cache path.
		if (paramBoolean) {
			this.thumbnailView.setProfileImage(paramString1, paramString2, paramString3,
					paramaux);
			return;
		}
		this.thumbnailView.setProfileImageNoCache(paramString1, paramString2, paramString3,
				paramaux);
	}

	public void setGroupPopupWithoutCover(String paramString1, String paramString2) 
	{
		// A group popup shows only the group image: the status row is hidden, and the button row
		// is centred horizontally (gravity 1 is CENTER_HORIZONTAL) and given a fixed 43 dp height.
		this.thumbnailView.setGroupImage(paramString1, paramString2, ThumbType.PROFILE_POPUP);
		this.thumbnailView.setVisibility(VISIBLE);
		this.statusLayout.setVisibility(GONE);
		this.buttonLayout.setGravity(1);
		// The height is written into the existing params object without setLayoutParams, so it
		// applies when a layout pass next runs.
		this.buttonLayout.getLayoutParams().height = DisplayUtils.dpToPx(43.0F);
	}

	public void setTextWithServerName(String paramString) {
		if (StringUtils.isNotEmpty(paramString)) {
			this.serverNameText.setText(paramString);
			this.serverNameText.setVisibility(VISIBLE);
			return;
		}
		this.serverNameText.setVisibility(GONE);
	}

	public void setTextWithId(String paramString, boolean paramBoolean) {
		// An empty id hides the whole row, badge included; otherwise the badge shows only when the
		// flag is true.
		if (TextUtils.isEmpty(paramString))
			this.idLayout.setVisibility(GONE);
		else {
			this.idText.setText(paramString);
			View localView = this.idBadgeView;
			int i1;
			if (paramBoolean)
				i1 = VISIBLE;
			else
				i1 = GONE;
			localView.setVisibility(i1);
			this.idLayout.setVisibility(VISIBLE);
		}
	}

	public void setTextWithStatusMessage(String paramString, boolean paramBoolean1,
			boolean paramBoolean2) 
	{
		if (StringUtils.isNotEmpty(paramString)) 
		{
			
			int i1;
			float lpadding;
			// The first flag picks style and extra line spacing together: true gives 2.5 dp and a
			// visible right button, false gives 3 dp and an INVISIBLE right button, which still
			// keeps its space.
			if (paramBoolean1) 
			{
				i1 = 2131362334;
				lpadding = DisplayUtils.dpToPx(2.5F);
				this.statusRightButton.setVisibility(VISIBLE);
			} else 
			{
				i1 = 2131362338;
				lpadding = DisplayUtils.dpToPx(3.0F);
				this.statusRightButton.setVisibility(INVISIBLE);
			}
			// Both status views get the same style, spacing and text, so switching between forms
			// shows the same message.
			ChatListUtils.applyTextStyle(this.singleLineStatusText, i1);
			ChatListUtils.applyTextStyle(this.multiLineStatusText, i1);
			
			this.singleLineStatusText.setLineSpacing(lpadding, 1.0F);
			this.multiLineStatusText.setLineSpacing(lpadding, 1.0F);
			
			this.singleLineStatusText.setText(paramString);
			this.multiLineStatusText.setText(paramString);
			
			// Stored before setSingleLineStatusView runs below, because that method reads it to
			// choose which status button to show.
			this.switchStatusButtons = paramBoolean2;
			
			ViewTreeObserver observer = singleLineStatusText.getViewTreeObserver();
			// A fresh listener is added on every call and is handed the observer it was registered
			// on.
			observer.addOnGlobalLayoutListener(new EllipsisLayoutListener(this, observer, paramBoolean2));
			
			// Each new message starts in the one-line form; the switch happens only if the
			// multi-line form was showing.
			if (!isSingleLineStatus())
				setSingleLineStatusView();
			this.statusLayout.setVisibility(VISIBLE);
			
		} else 
		{
			this.statusLayout.setVisibility(GONE);
		}
	}

	public void setTextWithRecommmend(String paramString) 
	{
	    if (StringUtils.isNotEmpty(paramString))
        {
          this.recommendText.setText(paramString);
          this.recommendText.setVisibility(VISIBLE);
          // The recommendation text and the button row are exclusive: showing one hides the other.
          this.buttonLayout.setVisibility(GONE);
          return;
        }
	    this.recommendText.setVisibility(GONE);
	    this.buttonLayout.setVisibility(VISIBLE);
	}

	public void setTextWithNameView(String paramString) 
	{
		if (StringUtils.isNotEmpty(paramString)) 
		{
			this.nameText.setVisibility(VISIBLE);
			this.nameText.setText(paramString);
		} else 
		{
			this.nameText.setVisibility(GONE);
		}
	}

	public void setTextWithNameView(String paramString, int paramInt) 
	{
		if (StringUtils.isNotEmpty(paramString)) 
		{
			this.nameText.setVisibility(VISIBLE);
			// Same as the one-argument form, but the text goes through StyledTextUtil with the
			// given int.
			StyledTextUtil.applyStyledText(this.nameText, paramString, paramInt );
		} else 
		{
			this.nameText.setVisibility(GONE);
		}
	}

	public void setOfficialAccountIconResource(int paramInt) {
		this.officialAccountIcon.setImageResource(paramInt);
	}

	public void setOfficialAccountIconVisibility(int paramInt) {
		this.officialAccountIcon.setVisibility(paramInt);
	}

	public void setTextWithPhoneNumButton(String paramString) {
		if (StringUtils.isNotEmpty(paramString)) {
			// The raw number is shown after PhoneNumberUtils.formatNumber formats it.
			this.phoneNumButton.setText(PhoneNumberUtils.formatNumber(paramString));
			this.phoneNumButton.setVisibility(VISIBLE);
			return;
		}
		this.phoneNumButton.setVisibility(GONE);
	}

	public void setTextWithBuddyNumText(String paramString) 
	{
		if (StringUtils.isNotEmpty(paramString)) 
		{
			this.buddyNumText.setText(paramString);
			// Fades the count in from transparent to opaque over 100 ms with accelerate-decelerate
			// timing. Filling before and after holds alpha at 0 until the start and at 1 after the
			// end.
			AlphaAnimation localAlphaAnimation = new AlphaAnimation(0.0F, 1.0F);
			localAlphaAnimation.setDuration(100L);
			localAlphaAnimation.setFillBefore(true);
			localAlphaAnimation.setFillAfter(true);
			localAlphaAnimation.setInterpolator(AnimationUtils.loadInterpolator(
					getContext(), android.R.anim.accelerate_decelerate_interpolator));
			// setAnimation attaches the animation without an explicit start; with no start time
			// set, it begins when the view is next drawn.
			this.buddyNumText.setAnimation(localAlphaAnimation);
			this.buddyNumText.setVisibility(VISIBLE);
			return;
		}
		this.buddyNumText.setVisibility(GONE);
	}

	/**
	 * True when the single-line status is cut off, so the whole text needs the expanded view.
	 */
	public final boolean needsMultiLineStatus() {
		// getLayout is null until the text has been laid out, so this returns false before the
		// first layout pass.
		android.text.Layout layout = this.singleLineStatusText.getLayout();
		if (layout == null || layout.getLineCount() == 0) {
			return false;
		}
		// Only the last line is checked; a positive ellipsis count means text was cut. For
		// example, a long message squeezed into one line gives a count above 0 and so true.
		return layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
	}

	/**
	 * Shows or hides the name, id and status rows together.
	 */
	public final void setUserInfoVisible(boolean visible) {
		// Only these three rows change; the thumbnail, buttons and other rows keep their
		// visibility.
		int visibility = visible ? VISIBLE : GONE;
		this.nameLayout.setVisibility(visibility);
		this.idLayout.setVisibility(visibility);
		this.statusLayout.setVisibility(visibility);
	}

	public final boolean isSingleLineStatus() {
		// The one-line view's visibility is the state flag for which status form is showing;
		// setMultiLineStatusView sets it GONE.
		return this.singleLineStatusText.getVisibility() == VISIBLE;
	}

	public void setMultiLineStatusView() {
		// Expands the status: the scroll view replaces the one-line text and is scrolled back to
		// its top.
		this.singleLineStatusText.setVisibility(GONE);
		this.statusScrollView.setVisibility(VISIBLE);
		this.statusScrollView.scrollTo(0, 0);
		// The right and open buttons trade places only when switching is on; otherwise only the
		// open button's image changes.
		if (this.switchStatusButtons) {
			this.statusRightButton.setVisibility(INVISIBLE);
			this.statusOpenButton.setVisibility(VISIBLE);
		}
		this.statusOpenButton.setImageResource(2130838425);
		LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams) this.statusLayout
				.getLayoutParams();
		// -1 is MATCH_PARENT: the status row's height, the inner layout's width and this view's
		// height all stretch.
		localLayoutParams1.height = -1;
		this.statusLayout.setLayoutParams(localLayoutParams1);
		LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams) this.statusInnerLayout
				.getLayoutParams();
		localLayoutParams2.width = -1;
		this.statusInnerLayout.setLayoutParams(localLayoutParams2);
		// The cast requires this view's parent to be a RelativeLayout.
		RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams) getLayoutParams();
		localLayoutParams3.height = -1;
		setLayoutParams(localLayoutParams3);
		int i1 = DisplayUtils.dpToPx(24.0F);
		// 24 dp top and bottom padding here, against 1 dp and 3 dp in the one-line form.
		this.statusOpenButton.setPadding(0, i1, 0, i1);
	}

	public void setSingleLineStatusView() 
	{
		this.singleLineStatusText.setVisibility(VISIBLE);
		this.statusScrollView.setVisibility(GONE);
		// With switching on, the open button is removed and the right button returns; with it off,
		// the open button stays and takes its collapsed image.
		if (this.switchStatusButtons) 
		{
			this.statusRightButton.setVisibility(VISIBLE);
			this.statusOpenButton.setVisibility(GONE);
		} else 
		{
			this.statusOpenButton.setImageResource(2130838422);
		}
		LinearLayout.LayoutParams localLayoutParams1 = (LinearLayout.LayoutParams) this.statusLayout
				.getLayoutParams();
		// -2 is WRAP_CONTENT, undoing each MATCH_PARENT set by setMultiLineStatusView.
		localLayoutParams1.height = -2;
		this.statusLayout.setLayoutParams(localLayoutParams1);
		LinearLayout.LayoutParams localLayoutParams2 = (LinearLayout.LayoutParams) this.statusInnerLayout
				.getLayoutParams();
		localLayoutParams2.width = -2;
		this.statusInnerLayout.setLayoutParams(localLayoutParams2);
		RelativeLayout.LayoutParams localLayoutParams3 = (RelativeLayout.LayoutParams) getLayoutParams();
		localLayoutParams3.height = -2;
		setLayoutParams(localLayoutParams3);
		this.statusOpenButton.setPadding(0, DisplayUtils.dpToPx(1.0F), 0,
				DisplayUtils.dpToPx(3.0F));
	}

	public void setOnClickListenerAtThumbnail(View.OnClickListener paramOnClickListener) 
	{
		this.thumbnailView.setOnClickListener(paramOnClickListener);
	}

	public void setOnLongClickListenerAtThumbnail(
			View.OnLongClickListener paramOnLongClickListener) {
		this.thumbnailView
				.setOnLongClickListener(paramOnLongClickListener);
	}

	public void setOnClickListenerAtIdView(View.OnClickListener paramOnClickListener) 
	{
		this.idLayout.setOnClickListener(paramOnClickListener);
	}

	public void setOnClickListenerAtStatusOpen(
			View.OnClickListener paramOnClickListener) {
		this.statusOpenButton.setOnClickListener(paramOnClickListener);
	}

	public void setOnClickListenerAtStatusRightButton(
			View.OnClickListener paramOnClickListener) {
		this.statusRightButton.setOnClickListener(paramOnClickListener);
	}

	public void setOnClickListenerAtPhoneNumButton(
			View.OnClickListener paramOnClickListener) {
		this.phoneNumButton.setOnClickListener(paramOnClickListener);
	}

	public void setOnClickListenerAtEditNameButton(
			View.OnClickListener paramOnClickListener) {
		this.editNameButton.setOnClickListener(paramOnClickListener);
	}

	public void setOnClickListenerAtFavoriteButton(
			View.OnClickListener paramOnClickListener) {
		this.favoriteButton.setOnClickListener(paramOnClickListener);
	}

	public void setOnClickListenerAtHomeButton(
			View.OnClickListener paramOnClickListener) {
		this.homeButton.setOnClickListener(paramOnClickListener);
	}

	public void setOrientation(boolean paramBoolean) 
	{
		// Defaults load first and are replaced when the flag is true. The first value sizes the
		// square thumbnail, and the other two become the status inner layout's left and right
		// padding.
		int i1 = (int) getResources().getDimension(2131362426);
		int i2 = (int) getResources().getDimension(2131362337);
		int i3 = (int) getResources().getDimension(2131362339);
		if (paramBoolean) 
		{
			i1 = (int) getResources().getDimension(2131362417);
			i2 = (int) getResources().getDimension(2131362335);
			i3 = (int) getResources().getDimension(2131362336);
		}
		LinearLayout.LayoutParams localLayoutParams = (LinearLayout.LayoutParams) this.thumbnailView
				.getLayoutParams();
		localLayoutParams.width = i1;
		localLayoutParams.height = i1;
		this.thumbnailView.setLayoutParams(localLayoutParams);
		this.statusInnerLayout.setPadding(i2, 0, i3, 0);
	}
}
