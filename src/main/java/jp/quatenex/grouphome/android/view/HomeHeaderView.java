/*
 * Builds a screen header from a layout. It has a clickable title area with icon, text, count, mute
 * and more icons. Middle and right buttons each show either a label or an icon, plus an optional
 * new-dot or count badge. The constructor can set up the title and right button from unprefixed
 * XML attributes, and setters adjust each part afterwards. Some right-button state is recorded in
 * fields so the constructor can reapply it, and setBackGroundAlpha fades the backgrounds of the
 * first child and the right container.
 */
package jp.quatenex.grouphome.android.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.myhome.android.view.AlphaLinearLayout;

import unnamed.RawResourceReader;
import unnamed.StringUtils;

public class HomeHeaderView extends LinearLayout {
    
    private final LinearLayout titleArea;

    private final View rightButton;

    private final View rightButtonContainer;

    private final TextView rightLabel;

    private final ImageView rightIcon;

    private final View rightNotiNew;

    private final TextView rightNotiCount;
    
    private final View middleButton;

    private final View middleLabelContainer;

    private final TextView middleLabel;

    private final ImageView middleIcon;

    private final View middleNotiNew;

    private final TextView middleNotiCount;

    private final AlphaLinearLayout contentLayout;
    
    private final ImageView titleIcon;
    
    private final TextView titleText;
    
    private final TextView titleCount;
    
    private final View muteIcon;
    
    private final ImageView moreIcon;


    private Integer rightButtonIconRes = null;
    
    /**
     * Last icon resource passed to setRightButtonIcon; setting a label later does not clear it.
     */
    private Integer rightButtonIconValue = null;
    

    private Boolean rightHighLightUnused = null;
    
    /**
     * Last value passed to setRightButtonHighLight, null until then.
     */
    private Boolean rightHighLight = null;
    
    /**
     * Null or false hides a zero title count; read by setTitleCount.
     */
    private Boolean showTitleCountWhenZero;
    

    public HomeHeaderView(Context context) {
        this(context, null);
    }

