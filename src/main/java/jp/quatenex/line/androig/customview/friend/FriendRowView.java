/*
 * Friend-list row that inflates row_friendlist, looks up its child views once, styles them through
 * ThemeManager when it can, and exposes setters for the buttons, checkbox, icons and thumbnail.
 * setCheckbox ties the checked state to three things: the level of the first child's background
 * drawable, the checkbox image (themed or default), and the title's accessibility description,
 * which depends on rowType.
 */
package jp.quatenex.line.androig.customview.friend;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.sticon.SticonTextView;
import jp.quatenex.line.androig.customview.sticon.SpannableCacheType;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;

import unnamed.ChatInfoListener;
import unnamed.DisplayUtils;

public class FriendRowView extends LinearLayout {
    /**
     * When null, setCheckbox leaves the title's content description as it was.
     */
    private RowType rowType;
    private boolean checked;
    private ViewGroup container;
    private View selectionView;
    private View checkbox;
    private ImageView checkIcon;
    private ThumbImageView thumbnail;
    private View badgeView;
    private View overlayView;
    private TextView titleView;
    TextView nameView;
    private SticonTextView statusMessageView;
    TextView contentView;
    private TextView whiteButton;
    private TextView redButton;
    private TextView extraLabel;
    private View groupNewIcon;
    private ImageView badgeIcon;
    private ImageView leftIcon;
    private ImageView rightIcon;
    private ImageView extraIcon;
    private TextView infoView;
    private View divider;
    private boolean statusMessageVisible = true;
    ThumbnailClickListener thumbnailClickListener;
    private ChatInfoListener leftCountListener = null;
    private ChatInfoListener profileListener = null;
    /**
     * Field initializers run before the constructor bodies call initViews, so this is already true
     * when initViews checks it. When false, the bundled drawables are used instead of
     * ThemeManager.
     */
    private boolean themeEnabled = true;

    public FriendRowView(Context context) {
        super(context);
        initViews();
    }

    public FriendRowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * Must run before any setter, because every setter dereferences a view found here.
     */
    private final void initViews() {
        inflate(getContext(), R.layout.row_friendlist, this);
        container = (ViewGroup) findViewById(R.id.container);
        selectionView = findViewById(R.id.listitem_selected_background);
        checkbox = findViewById(R.id.checkbox_layout);
        checkIcon = (ImageView) findViewById(R.id.checkbox);
        thumbnail = (ThumbImageView) findViewById(R.id.image);
        badgeView = findViewById(R.id.badge);
        thumbnail.setLongClickable(false);
        overlayView = findViewById(R.id.onclick_overlay_row);
        titleView = (TextView) findViewById(R.id.displayname);
        nameView = (TextView) findViewById(R.id.name);
        contentView = (TextView) findViewById(R.id.addinfo);
        statusMessageView = (SticonTextView) findViewById(R.id.status_message);
        statusMessageView.setUsedType(SpannableCacheType.FRIEND_LIST_STATUS_MESSAGE);
        whiteButton = (TextView) findViewById(R.id.add_btn);
        redButton = (TextView) findViewById(R.id.block_btn);
        extraLabel = (TextView) findViewById(R.id.extra_label);
        groupNewIcon = findViewById(R.id.group_new);
        badgeIcon = (ImageView) findViewById(R.id.verified_badge);
        leftIcon = (ImageView) findViewById(R.id.left_icon);
        rightIcon = (ImageView) findViewById(R.id.right_icon);
        extraIcon = (ImageView) findViewById(R.id.extra_icon);
        infoView = (TextView) findViewById(R.id.info);
        divider = findViewById(R.id.list_divider);
        // If ThemeManager styles the row, the content view gets equal left and right padding of
        // 4.33 dp and the method returns early. Otherwise the fallback background and divider
        // color below are applied instead.
        if (this.themeEnabled && ThemeManager.getInstance().applyThemesToView(this, ThemeElement.FRIENDLIST_ITEM, ThemeElement.FRIENDLIST_ITEM_COMON, ThemeElement.LIST_COMMON)) {
            int padding = DisplayUtils.dpToPx(4.33f);
            contentView.setPadding(padding, 0, padding, 0);
            return;
        }
        container.setBackgroundResource(R.drawable.row_talk_box_bg);
        // This lookup may find no view, which is why the result is null-checked before it is used.
        View lineView = findViewById(2131689748);
        if (lineView != null) {
            lineView.setBackgroundColor(Color.parseColor("#E1E1E1"));
        }
    }

