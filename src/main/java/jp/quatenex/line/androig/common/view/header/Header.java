/*
 * Builds a horizontal bar in code: a left button, a title that takes the remaining width, then a
 * middle button and a right button. Each HeaderButton holds an icon, a label and a badge in one
 * frame. Showing the icon hides the label and the reverse, and the button becomes visible once it
 * gets an icon, a label or a non-null listener. The public methods pass calls on to the three
 * buttons or to the title, and several getters return the same view under different names. The
 * title and the right button's label can also come from layout attributes.
 */
package jp.quatenex.line.androig.common.view.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;

/**
 * The title bar at the top of a screen: a left button, the title, and a middle and a right
 * button. Each button shows an icon or a text label and may carry a badge (a count, or a "new"
 * mark). Buttons start hidden and appear once given an icon, a label or a listener.
 */
public class Header extends LinearLayout {

    /** One header button: icon, label and badge in a frame. */
    static final class HeaderButton extends FrameLayout {

        /**
         * Centred in the frame and hidden until setIcon is called.
         */
        final ImageView icon;

        final TextView label;

        /**
         * Pinned to the top-right corner over the icon or label. The count and the "new" mark
         * share this one view.
         */
        final TextView badge;

        HeaderButton(Context context) {
            super(context);
            int pad = dp(context, 8);
            setPadding(pad, 0, pad, 0);
            // Makes the whole frame, padding included, the click target, not just the icon or
            // label inside it.
            setClickable(true);
            icon = new ImageView(context);
            icon.setVisibility(GONE);
            addView(icon, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            label = new TextView(context);
            label.setVisibility(GONE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            label.setTextColor(Color.WHITE);
            addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            badge = new TextView(context);
            badge.setVisibility(GONE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setTextColor(Color.WHITE);
            badge.setBackgroundColor(Color.RED);
            addView(badge, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
            // This goes through the override below. The starting visibility differs from GONE, so
            // a layout request is posted as well.
            setVisibility(GONE);
        }

        void setIcon(int resId) {
            icon.setImageResource(resId);
            icon.setVisibility(VISIBLE);
            // Icon and label are exclusive: setting an icon hides any label set earlier.
            label.setVisibility(GONE);
            setVisibility(VISIBLE);
        }

        void setLabel(CharSequence text) {
            label.setText(text);
            label.setVisibility(VISIBLE);
            // Setting a label hides any icon set earlier.
            icon.setVisibility(GONE);
            setVisibility(VISIBLE);
        }

        /** A count above 0 shows the number (99+ above 99); 0 hides the badge. */
        void setCount(int count) {
            if (count <= 0) {
                badge.setVisibility(GONE);
                return;
            }
            // For example, 5 shows "5" and 150 shows "99+". Negative counts are hidden in the same
            // way as 0.
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(VISIBLE);
        }

        void setNew(boolean isNew) {
            // This writes to the same badge view as setCount, so the last call wins. For example,
            // setNew(false) hides a count shown earlier.
            badge.setText(isNew ? "N" : "");
            badge.setVisibility(isNew ? VISIBLE : GONE);
        }

        /**
         * A button shown while its header is measured (the main screen's tab page resumes inside
         * the pager's measure and sets its buttons) keeps that pass's 0x0: it asks for a layout
         * again once the pass is over.
         */
        @Override
        public void setVisibility(int visibility) {
            // A layout is posted only when the visibility actually changes, so repeated calls with
            // the same value post nothing.
            if (visibility != getVisibility()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        requestLayout();
                    }
                });
            }
            super.setVisibility(visibility);
        }

        void setListener(View.OnClickListener listener) {
            setOnClickListener(listener);
            // A null listener removes click handling but leaves the button's visibility as it is.
            if (listener != null) {
                setVisibility(VISIBLE);
            }
        }
    }

    private final HeaderButton leftButton;

    private final TextView titleView;

    private final HeaderButton middleButton;

    private final HeaderButton rightButton;

    private boolean nonTheme;

    public Header(Context context) {
        this(context, null);
    }

