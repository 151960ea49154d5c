/*
 * Fills the collapsing header of the contact-info screen from a call target: the title, a photo
 * and a single action button. The photo source is chosen by branch order: group call first, then
 * app contact, then local address-book contact, then a default icon. The button gets an edit
 * listener for local contacts, an add listener for bare phone numbers, or is hidden otherwise.
 * Those listeners reach back through the controller field to start the actual actions. clear does
 * nothing, so re-binding simply overwrites what is shown.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.ImageView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbHelper;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.CallTarget;
import unnamed.ChatImageRequest;
import unnamed.ChatInfo;
import unnamed.ChatInfoCache;
import unnamed.ContactDefaultIcon;
import unnamed.DefaultThumbnailFactory;
import unnamed.GroupTable;
import unnamed.ImageManager;
import unnamed.ImageSizeType;
import unnamed.LocalContactImageRequest;
import unnamed.SimpleImageRequest;
import unnamed.StringUtils;
import unnamed.UserImageRequest;

public final class ContactHeaderView
        implements ContactInfoSection
{
    /**
     * Looked up inside the collapsing layout by id in the constructor, so it belongs to that
     * layout.
     */
    final ImageView photoView;

    final CollapsingToolbarLayout collapsingToolbar;

    final ImageButton callButton;

    /**
     * Read by the button listeners to reach the edit and add actions.
     */
    final ContactInfoController controller;

    public ContactHeaderView(CollapsingToolbarLayout collapsingToolbar, ImageButton callButton, ContactInfoController controller)
    {
        this.collapsingToolbar = collapsingToolbar;
        this.callButton = callButton;
        photoView = (ImageView) collapsingToolbar.findViewById(2131690215);
        this.controller = controller;
    }

    @Override
    public final void bind(CallTarget callTarget)
    {
        ThumbType thumbType;
        thumbType = ThumbType.CONTACT_INFO;

        collapsingToolbar.setTitle(callTarget.getDisplayName());
        Context context = collapsingToolbar.getContext();
        // The tint is applied before any image loads, and SRC_OVER lays the filter colour over
        // whatever image ends up in the view, including placeholders.
        photoView.setColorFilter(context.getResources().getColor(2131624132), PorterDuff.Mode.SRC_OVER);
        // Group calls are tested first, so a group target never falls through to the user or
        // local-contact photo branches.
        if (callTarget.isGroupCall())
        {
            // A known group loads through a simple request. Any other group id is treated as a
            // chat, using cached chat info and the tint colour as placeholder.
            if (GroupTable.existsGroup(callTarget.mid))
            {
                SimpleImageRequest request = new SimpleImageRequest(callTarget.mid, false);
                request.setSizeType(ImageSizeType.LARGE_GROUPCALL);
                request.useDefaultPlaceholder();
                ImageManager.load(photoView, request, null);
            }
            else
            {
                ChatInfo chatInfo = ChatInfoCache.getInstance().getCached(callTarget.mid);
                ChatImageRequest request = new ChatImageRequest(callTarget.mid, chatInfo);
                request.setSizeType(ImageSizeType.LARGE_GROUPCALL);
                request.setPlaceholderColor(Integer.valueOf(context.getResources().getColor(2131624132)), false);
                ImageManager.load(photoView, request, null);
            }
        }
        else if (callTarget.hasContact())
        {
            UserImageRequest request = new UserImageRequest(callTarget.contact.getMid(), false, callTarget.contact.getPictureStatus(), callTarget.contact.getPicturePath());
            request.setSizeType(ImageSizeType.LARGE_CALL);
            request.useDefaultPlaceholder();
            ImageManager.load(photoView, request, null);
        }
        else if (callTarget.localContact != null)
        {
            LocalContactImageRequest request = new LocalContactImageRequest(callTarget.localContact.getContactId(), false);
            request.setSizeType(ImageSizeType.LARGE_CALL);
            request.useDefaultPlaceholder();
            ImageManager.load(photoView, request, null);
        }
        else
        {
            // No remote or address-book image exists here: a default icon resource is used if the
            // target has one. Otherwise a bitmap is rendered from the display name.
            ContactDefaultIcon defaultIcon = callTarget.getDefaultIcon();
            if (defaultIcon == null)
            {
                Bitmap bitmap = DefaultThumbnailFactory.render(ThumbHelper.getIconType(thumbType), callTarget.getDisplayName());
                photoView.setImageBitmap(bitmap);
            }
            else
            {
                photoView.setImageResource(defaultIcon.getIconResId());
            }
        }

        // Zero marks "no button": only a local contact or a non-empty phone number sets an icon
        // and a listener.
        int iconResId = 0;

        if (callTarget.localContact != null)
        {
            iconResId = 2130838881;
            callButton.setOnClickListener(new EditContactClickListener(this, callTarget));
        }
        else if (StringUtils.isNotEmpty(callTarget.phoneNumber))
        {
            iconResId = 2130838831;
            callButton.setOnClickListener(new AddContactClickListener(this, callTarget));
        }

        if (iconResId != 0)
        {
            callButton.setImageResource(iconResId);
            callButton.setVisibility(0);

            Toolbar toolbar = (Toolbar) collapsingToolbar.findViewById(2131690216);
            // Any toolbar popup menu still open is dismissed when the button is shown.
            toolbar.dismissPopupMenus();
        }
        else
        {
            // GONE, so a target with neither local contact nor phone number shows no button.
            callButton.setVisibility(8);
        }
    }

    /**
     * Nothing is cached here, so there is nothing to release.
     */
    @Override
    public final void clear()
    {

    }
}