    /**
     * Clears only the drawable; the thumbnail view keeps its visibility and click state.
     */
    public final void clearThumbnail() {
        this.thumbnail.setImageDrawable(null);
    }

    public final void setOnThumbnailClickListenter(ThumbnailClickListener listener) {
        this.thumbnailClickListener = listener;
    }

    public final void setWhiteButtonLabel(int stringId) {
        this.whiteButton.setText(stringId);
    }

    public final void setRedButtonLabel(int stringId) {
        this.redButton.setText(stringId);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE, as do the other
     * visibility setters here.
     */
    public final void setWhiteButtonVisibility(int visibility) {
        this.whiteButton.setVisibility(visibility);
    }

    public final void setRedButtonVisibility(int visibility) {
        this.redButton.setVisibility(visibility);
    }

    public final void setCheckboxVisibility(int visibility) {
        this.checkbox.setVisibility(visibility);
    }

    public final void setStatusMessageVisible(boolean visible) {
        this.statusMessageVisible = visible;
    }

    public final void setGroupNewIconVisivility(int visibility) {
        this.groupNewIcon.setVisibility(visibility);
    }

    public final void setStatusMessageHighligh(boolean selected) {
        this.statusMessageView.setSelected(selected);
    }

    /**
     * Checked uses background level 1 and the "on" drawable; unchecked uses level 0 and the "off"
     * drawable. The level changes only if the first child exists and has a background.
     */
    public final void setCheckbox(boolean checked) {
        this.checked = checked;
        if (checked) {
            if ((getChildAt(0) != null) && getChildAt(0).getBackground() != null) {
                getChildAt(0).getBackground().setLevel(1);
            }
            // A themed image wins when ThemeManager applies one; otherwise the bundled drawable is
            // set directly.
            if (!(this.themeEnabled && ThemeManager.getInstance().applyItem(checkIcon, ThemeElement.FRIENDLIST_ITEM, R.drawable.list_check_box_on))) {
                checkIcon.setImageResource(R.drawable.list_check_box_on);
            }
        } else {
            if ((getChildAt(0) != null) && getChildAt(0).getBackground() != null) {
                getChildAt(0).getBackground().setLevel(0);
            }
            if (!(this.themeEnabled && ThemeManager.getInstance().applyItem(checkIcon, ThemeElement.FRIENDLIST_ITEM, R.drawable.list_check_box_off))) {
                checkIcon.setImageResource(R.drawable.list_check_box_off);
            }
        }
        // The description is rebuilt on every call, so it follows the latest checked state and
        // title text.
        if ((rowType != null) && (titleView.getText() != null)) {
            CharSequence text = titleView.getText();
            String description = null;
            switch (this.rowType) {
                case FRIEND:
                    // 0 is View.VISIBLE. A friend row gets a description only while its checkbox
                    // is shown and checked; otherwise the null description clears any earlier one.
                    if ((checkbox.getVisibility() == 0) && this.checked) {
                        description = getContext().getString(R.string.access_friendlist_friend_check, text);
                    }
                    break;
                case GROUP:
                    // Group rows are described whatever the checked state is.
                    description = getContext().getString(R.string.access_friendlist_group, text);
                    break;
                default:
                    break;
            }
            titleView.setContentDescription(description);
        }
    }
}
