package jp.quatenex.line.androig.customview.friend;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Map;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeItemType;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.AccountType;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ContactResponse;

/**
 * The basic row of the friend-like lists (search results, member choice, recommendations,
 * shake, call contacts): an avatar, a title with icons left and right of it, a status message
 * or subtitle, counts, a checkbox and a button at the right end. Subclasses add their own views
 * to the row's extra containers and bind their own data; {@link #initView} builds the row.
 */
public class FriendBasicRowView extends LinearLayout {

    /** The user or group shown, its picture status and name. */
    protected String userMid;

    protected String pictureId;

    protected String displayName;

    /** The group's info once loaded (for group rows). */
    ChatInfo groupInfo;

    /** Receives the row's mid when the row's content is tapped. */
    ItemSelectionListener contentClickListener;

    protected ThumbImageView thumbView;

    protected TextView titleView;

    protected TextView subtitleView;

    protected TextView statusMessageView;

    protected ImageView leftIconView;

    protected ImageView rightIconView;

    protected ImageView statusIconView;

    protected TextView statusTextView;

    protected View secondaryView;

    protected TextView memberCountView;

    protected TextView unreadCountView;

    protected ImageView rightButtonView;

    protected ImageView checkboxView;

    private boolean checked;

    private boolean statusMessageVisible = true;

    public FriendBasicRowView(Context context) {
        super(context);
        initView();
    }

    public FriendBasicRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FriendBasicRowView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Builds the row; subclasses call it first, then add their parts. */
    protected void initView() {
        Context context = getContext();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(dp(12), dp(8), dp(12), dp(8));

        checkboxView = new ImageView(context);
        checkboxView.setImageResource(android.R.drawable.checkbox_off_background);
        checkboxView.setVisibility(GONE);
        addView(checkboxView);

        thumbView = new ThumbImageView(context);
        addView(thumbView, new LayoutParams(dp(48), dp(48)));

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(dp(10), 0, dp(10), 0);
        LinearLayout titleLine = new LinearLayout(context);
        titleLine.setOrientation(HORIZONTAL);
        titleLine.setGravity(Gravity.CENTER_VERTICAL);
        leftIconView = new ImageView(context);
        leftIconView.setVisibility(GONE);
        titleLine.addView(leftIconView);
        titleView = new TextView(context);
        titleView.setSingleLine();
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleLine.addView(titleView);
        memberCountView = new TextView(context);
        memberCountView.setVisibility(GONE);
        titleLine.addView(memberCountView);
        rightIconView = new ImageView(context);
        rightIconView.setVisibility(GONE);
        titleLine.addView(rightIconView);
        statusIconView = new ImageView(context);
        statusIconView.setVisibility(GONE);
        titleLine.addView(statusIconView);
        texts.addView(titleLine);
        subtitleView = new TextView(context);
        subtitleView.setVisibility(GONE);
        texts.addView(subtitleView);
        statusMessageView = new TextView(context);
        statusMessageView.setSingleLine();
        statusMessageView.setEllipsize(TextUtils.TruncateAt.END);
        statusMessageView.setVisibility(GONE);
        texts.addView(statusMessageView);
        statusTextView = new TextView(context);
        statusTextView.setVisibility(GONE);
        texts.addView(statusTextView);
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        // Containers the subclasses fill (by these ids).
        LinearLayout shakeGroup = new LinearLayout(context);
        shakeGroup.setId(R.id.shake_list_row_view_viewgroup);
        addView(shakeGroup);
        LinearLayout callGroup = new LinearLayout(context);
        callGroup.setId(R.id.call_contacts_list_row_view_viewgroup);
        addView(callGroup);

        secondaryView = new View(context);
        secondaryView.setVisibility(GONE);
        addView(secondaryView);
        unreadCountView = new TextView(context);
        unreadCountView.setVisibility(GONE);
        addView(unreadCountView);
        rightButtonView = new ImageView(context);
        rightButtonView.setVisibility(GONE);
        addView(rightButtonView);

        updateAvatarClickListener();
    }

    /** Avatar taps do nothing by default (the row's own tap applies). */
    protected void updateAvatarClickListener() {
        if (thumbView != null) {
            thumbView.setOnClickListener(new EmptyClickListener(this));
        }
    }

    /** The row takes its own taps only with a listener; otherwise they reach the list's item click (long presses always do). */
    public void setContentClickListener(ItemSelectionListener listener) {
        this.contentClickListener = listener;
        setOnClickListener(new RowClickListener(this));
        // A long press still reaches the list's item long click (the row's context menu).
        setLongClickable(true);
    }

    public String getUserMid() {
        return userMid;
    }

    public void clearAvatarImage() {
        if (thumbView != null) {
            thumbView.setImageDrawable(null);
        }
    }