    public Header(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // The header's minimum height is 48dp.
        setMinimumHeight(dp(context, 48));
        setBackgroundColor(Color.rgb(0x3b, 0x43, 0x54));
        leftButton = new HeaderButton(context);
        addView(leftButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(context, 12);
        titleView.setPadding(pad, 0, pad, 0);
        // A width of 0 with weight 1 gives the title all the width the wrap-content buttons leave.
        // Long titles are cut with an ellipsis at the end.
        addView(titleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        middleButton = new HeaderButton(context);
        addView(middleButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        rightButton = new HeaderButton(context);
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        // A layout may name the title and the right button's word (a help button's "Help").
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Header);
        // getText returns null when the layout does not set the attribute, and the title then
        // stays empty.
        titleView.setText(a.getText(R.styleable.Header_title));
        CharSequence rightLabel = a.getText(R.styleable.Header_rightButtonLabel);
        // Both values are read before recycle, because the TypedArray must not be used after it is
        // recycled.
        a.recycle();
        // The right button is shown here only when the layout gives it a label; otherwise it stays
        // hidden until code sets it.
        if (rightLabel != null) {
            rightButton.setLabel(rightLabel);
        }
    }

    static int dp(Context context, int dp) {
        // Rounds to the nearest pixel. At density 1.5, 8dp gives 12.0 + 0.5, which is 12 pixels,
        // and 3dp gives 4.5 + 0.5, which is 5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---- title ----

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    public TextView getTitleView() {
        return titleView;
    }

    /** The title doubles as the drop-down opener on screens that have one. */
    public View getDropdownButton() {
        // This is the same view that getTitleView and getSelectableView return.
        return titleView;
    }

    public View getSelectableView() {
        return titleView;
    }

    /** Keeps the header in its default colours whatever theme is applied. */
    public void setNonTheme(boolean nonTheme) {
        this.nonTheme = nonTheme;
    }

    public boolean isNonTheme() {
        return nonTheme;
    }

    // ---- left button ----

    public void setLeftButtonIcon(int resId) {
        leftButton.setIcon(resId);
    }

    public void setLeftButtonLabel(int resId) {
        // The string resource is resolved here and shown as the label, which hides any icon on the
        // button.
        leftButton.setLabel(getContext().getString(resId));
    }

    public void setLeftButtonLabel(CharSequence label) {
        leftButton.setLabel(label);
    }

    public void setLeftButtonOnClickListener(View.OnClickListener listener) {
        leftButton.setListener(listener);
    }

    public void setLeftButtonContentDescription(CharSequence description) {
        // The description is set on the whole button frame, the view that receives the clicks.
        leftButton.setContentDescription(description);
    }

    public void setLeftButtonNotiCount(int count) {
        leftButton.setCount(count);
    }

    public void setLeftButtonNotiNew(boolean isNew) {
        leftButton.setNew(isNew);
    }

    public void hideLeftButton() {
        // Goes through HeaderButton.setVisibility, so a real change also posts a layout request.
        leftButton.setVisibility(GONE);
    }

    public void showLeftButton() {
        leftButton.setVisibility(VISIBLE);
    }

    public View getLeftButton() {
        return leftButton;
    }

    // ---- middle button ----

    public void setMiddleButtonIcon(int resId) {
        middleButton.setIcon(resId);
    }

    public void setMiddleButtonOnClickListener(View.OnClickListener listener) {
        middleButton.setListener(listener);
    }

    public void setMiddleButtonContentDescription(CharSequence description) {
        middleButton.setContentDescription(description);
    }

    public void setMiddleButtonNotiCount(int count) {
        middleButton.setCount(count);
    }

    public void setMiddleButtonNotiNew(boolean isNew) {
        middleButton.setNew(isNew);
    }

    public void setMiddleButtonVisibility(boolean visible) {
        // GONE frees the button's width, and the title takes it.
        middleButton.setVisibility(visible ? VISIBLE : GONE);
    }

    public View getMiddleButtonView() {
        return middleButton;
    }

    // ---- right button ----

    public void setRightButtonIcon(int resId) {
        rightButton.setIcon(resId);
    }

    public void setRightButtonLabel(int resId) {
        rightButton.setLabel(getContext().getString(resId));
    }

    public void setRightButtonLabel(CharSequence label) {
        rightButton.setLabel(label);
    }

    public void setRightButtonOnClickListener(View.OnClickListener listener) {
        rightButton.setListener(listener);
    }

    public void setRightButtonContentDescription(CharSequence description) {
        rightButton.setContentDescription(description);
    }

    public void setRightButtonNotiCount(int count) {
        rightButton.setCount(count);
    }

    public void setRightButtonNotiNew(boolean isNew) {
        rightButton.setNew(isNew);
    }

    public void setRightButtonEnabled(boolean enabled) {
        // Disabling the frame stops clicks. The label and icon are disabled too, so state-based
        // colours show the disabled look.
        rightButton.setEnabled(enabled);
        rightButton.label.setEnabled(enabled);
        rightButton.icon.setEnabled(enabled);
        // At alpha 0.4 the whole button is dimmed, the badge included.
        rightButton.setAlpha(enabled ? 1f : 0.4f);
    }

    /** A highlighted right button shows its label in bold. */
    public void setRightButtonHighLight(boolean highlight) {
        // Only the label changes, so a button showing an icon looks the same either way.
        rightButton.label.setTypeface(highlight ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
    }

    public void setRightButtonVisibility(int visibility) {
        // This also accepts INVISIBLE, which keeps the button's space, while GONE gives that space
        // to the title.
        rightButton.setVisibility(visibility);
    }

    public void showRightButton() {
        rightButton.setVisibility(VISIBLE);
    }

    public void hideRightButton() {
        rightButton.setVisibility(GONE);
    }

    public View getRightButton() {
        // Same view as getRightButtonView and getMenuButton.
        return rightButton;
    }

    public View getRightButtonView() {
        return rightButton;
    }

    /** The label of the right button, for screens that restyle its text. */
    public TextView getRightButtonTextView() {
        // Changes a caller makes to this view stay in place. A later setLabel changes only its
        // text and visibility.
        return rightButton.label;
    }

    /** The right button opens the screen's menu where there is one. */
    public View getMenuButton() {
        return rightButton;
    }
}
