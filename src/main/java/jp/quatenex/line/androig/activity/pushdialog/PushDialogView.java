/*
 * Binds the push popup's two layouts and keeps them in step with push status events: a
 * notification-centre container, and a secondary container with count, name and thumbnail. The
 * constructor looks up the views, wires the click listeners, and picks the visible container from
 * PushState.isNotiCenterMode(). It then applies theme drawables and registers with
 * PushDialogObserver through a PushDialogStatusForwarder. handleEvent redraws from the shared
 * PushState for type 1301 and passes every event on to the content mediator and the banner helper.
 * dismiss toggles the settings pager, and release unregisters the view and drops its helpers.
 */
package jp.quatenex.line.androig.activity.pushdialog;

import android.graphics.Matrix;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.AbstractImageLoader;
import unnamed.Contact2;
import unnamed.ContactCache;
import unnamed.StringUtils;

public final class PushDialogView
{
    /**
     * Image loader handed to the content mediator in the constructor.
     */
    private final AbstractImageLoader drawableFactory;
    private PushDialogContentMediator contentMediator;
    private PushDialogController2 bannerHelper;
    private PushDialogObserver statusObserver;
    /**
     * Shown in notification-centre mode, with secondaryContainer as its counterpart; the code
     * shows one at a time, or neither after dismiss(true).
     */
    View notifyContainer;
    View secondaryContainer;
    ThumbImageView profileImage;
    TextView fromNameText;
    TextView messageText;
    TextView countText;
    View actionButtonLeft;
    View actionButtonRight;
    View thumbnailContainer;
    ImageView arrowImage;
    ThumbImageView popupProfileImage;
    TextView popupSubText;
    TextView popupDetailText;
    TextView popupTitleText;
    private View.OnClickListener dismissListener;
    private View.OnClickListener optionsListener;
    /**
     * Settings pager; it stays null when the layout has no push_pager_container.
     */
    private PushSettingsView pagerView;