    // ---- binding ----

    /** Binds the row the cursor is on. */
    public void bindRow(Cursor row, FriendRowDataSource<Cursor> source) {
        userMid = source.getName(row);
        displayName = source.getDisplayName(row);
        pictureId = source.getThumbnailUrl(row);
        setTitleText(displayName);
        if (source.getRowType() == RowType.GROUP) {
            thumbView.setGroupImage(userMid, pictureId, ThumbType.FRIEND_LIST);
        } else {
            thumbView.setProfileImage(userMid, pictureId, ThumbType.FRIEND_LIST);
        }
        setStatusMessage(source.getStatusMessage(row));
        String subtitle = source.getSubtitle(row);
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(TextUtils.isEmpty(subtitle) ? GONE : VISIBLE);
        memberCountView.setVisibility(GONE);
        // A group row shows its member count once the group's info is loaded.
        if (source.getRowType() == RowType.GROUP) {
            ChatInfoCache.getInstance().requestAsync(userMid, new FriendBasicRowCallback(this));
        }
        if (source.isSelectable(row)) {
            setEnabled(true);
        }
    }

    /**
     * Binds the row the cursor is on: the callers' adapters have already moved it to the row they
     * show, and the int they pass is not its position.
     */
    public void bindRowAt(Cursor rows, FriendRowDataSource<Cursor> source, int position) {
        if (rows != null) {
            bindRow(rows, source);
        }
    }

    /** Binds a user the server sent. */
    public void bindContact(ContactResponse contact) {
        userMid = contact.mid;
        displayName = contact.displayName;
        pictureId = null;
        setTitleText(displayName);
        thumbView.setProfileImage(userMid, ThumbType.FRIEND_LIST);
        setStatusMessage(contact.statusMessage);
        setLeftIconResource(0);
    }

    /** Same, with the badge of an official account. */
    public void bindContactWithBadge(ContactResponse contact, AccountType accountType, String badge) {
        bindContact(contact);
        boolean official = accountType != null && !TextUtils.isEmpty(badge);
        setLeftIconResource(official ? android.R.drawable.star_on : 0);
    }

    private void setStatusMessage(String message) {
        if (statusMessageVisible && !TextUtils.isEmpty(message)) {
            statusMessageView.setText(message);
            statusMessageView.setVisibility(VISIBLE);
        } else {
            statusMessageView.setText("");
            statusMessageView.setVisibility(GONE);
        }
    }

    // ---- parts ----

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setStatusMessageVisible(boolean visible) {
        statusMessageVisible = visible;
        if (!visible) {
            statusMessageView.setVisibility(GONE);
        }
    }

    public void setCheckboxVisibility(int visibility) {
        checkboxView.setVisibility(visibility);
    }

    public void setCheckbox(boolean checked) {
        this.checked = checked;
        checkboxView.setImageResource(checked ? android.R.drawable.checkbox_on_background
                : android.R.drawable.checkbox_off_background);
    }

    public boolean isChecked() {
        return checked;
    }

    /** The number of a group's members, next to its name. */
    public void setLeftCountText(int count) {
        memberCountView.setText("(" + count + ")");
        memberCountView.setContentDescription(String.valueOf(count));
        memberCountView.setVisibility(VISIBLE);
    }

    /** An icon left of the title (0 hides it). */
    public void setLeftIconResource(int resId) {
        if (resId != 0) {
            leftIconView.setImageResource(resId);
            leftIconView.setVisibility(VISIBLE);
        } else {
            leftIconView.setVisibility(GONE);
        }
    }

    public void setRightButtonVisible(boolean visible) {
        rightButtonView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightBtnResource(int resId) {
        rightButtonView.setImageResource(resId);
    }

    public void setRightBtnBackgroundResource(int resId) {
        rightButtonView.setBackgroundResource(resId);
    }

    /** Rows that always keep the default look return true; no theme is applied to them. */
    protected boolean isThemeDisabled() {
        return false;
    }

    /** Gives a text the theme's text colour of an element, else the colour resource. */
    protected void applyThemeColor(View view, ThemeElement element, int colorRes) {
        if (!(view instanceof TextView) || isThemeDisabled()) {
            return;
        }
        Map<ThemeItemType, Integer> colors = ThemeManager.getInstance().getColorMap(element, colorRes);
        if (colors != null && colors.get(ThemeItemType.TEXT_COLOR) != null) {
            ((TextView) view).setTextColor(colors.get(ThemeItemType.TEXT_COLOR).intValue());
        }
    }

    /** The row takes the current theme's look of the friend list. */
    public void setThemeMainLayout() {
        if (isThemeDisabled()) {
            return;
        }
        ThemeManager.getInstance().applyThemeToView(this, ThemeElement.FRIENDLIST_ITEM);
    }
}
