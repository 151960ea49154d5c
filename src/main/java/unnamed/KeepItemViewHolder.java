/*
 * Base list item holder that shows an item's upload status, selection state and dimmed state in
 * its views each time bind runs. bind sets the sync icon and spin from the status and records the
 * running animation in the sync view's tag for AttachAnimationListener. It then applies the
 * checkbox, dimming and button-row visibility in that order, because later steps read visibility
 * that earlier steps set. Clicks and long clicks toggle selection through the shared
 * ContentListManager before the base class forwards the item key to the listener. Subclasses use
 * the protected helpers for progress, the sync icon, the icon background and accessibility text.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.linecorp.linekeep.model.ItemStatus;
import com.linecorp.linekeep.model.KeepItemModel;
import com.linecorp.linekeep.model.LinkItem;
import com.linecorp.linekeep.ui.ContentListManager;
import com.linecorp.linekeep.ui.main.ActionType;
import com.linecorp.linekeep.ui.tag.detail.TagDetailAction;
import com.linecorp.linekeep.util.KeepUiUtils;
import com.linecorp.linekeep.util.ServiceLocator;
import com.linecorp.linekeep.widget.AnimatingProgressBar;

public abstract class KeepItemViewHolder extends KeepViewHolderBase
{
    /**
     * Shared selection state obtained from ServiceLocator. Selection mode, action type and
     * selected keys are read here, not from the base class's own selectionMode flag.
     */
    private final ContentListManager selectionManager;
    private View accessibilityView;
    private TextView titleView;
    private RotateAnimation spinAnimation;
    /**
     * Accessibility text without the selected/unselected suffix, kept so toggleSelection can
     * rebuild the description after the checkbox changes.
     */
    private CharSequence contentDescription;
    /**
     * Records whether onDimmedShown was the last dimmed callback applied, so the dimmed callbacks
     * run only when the dimmed state changes between binds.
     */
    private boolean dimmedShown;
    protected View foregroundLayout;
    private ViewGroup dateLayout;
    private AnimatingProgressBar progressBar;
    private ViewGroup progressBarLayout;
    private final CheckBox checkBox;
    private Button deleteButton;
    private String itemKey;
    private View dimmedLayout;
    /**
     * Package-visible so that AttachAnimationListener can read its tag and restart its animation.
     */
    final ImageView syncImageView;
    public final Button retryButton;
    private View iconBackgroundLayout;
    /**
     * Drawable used for every handled status except FAILED. A subclass may replace it through
     * setSyncIconResource, and the change applies from the next bind.
     */
    private int syncIconResource;
    private ViewGroup buttonLayout;
    
    public KeepItemViewHolder(final View itemView, final KeepItemListener itemListener) {
        super(itemView, itemListener);
        this.titleView = null;
        this.spinAnimation = null;
        this.contentDescription = "";
        this.dimmedShown = false;
        this.foregroundLayout = null;
        this.dateLayout = null;
        this.progressBar = null;
        this.progressBarLayout = null;
        this.deleteButton = null;
        this.dimmedLayout = null;
        this.selectionManager = ServiceLocator.getInstance().get(ContentListManager.class);
        // bind uses checkBox and foregroundLayout without null checks, so each subclass layout
        // must contain them; the other views are optional.
        this.checkBox = (CheckBox)itemView.findViewById(ResourceIds.keep_checkbox);
        this.buttonLayout = (ViewGroup)itemView.findViewById(ResourceIds.keep_item_button_layout);
        this.dateLayout = (ViewGroup)itemView.findViewById(ResourceIds.keep_list_item_date_layout);
        this.syncImageView = (ImageView)itemView.findViewById(ResourceIds.keep_sync_imageview);
        if (this.syncImageView != null) {
            this.syncImageView.addOnAttachStateChangeListener(new AttachAnimationListener(this));
        }
        this.foregroundLayout = itemView.findViewById(ResourceIds.keep_item_foreground_layout);
        this.retryButton = (Button)itemView.findViewById(ResourceIds.keep_retry_button);
        if (this.retryButton != null) {
            // The retry button gets tag 1 and the delete button tag 2, so the view handed to
            // onItemClick can be told apart by its tag.
            this.retryButton.setTag(1);
            this.retryButton.setOnClickListener(this);
            this.retryButton.setOnLongClickListener(this);
            this.retryButton.setContentDescription(this.getItemView().getResources().getString(ResourceIds2.keep_list_context_retry));
            final int removeWidth = this.getItemView().getResources().getDimensionPixelSize(ResDimen.keep_retry_button_width);
            // Passes the retry button width as every side of the Rect given to expandTouchArea,
            // together with foregroundLayout.
            KeepUiUtils.expandTouchArea(this.foregroundLayout, this.retryButton, new Rect(removeWidth, removeWidth, removeWidth, removeWidth));
        }
        this.iconBackgroundLayout = this.getItemView().findViewById(ResourceIds.keep_item_icon_background_layout);
        this.dimmedLayout = this.getItemView().findViewById(ResourceIds.keep_fragment_dimmed_layout);
        // One full turn about the view's centre (RELATIVE_TO_SELF pivot at 0.5). It is linear,
        // repeats forever (-1 is INFINITE) and takes one second per turn. The same instance is
        // reused across binds.
        final RotateAnimation animation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatCount(-1);
        animation.setDuration(1000L);
        this.spinAnimation = animation;
        this.progressBarLayout = (ViewGroup)itemView.findViewById(ResourceIds.keep_video_progressbar_layout);
        this.progressBar = (AnimatingProgressBar)itemView.findViewById(ResourceIds.keep_video_progressbar);
        this.deleteButton = (Button)itemView.findViewById(ResourceIds.keep_item_delete_button);
        if (this.deleteButton != null) {
            this.deleteButton.setTag(2);
            this.deleteButton.setOnClickListener(this);
            this.deleteButton.setOnLongClickListener(this);
        }
        this.syncIconResource = DrawableIds.ke_list_icon_sync;
    }
    
    @Override
    public void bind(final KeepItemModel item) {
        super.bind(item);
        // toggleSelection passes itemKey to the selection manager.
        this.itemKey = item.getKey();
        if (this.syncImageView != null) {
            final ItemStatus status = item.getStatus();
            // Retry is hidden first and shown again only in the FAILED case, so a recycled holder
            // does not keep the previous item's retry button.
            if (this.retryButton != null) {
                this.retryButton.setVisibility(8);
            }
            switch (status) {
                case PRE_PROCESSING: {
                    this.syncImageView.setBackgroundResource(this.syncIconResource);
                    this.syncImageView.setVisibility(0);
                    // The spin starts only when no animation is running, so rebinding an item that
                    // is being processed does not reset the rotation to 0 degrees.
                    if (this.syncImageView.getAnimation() == null || this.syncImageView.getAnimation().hasEnded()) {
                        this.syncImageView.startAnimation(this.spinAnimation);
                        break;
                    }
                    break;
                }
                case UPLOADING: {
                    // UPLOADING shows the sync icon like PRE_PROCESSING and keeps the spin going.
                    this.syncImageView.setBackgroundResource(this.syncIconResource);
                    this.syncImageView.setVisibility(0);
                    if (this.syncImageView.getAnimation() == null || this.syncImageView.getAnimation().hasEnded()) {
                        this.syncImageView.startAnimation(this.spinAnimation);
                        break;
                    }
                    break;
                }
                case PENDING: {
                    this.syncImageView.setBackgroundResource(this.syncIconResource);
                    this.syncImageView.setVisibility(0);
                    // clearAnimation leaves getAnimation null, so the tag stored below is null and
                    // the icon stays still after a reattach.
                    this.syncImageView.clearAnimation();
                    break;
                }
                case FAILED: {
                    this.syncImageView.setBackgroundResource(DrawableIds.ke_list_icon_fail);
                    this.syncImageView.setVisibility(0);
                    if (this.retryButton != null) {
                        this.retryButton.setVisibility(0);
                    }
                    this.syncImageView.clearAnimation();
                    break;
                }
                case SUCCEEDED: {
                    this.syncImageView.setBackgroundResource(this.syncIconResource);
                    // SUCCEEDED hides the icon (8 is GONE) and stops any spin.
                    this.syncImageView.setVisibility(8);
                    this.syncImageView.clearAnimation();
                    break;
                }
            }
            // Records the current animation: spinAnimation for PRE_PROCESSING and UPLOADING, null
            // for the other handled statuses. Any status outside the switch keeps and records
            // whatever animation was already there.
            this.syncImageView.setTag(this.syncImageView.getAnimation());
        }
        // In selection mode the checkbox shows the manager's selection for this key, and the retry
        // button is hidden even for FAILED items.
        if (this.selectionManager.isSelectionMode()) {
            this.checkBox.setVisibility(0);
            final boolean checked = this.selectionManager.isSelected(item.getKey());
            this.checkBox.setChecked(checked);
            this.foregroundLayout.setSelected(checked);
            if (this.retryButton != null && this.retryButton.getVisibility() != 8) {
                this.retryButton.setVisibility(8);
            }
        }
        else if (this.checkBox.getVisibility() == 0) {
            this.checkBox.setVisibility(8);
            this.foregroundLayout.setSelected(false);
        }
        // Example: if the previous item was restricted and this one is not, onDimmedHidden runs
        // once; binding another non-dimmed item afterwards calls neither callback.
        if (this.shouldShowDimmed(item)) {
            if (!this.dimmedShown) {
                this.onDimmedShown(item);
                this.dimmedShown = true;
            }
        }
        else if (this.dimmedShown) {
            this.dimmedShown = false;
            this.onDimmedHidden(item);
        }
        // Runs last because it reads the retry and checkbox visibility set above. FAILED outside
        // selection mode shows retry, and selection mode shows the checkbox; either one keeps the
        // button row visible, otherwise the row is GONE.
        if (this.buttonLayout != null) {
            if (this.retryButton != null && this.retryButton.getVisibility() == 0) {
                this.buttonLayout.setVisibility(0);
            }
            else if (this.checkBox != null && this.checkBox.getVisibility() == 0) {
                this.buttonLayout.setVisibility(0);
            }
            else {
                this.buttonLayout.setVisibility(8);
            }
        }
    }
    
    protected final void setSyncIconResource(final int syncIconResource) {
        this.syncIconResource = syncIconResource;
    }
    
    /**
     * bind makes the fail icon visible for FAILED items; this hides it again together with the
     * icon background.
     */
    protected final void hideFailedLayouts(final KeepItemModel item) {
        if (item.getStatus() == ItemStatus.FAILED) {
            if (this.syncImageView != null) {
                this.syncImageView.setVisibility(8);
            }
            if (this.iconBackgroundLayout != null) {
                this.iconBackgroundLayout.setVisibility(8);
            }
        }
    }
    
    protected final void setAccessibilityView(final View accessibilityView) {
        this.accessibilityView = accessibilityView;
    }
    
    /**
     * In selection mode this appends the access_selected or access_unselected string according to
     * the checkbox, so it must run after bind has set the checkbox. It stores the unsuffixed text,
     * and stores nothing when no accessibility view is set.
     */
    protected final void setContentDescriptionText(final CharSequence contentDescription) {
        if (this.accessibilityView != null) {
            if (this.selectionManager.isSelectionMode()) {
                this.accessibilityView.setContentDescription(contentDescription + this.getItemView().getContext().getString(this.checkBox.isChecked() ? ResourceIds2.access_selected : ResourceIds2.access_unselected));
            }
            else {
                this.accessibilityView.setContentDescription(contentDescription);
            }
            this.contentDescription = contentDescription;
        }
    }
    
    /**
     * The cast requires the bound item to be a LinkItem. When add-tag selection meets an item
     * whose tag limit is reached, an alert is shown and the selection stays unchanged.
     */
    private void toggleSelection() {
        final KeepItemModel item = this.getItem();
        if (this.isAddTagMode((LinkItem)this.getItem())) {
            final Context context = this.getItemView().getContext();
            new AlertDialogBuilder(context).setMessage(this.getItemView().getContext().getString(ResourceIds2.keep_tag_addtag_over_multi_item)).setPositiveButton(context.getString(ResourceIds2.keep_btn_ok), null).create().show();
        }
        else {
            // Outside selection mode nothing toggles. Restricted items toggle only when the action
            // type is DELETE or the tag detail action is DELETE_TAG.
            if (!this.selectionManager.isSelectionMode() || (item.isRestricted() && this.selectionManager.getActionType() != ActionType.DELETE && this.selectionManager.getTagDetailAction() != TagDetailAction.DELETE_TAG)) {
                return;
            }
            // A false return means the manager refused the toggle. The
            // keep_share_to_post_message_itemover text then shows as a short toast (0 is
            // LENGTH_SHORT), and the views stay as they were.
            if (!this.selectionManager.toggleSelection(this.itemKey)) {
                final Context context = this.getItemView().getContext();
                Toast.makeText(context, context.getString(ResourceIds2.keep_share_to_post_message_itemover), 0).show();
            }
            else {
                final boolean checked = this.selectionManager.isSelected(this.itemKey);
                this.checkBox.setChecked(checked);
                this.foregroundLayout.setSelected(checked);
                // Rebuilds the accessibility text so its selected/unselected suffix matches the
                // new checkbox state.
                this.setContentDescriptionText(this.contentDescription);
            }
        }
    }
    
    /**
     * Selection is toggled before the listener is called, so onItemClick already sees the updated
     * selection.
     */
    @Override
    public void onClick(final View v) {
        this.toggleSelection();
        super.onClick(v);
    }
    
    /**
     * Always consumes the long click, whatever the listener does.
     */
    @Override
    public boolean onLongClick(final View v) {
        this.toggleSelection();
        super.onLongClick(v);
        return true;
    }
    
    /**
     * Short-circuits, so the LinkItem cast is reached only for items that are neither inactive nor
     * restricted.
     */
    protected final boolean shouldShowDimmed(final KeepItemModel item) {
        return item.isInactive() || item.isRestricted() || this.isAddTagMode((LinkItem)item);
    }
    
    /**
     * True only in selection mode, with ADD_TAG as the action, for an item whose tag limit is
     * already reached.
     */
    private boolean isAddTagMode(final LinkItem item) {
        return this.selectionManager.isSelectionMode() && this.selectionManager.getActionType() == ActionType.ADD_TAG && item.isTagLimitReached();
    }
    
    /**
     * Subclasses extend these two callbacks to restyle their own views; bind calls them only when
     * the dimmed state changes.
     */
    protected void onDimmedShown(final KeepItemModel keepItem) {
        if (this.dimmedLayout != null) {
            this.dimmedLayout.setVisibility(0);
        }
    }
    
    protected void onDimmedHidden(final KeepItemModel keepItem) {
        if (this.dimmedLayout != null) {
            this.dimmedLayout.setVisibility(8);
        }
    }
    
    /**
     * item may be null, in which case no progress bar is handed over. The date row becomes
     * INVISIBLE (4), so it keeps its space, and the sync icon is hidden.
     */
    protected final void showProgress(final KeepItemModel item) {
        if (this.progressBarLayout != null) {
            this.progressBarLayout.setVisibility(0);
        }
        if (item != null) {
            item.setProgressBar(this.progressBar);
        }
        if (this.dateLayout != null) {
            this.dateLayout.setVisibility(4);
        }
        if (this.syncImageView != null) {
            this.syncImageView.setVisibility(8);
        }
        // The delete button is hidden in selection, editing or picking mode. Otherwise it is shown
        // with its touch area widened by twice its width on every side; for example, a 20 px width
        // gives a 40 px margin.
        if (this.selectionManager.isSelectionMode() || this.selectionManager.isEditing() || this.selectionManager.isPicking()) {
            if (this.deleteButton != null) {
                this.deleteButton.setVisibility(8);
            }
        }
        else if (this.deleteButton != null) {
            this.deleteButton.setVisibility(0);
            final int removeWidth = this.getItemView().getResources().getDimensionPixelSize(ResDimen.keep_list_item_delete_button_width) * 2;
            KeepUiUtils.expandTouchArea(this.foregroundLayout, this.deleteButton, new Rect(removeWidth, removeWidth, removeWidth, removeWidth));
        }
    }
    
    /**
     * Reverses the progress layout, progress bar and date changes made by showProgress; the sync
     * icon and delete button are left untouched.
     */
    protected final void hideProgress(final KeepItemModel item) {
        if (this.progressBarLayout != null) {
            this.progressBarLayout.setVisibility(8);
        }
        item.setProgressBar(null);
        if (this.dateLayout != null) {
            this.dateLayout.setVisibility(0);
        }
    }
    
    protected final void showSyncImage() {
        if (this.syncImageView != null) {
            this.syncImageView.setVisibility(0);
        }
    }
    
    /**
     * Clears the animation first so that a hidden icon stops spinning.
     */
    protected final void hideSyncImage() {
        if (this.syncImageView != null) {
            this.syncImageView.clearAnimation();
            this.syncImageView.setVisibility(8);
        }
    }
    
    /**
     * PENDING, PRE_PROCESSING and UPLOADING show the icon background, and FAILED hides it. Any
     * other status shows it only for a positive size, so a SUCCEEDED item of size 0 hides it.
     */
    protected final void updateIconBackground(final KeepItemModel item) {
        if (this.iconBackgroundLayout != null) {
            boolean show = false;
            final ItemStatus status = item.getStatus();
            switch (status) {
                case PENDING:
                case PRE_PROCESSING:
                case UPLOADING: {
                    show = true;
                    break;
                }
                case FAILED: {
                    show = false;
                    break;
                }
                default: {
                    show = (item.getSize() > 0L);
                    break;
                }
            }
            if (show) {
                if (this.iconBackgroundLayout.getVisibility() != 0) {
                    this.iconBackgroundLayout.setVisibility(0);
                }
            }
            else if (this.iconBackgroundLayout.getVisibility() != 8) {
                this.iconBackgroundLayout.setVisibility(8);
            }
        }
    }
}