    public PushDialogView(View rootView, Handler handler, AbstractImageLoader factory)
    {
        // Created first, because the view lookups below attach these listeners.
        this.dismissListener = new PushDialogDismissListener(this);
        this.optionsListener = new PushDialogOptionsListener(this);
        
        this.notifyContainer = rootView.findViewById(R.id.dialog_notify_dialog);
        this.secondaryContainer = rootView.findViewById(R.id.secondary_notify_container);
        this.profileImage = ((ThumbImageView)rootView.findViewById(R.id.secondary_image_profile));
        this.fromNameText = ((TextView)rootView.findViewById(R.id.secondary_text_from));
        this.messageText = ((TextView)rootView.findViewById(R.id.secondary_text_message));
        this.countText = ((TextView)rootView.findViewById(R.id.secondary_text_count));
        
        this.actionButtonLeft = rootView.findViewById(R.id.secondary_options_button);
        this.actionButtonLeft.setOnClickListener(this.dismissListener);
        this.actionButtonRight = rootView.findViewById(R.id.secondary_open_button);
        this.actionButtonRight.setOnClickListener(this.dismissListener);
        
        this.thumbnailContainer = rootView.findViewById(R.id.secondary_thumbnail_container);
        this.arrowImage = ((ImageView)rootView.findViewById(R.id.secondary_image_arrow));
        // Turn the arrow image upside down around its centre
        Matrix ma = new Matrix();
        // The pivot is half of each arrow dimension resource; for example a 20 by 10 px arrow
        // turns about (10, 5), so the drawable flips in place.
        ma.postRotate(180.0F, rootView.getResources().getDimensionPixelSize(R.dimen.push_thumbnail_arrow_width) / 2.0F, rootView.getResources().getDimensionPixelSize(R.dimen.push_thumbnail_arrow_height) / 2.0F);
        
        // The image matrix only takes effect with the MATRIX scale type.
        this.arrowImage.setScaleType(ImageView.ScaleType.MATRIX);
        this.arrowImage.setImageMatrix(ma);
        this.arrowImage.setImageResource(R.drawable.push_arrow);
        
        rootView.findViewById(R.id.secondary_settings_button).setOnClickListener(this.optionsListener);
        rootView.findViewById(R.id.dialog_notify_open).setOnClickListener(new PushDialogOpenListener(this));
        
        // Matches the choice handleEvent makes later: 0 is VISIBLE and 8 is GONE.
        if (PushState.isNotiCenterMode())
        {
            this.secondaryContainer.setVisibility(8);
            this.notifyContainer.setVisibility(0);
        }
        else
        {
            this.secondaryContainer.setVisibility(0);
            this.notifyContainer.setVisibility(8);
        }
        
        rootView.findViewById(R.id.dialog_notify_options).setOnClickListener(this.optionsListener);
        rootView.findViewById(R.id.dialog_notify_reply).setOnClickListener(new PushDialogReplyListener(this));
        
        this.popupProfileImage = ((ThumbImageView)rootView.findViewById(R.id.push_popup_thumbnail));
        this.popupSubText = ((TextView)rootView.findViewById(R.id.push_popup_text_sub));
        this.popupDetailText = ((TextView)rootView.findViewById(R.id.push_popup_text_detail));
        this.popupTitleText = ((TextView)rootView.findViewById(R.id.push_popup_text_title));
        
        View pagerContainer = rootView.findViewById(R.id.push_pager_container);
        if (pagerContainer != null)
        {
            this.pagerView = new PushSettingsView(pagerContainer);
            this.pagerView.setSettingsVisible(false);
        }
        
        // Theme items are applied only when the theme accepts the root view.
        if (ThemeManager.getInstance().applyThemeToView(rootView, ThemeElement.NOTIFICATION_POPUP))
        {
            View view = rootView.findViewById(R.id.push_popup_content_layout);
            if (view != null)
            {
                ThemeManager.getInstance().applyItem(view, ThemeElement.NOTIFICATION_POPUP, R.drawable.bgm_chat_common_popup_b);
            }
            
            ImageView popup_thumbnail1 = (ImageView)rootView.findViewById(R.id.push_popup_thumbnail_detail);
            if (popup_thumbnail1 != null)
            {
                ThemeManager.getInstance().applyItem(popup_thumbnail1, ThemeElement.NOTIFICATION_POPUP, R.drawable.bgm_chat_common_icon_c);
            }
            
            // This block dereferences pagerView, so a themed layout must contain
            // push_pager_container.
            PushSettingsView pushSettingsView = this.pagerView;
            View view1 = pushSettingsView.rootView.findViewById(R.id.push_pager_option_layout);
            // The remaining pager items are themed when the option layout is absent or its
            // background was applied.
            if ((view1 == null) || (ThemeManager.getInstance().applyItem(view1, ThemeElement.NOTIFICATION_POPUP, R.drawable.bgm_chat_common_popup_b)))
            {

                TextView push_pager_app_title = (TextView)pushSettingsView.rootView.findViewById(R.id.push_pager_app_title);
                ThemeManager.getInstance().applyItem(push_pager_app_title, ThemeElement.NOTIFICATION_POPUP, R.id.secondary_text_from);
                ImageView push_pager_item_arrow = (ImageView)pushSettingsView.rootView.findViewById(R.id.push_pager_item_arrow);
                ThemeManager.getInstance().applyItem(push_pager_item_arrow, ThemeElement.NOTIFICATION_POPUP, R.id.push_popup_thumbnail_detail);
                ThemeManager.getInstance().applyItem(pushSettingsView.notificationCheckBox, ThemeElement.NOTIFICATION_POPUP, R.drawable.bgm_checkbox_on);
                ThemeManager.getInstance().applyItem(pushSettingsView.previewCheckBox, ThemeElement.NOTIFICATION_POPUP, R.drawable.bgm_checkbox_on);
                // Only the popup and option checkboxes are null-checked; the notification and
                // preview checkboxes are used directly.
                if (pushSettingsView.popupCheckBox != null) {
                    ThemeManager.getInstance().applyItem(pushSettingsView.popupCheckBox, ThemeElement.NOTIFICATION_POPUP, R.drawable.bgm_checkbox_on);
                }
                if (pushSettingsView.optionCheckBox != null) {
                    ThemeManager.getInstance().applyItem(pushSettingsView.optionCheckBox, ThemeElement.NOTIFICATION_POPUP, R.drawable.bgm_checkbox_on);
                }
            }
        }
        this.drawableFactory = factory;
        // The content view must be a PushDialogContentMediator, and it gets the handler and image
        // loader before any event arrives.
        this.contentMediator = ((PushDialogContentMediator)rootView.findViewById(R.id.push_content_view));
        this.contentMediator.setHandlerAndDrawableFactory(handler, this.drawableFactory);
        this.bannerHelper = new PushDialogController2(rootView);
        this.statusObserver = PushDialogObserver.getInstance();
        // Registration comes last, after every field is set; the forwarder routes events to
        // handleEvent.
        this.statusObserver.register(this, new PushDialogStatusForwarder(this));
    }