    public HomeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.home_header_view, this);
        titleArea = (LinearLayout) findViewById(R.id.home_header_title_area);
        rightButton = findViewById(R.id.home_header_title_right_button);
        rightButtonContainer = findViewById(R.id.home_header_right_container);
        rightLabel = (TextView) findViewById(R.id.home_header_title_right_label);
        rightIcon = (ImageView) findViewById(R.id.home_header_title_right_icon);
        rightNotiNew = findViewById(R.id.home_header_right_noti_new);
        rightNotiCount = (TextView) findViewById(R.id.home_header_right_noti_count);

        middleButton = findViewById(R.id.home_header_title_middle_button);
        middleLabelContainer = findViewById(R.id.home_header_middle_container);
        middleLabel = (TextView) findViewById(R.id.home_header_title_middle_label);
        middleIcon = (ImageView) findViewById(R.id.home_header_title_middle_icon);
        middleNotiNew = findViewById(R.id.home_header_middle_noti_new);
        middleNotiCount = (TextView) findViewById(R.id.home_header_middle_noti_count);
        
        contentLayout = (AlphaLinearLayout)findViewById(R.id.home_header_content_layout);
        
        titleIcon = (ImageView) findViewById(R.id.home_header_title_icon);
        titleText = (TextView) findViewById(R.id.home_header_title_text);
        titleCount = (TextView) findViewById(R.id.home_header_title_count);
        muteIcon = findViewById(R.id.home_header_title_mute_icon);
        moreIcon = (ImageView) findViewById(R.id.home_header_title_more_icon);

        // Attributes are read with a null namespace, so they are plain attributes with no prefix.
        // A non-empty right_button_label wins over right_button_drawable. The drawable is used
        // only when its resource id is positive, and the -1 default means it is absent.
        if (attrs != null) {
            String titleRes = attrs.getAttributeValue(null, "title");
            if (titleRes != null) {
                // The raw attribute string is handed to RawResourceReader as given, not as a
                // resolved resource id.
                setTitle(RawResourceReader.getString(context, titleRes));
            }
            String rightButtonLabelRes = attrs.getAttributeValue(null, "right_button_label");
            if (StringUtils.isNotEmpty(rightButtonLabelRes)) {
                setRightButtonLabel(RawResourceReader.getString(context, rightButtonLabelRes));
            } else {
                int rightButtonDrawableId = attrs.getAttributeResourceValue(null, "right_button_drawable", -1);
                if (rightButtonDrawableId > 0) {
                    setRightButtonIcon(rightButtonDrawableId);
                }
            }
        }
        // Both fields stay null unless the attribute handling above set them, so these calls only
        // reapply what was just applied.
        if (rightButtonIconValue != null) {
            setRightButtonIcon(rightButtonIconValue);
        }
        if (rightHighLight != null) {
            setRightButtonHighLight(rightHighLight);
        }
    }
    
    /** The header's background layer, which fades in as the cover under it scrolls away. */
    public final AlphaLinearLayout getCoverView() {
        return contentLayout;
    }

    /**
     * Icon and label are exclusive: the label is hidden and the whole button is shown.
     */
    public final void setRightButtonIcon(int resId) {
        rightLabel.setVisibility(View.GONE);
        rightIcon.setImageResource(resId);
        rightIcon.setVisibility(View.VISIBLE);
        setRightButtonVisible(true);
        rightButtonIconValue = resId;
    }

    public final void setRightButtonLabel(int textResId) {
        setRightButtonLabel(getContext().getString(textResId));
    }

    public final void setRightButtonLabel(String text) {
        setRightButtonLabel(text, false);
    }

    public final void setRightButtonPadding(int paddingLeft, int paddingRight) {
        rightButtonContainer.setPadding(paddingLeft, 0, paddingRight, 0);
    }
    
    /**
     * Shows the label instead of the icon and always sets the typeface, so passing false resets an
     * earlier bold label.
     */
    public final void setRightButtonLabel(String text, boolean highLight) {
        rightLabel.setText(text);
        rightLabel.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.GONE);
        setRightButtonHighLight(highLight);
        setRightButtonVisible(true);
    }

    public final void setRightButtonOnClickListener(View.OnClickListener onClickListener) {
        rightButton.setOnClickListener(onClickListener);
    }

    /**
     * The new-dot and the count badge are exclusive; each setter hides the other first.
     */
    public final void setRightButtonNotiNew(boolean isNew) {
        rightNotiCount.setVisibility(View.GONE);
        if (isNew) {
            rightNotiNew.setVisibility(View.VISIBLE);
        } else {
            rightNotiNew.setVisibility(View.GONE);
        }
    }

    /**
     * Counts above 999 show as 999+, and zero or below hides the badge: 42 shows 42, and 1500
     * shows 999+.
     */
    public final void setRightButtonNotiCount(int count) {
        rightNotiNew.setVisibility(View.GONE);
        if (count > 0) {
            rightNotiCount.setVisibility(View.VISIBLE);
            if (count > 999) {
                rightNotiCount.setText("999+");
            } else {
                rightNotiCount.setText(String.valueOf(count));
            }
        } else {
            rightNotiCount.setVisibility(View.GONE);
        }
    }

    /**
     * Changes only the label typeface; the icon form is not affected.
     */
    public final void setRightButtonHighLight(boolean isHighLight) {
        rightLabel.setTypeface(null, isHighLight ? Typeface.BOLD : Typeface.NORMAL);
        rightHighLight = isHighLight;
    }

    public final void setRightButtonBackground(HeaderBackground headerBackground) {
    }

    public final View getRightButton() {
        return rightButton;
    }
    
    public final void hideRightButton() {
        setRightButtonVisible(false);
    }
    
    public final void showRightButton() {
        setRightButtonVisible(true);
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden button frees its space in the header.
     */
    private final void setRightButtonVisible(boolean visible) {
        rightButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Label and icon are exclusive, and either setter also makes the middle button visible.
     */
    public final void setMiddleButtonLabel(int textResId) {
        setMiddleButtonVisibility(View.VISIBLE);
        middleLabel.setVisibility(View.VISIBLE);
        middleIcon.setVisibility(View.GONE);
        middleLabel.setText(textResId);
    }

    public final void setMiddleButtonIcon(int resId) {
        setMiddleButtonVisibility(View.VISIBLE);
        middleLabel.setVisibility(View.GONE);
        middleIcon.setVisibility(View.VISIBLE);
        middleIcon.setImageResource(resId);
    }
    
    public final void setMiddleButtonNotiNew(boolean isNew) {
        middleNotiCount.setVisibility(View.GONE);
        if (isNew) {
            middleNotiNew.setVisibility(View.VISIBLE);
        } else {
            middleNotiNew.setVisibility(View.GONE);
        }
    }

    /**
     * Follows the right badge's rules: one badge at a time, 999+ above 999, hidden at zero or
     * below.
     */
    public final void setMiddleButtonNotiCount(int count) {
        middleNotiNew.setVisibility(View.GONE);
        if (count > 0) {
            middleNotiCount.setVisibility(View.VISIBLE);
            if (count > 999) {
                middleNotiCount.setText("999+");
            } else {
                middleNotiCount.setText(String.valueOf(count));
            }
        } else {
            middleNotiCount.setVisibility(View.GONE);
        }
    }
    
    public final void setMiddleButtonOnClickListener(View.OnClickListener onClickListener) {
        middleButton.setOnClickListener(onClickListener);
    }

    public final void setMiddleButtonVisibility(int visibility) {
        middleButton.setVisibility(visibility);
    }

    /**
     * Returns the same layout as getCoverView.
     */
    public final AlphaLinearLayout getContentLayout() {
        return contentLayout;
    }

    public final void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    public final void setTitle(String text) {
        titleText.setText(text);
    }
    
    public final void setTitleCount(int count) {
        // A positive count always shows in parentheses. Zero or below shows only when the flag
        // holds Boolean.TRUE, so 0 then becomes (0).
        if (count > 0 || showTitleCountWhenZero != null && showTitleCountWhenZero == Boolean.TRUE) {
            setTitleCountVisibility(View.VISIBLE);
            titleCount.setText("(" + count + ")");
        } else {
            setTitleCountVisibility(View.GONE);
        }
    }

    public final void setTitleCountVisibility(int visibility) {
        titleCount.setVisibility(visibility);
    }
    
    public final void setMuteIconVisibility(int value) {
        muteIcon.setVisibility(value);
    }
    
    public final void setMoreIconVisibility(int value) {
        moreIcon.setVisibility(value);
    }

    public final void setMoreIcon(int moreButtonRes) {
        moreIcon.setImageResource(moreButtonRes);
    }

    public final void setTitleOnClickListener(View.OnClickListener onClickListener) {
        titleArea.setOnClickListener(onClickListener);
    }
    
    public final void setRightButtonEnabled(boolean enabled) {
        rightButton.setEnabled(enabled);
    }
    
    public final void setRightButtonVisibility(int visibility) {
        rightButton.setVisibility(visibility);
    }

    /**
     * Applies alpha (0 transparent to 255 opaque) to the backgrounds of the first child and the
     * right container, skipping either when it has none. The title area's background is removed on
     * every call rather than faded.
     */
    public void setBackGroundAlpha(int alpha) {
        final View child = getChildAt(0);

        Drawable drawable = child.getBackground();
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }

        titleArea.setBackgroundDrawable(null);

        drawable = rightButtonContainer.getBackground();
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    /**
     * Read by setTitleCount on its next call; changing the flag does not refresh a count already
     * shown.
     */
    public void setShowTitleCountWhenCountIsZero(Boolean visibility) {
        showTitleCountWhenZero = visibility;
    }
}