    /**
     * Called for every status event. Only type 1301 redraws from PushState; every type then
     * reaches the content mediator and the banner helper.
     */
    final void handleEvent(int type, Object args)
    {
        switch (type)
        {
        case 1301: 
            PushDialogMessage dialog = PushState.currentMessage;
            // statusObserver is null after release, so a released view skips the redraw.
            if ((dialog != null) && (this.statusObserver != null))
            {
                // When PushState.isActive() is false, both layouts show placeholders instead of
                // message details.
                boolean isRead = PushState.isActive();

                if (PushState.isNotiCenterMode())
                {
                    // Details show only when active and not a system chat; otherwise the default
                    // icon, the system-chat title and hidden sub and detail lines are used.
                    if ((isRead) && (!dialog.isSystemChat()))
                    {
                        String dialogContent = dialog.getContent();
                        this.popupTitleText.setText(dialogContent);
                        this.popupSubText.setText(dialog.getFromName());
                        this.popupDetailText.setText(dialog.getGroupName());
                        this.popupSubText.setVisibility(0);
                        this.popupDetailText.setVisibility(0);
                        // A missing mid or an uncached contact falls back to the default profile
                        // icon.
                        if (StringUtils.isNotEmpty(dialog.getFromMid()))
                        {
                            Contact2 contact = ContactCache.getInstance().loadContact(dialog.getFromMid());
                            if (contact != null) {
                                this.popupProfileImage.setProfileImage(contact.getMid(), contact.getKanaName(), contact.getPhoneticName(), ThumbType.PUSH_POPUP);
                            } else {
                                this.popupProfileImage.setImageResource(R.drawable.push_profile_icon);
                            }
                        }
                        else
                        {
                            this.popupProfileImage.setImageResource(R.drawable.push_profile_icon);
                        }
                    }
                    else
                    {
                        this.popupProfileImage.setImageResource(R.drawable.push_profile_icon);
                        this.popupTitleText.setText(R.string.systemchat);
                        this.popupSubText.setVisibility(8);
                        this.popupDetailText.setVisibility(8);
                    }
                    this.secondaryContainer.setVisibility(8);
                    this.notifyContainer.setVisibility(0);
                }
                else
                {
                    // The badge shows only a positive count while active, capped in width: 7 shows
                    // "7", and 100 or more shows "99+".
                    if ((isRead) && (PushState.unreadCount > 0))
                    {
                        String count = PushState.unreadCount < 100 ? String.valueOf(PushState.unreadCount) : "99+";
                        this.countText.setText(count);
                        this.countText.setVisibility(0);
                    }
                    else
                    {
                        this.countText.setVisibility(8);
                    }
                    // Set for every case that needs the themed default icon: inactive, no mid, no
                    // cached contact, or a system chat (its mid is never looked up).
                    boolean defImage = false;
                    if (isRead)
                    {
                        if (dialog.isSystemChat()) {
                            this.fromNameText.setText(R.string.push_popup_default_title);
                        } else if (StringUtils.isNotEmpty(dialog.getFromName())) {
                            this.fromNameText.setText(dialog.getFromName());
                        } else {
                            this.fromNameText.setText(R.string.push_noname);
                        }
                        Contact2 contact = null;
                        if ((!dialog.isSystemChat()) && (StringUtils.isNotEmpty(dialog.getFromMid()))) {
                            contact = ContactCache.getInstance().loadContact(dialog.getFromMid());
                        }
                        if (contact != null)
                        {
                            // Clears any colour filter so the contact photo shows unaltered.
                            this.profileImage.setColorFilter(null);
                            this.profileImage.setProfileImage(contact.getMid(), contact.getKanaName(), contact.getPhoneticName(), ThumbType.PUSH_POPUP);
                        }
                        else
                        {
                            defImage = true;
                        }
                    }
                    else
                    {
                        this.fromNameText.setText(R.string.push_popup_default_title);
                        defImage = true;
                    }
                    if (defImage)
                    {
                        ThemeManager.getInstance().applyItem(this.profileImage, ThemeElement.NOTIFICATION_POPUP, R.id.secondary_image_profile);
                        this.profileImage.setImageResource(R.drawable.push_profile_icon);
                    }
                    // In the secondary layout the message line carries the group name, not the
                    // message text.
                    if ((isRead) && (StringUtils.isNotEmpty(dialog.getGroupName())))
                    {
                        this.messageText.setText(dialog.getGroupName());
                        this.messageText.setVisibility(0);
                    }
                    else
                    {
                        this.messageText.setVisibility(8);
                    }
                    // 4 is View.INVISIBLE, so the thumbnail and arrow keep their space when
                    // hidden, unlike the count badge, which uses GONE.
                    this.thumbnailContainer.setVisibility((isRead) && (PushState.thumbnailSource != null) ? 0 : 4);
                    this.arrowImage.setVisibility((isRead) && (PushState.arrowSource != null) ? 0 : 4);
                    this.secondaryContainer.setVisibility(0);
                    this.notifyContainer.setVisibility(8);
                }
            }
            break;
        }
        // Runs for every event type, after any redraw above; both helpers are null after release.
        if (this.contentMediator != null) {
            this.contentMediator.setStatus(type, args);
        }
        if (this.bannerHelper != null) {
            this.bannerHelper.handleEvent(type, args);
        }
    }
    
    /**
     * Unregisters first so that no more events reach handleEvent; each field is then nulled, so a
     * second call does nothing.
     */
    public final void release()
    {
        if (this.statusObserver != null)
        {
            this.statusObserver.unregister(this);
            this.statusObserver = null;
        }
        if (this.contentMediator != null)
        {
            this.contentMediator.release();
            this.contentMediator = null;
        }
        if (this.bannerHelper != null) {
            this.bannerHelper = null;
        }
        if (this.pagerView != null)
        {
            this.pagerView.rootView = null;
            this.pagerView = null;
        }
    }

    /**
     * With true, the pager must accept showing settings; then notifications are cleared and both
     * popup layouts hidden. With false, the layout for the current mode comes back. Returns false
     * and changes nothing when there is no pager or setSettingsVisible refuses.
     */
    public final boolean dismiss(boolean active)
    {
        boolean success = false;
        if ((this.pagerView != null) && (this.pagerView.setSettingsVisible(active)))
        {
            if (active)
            {
                PushDialogController.getInstance().clearNotification();
                this.notifyContainer.setVisibility(8);
                this.secondaryContainer.setVisibility(8);
            }
            else if (PushState.isNotiCenterMode())
            {
                this.notifyContainer.setVisibility(0);
            }
            else
            {
                this.secondaryContainer.setVisibility(0);
            }
            success = true;
        }
        return success;
    }
}
