/*
 * Holds one member row's views and fills them in bind from the member and the adapter's status and
 * selection flags. When a profile is cached in the ProfileStore it is drawn at once. Otherwise the
 * holder asks LineAppBridge for it and receives it in onProfile, which stores and draws it.
 * Because recycled rows are rebound to other members, the mid field tracks the member currently
 * shown, and a profile that arrives for a different mid is stored but not drawn.
 */
package com.linecorp.linepay.activity.transfer.memberlist;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.linecorp.linepay.util.UserProfileBinder;

import jp.quatenex.line.androig.access.remote.UserProfileForRemote;

import unnamed.LineAppBridge;
import unnamed.ProfileCallback;
import unnamed.TransferMember;

public final class MemberViewHolder
    implements ProfileCallback
{

    String mid;
    CheckBox checkBox;
    ImageView profileImage;
    TextView nameText;
    View cancelOverlay;
    ImageView statusIcon;
    private ProfileStore profileStore;

    MemberViewHolder(View view, ProfileStore profilestore)
    {
        checkBox = (CheckBox)view.findViewById(2131692379);
        profileImage = (ImageView)view.findViewById(2131692380);
        nameText = (TextView)view.findViewById(2131692383);
        cancelOverlay = view.findViewById(2131692382);
        statusIcon = (ImageView)view.findViewById(2131692381);
        view.setEnabled(false);
        profileStore = profilestore;
    }

    final void bind(TransferMember member, boolean showStatus, boolean selectionMode, boolean checked)
    {
        // -1 means no icon; only the three status cases below set one.
        int icon = -1;
        boolean disabled;
        boolean showOverlay;
        if(selectionMode)
        {
            checkBox.setChecked(checked);
            checkBox.setTag(member.mid);
            // 0 and 8 are View.VISIBLE and View.GONE.
            checkBox.setVisibility(0);
        } else
        {
            checkBox.setVisibility(8);
        }
        // Set before the profile lookup, so a late onProfile for the previous member fails the mid
        // check in bindProfileImage.
        mid = member.mid;
        // Without a store, the image is neither fetched nor rebound.
        if(profileStore != null)
        {
            UserProfileForRemote userprofileforremote = profileStore.getProfile(mid);
            if(userprofileforremote == null)
            {
                LineAppBridge.getInstance().fetchProfile(mid, this);
            } else
            {
                bindProfileImage(userprofileforremote);
            }
        }
        if(!TextUtils.isEmpty(member.displayName))
        {
            nameText.setText(member.displayName);
        } else
        {
            nameText.setText("");
        }
        // Without showStatus, as for another member's row on someone else's transfer, no icon is
        // set, no overlay is shown and the checkbox stays enabled.
        if(showStatus)
        {
            switch(member.status)
            {
            // CANCEL shows the overlay and disables the checkbox. COMPLETE only disables the
            // checkbox. READY and REQUEST share one icon and stay selectable.
            case CANCEL:
                icon = 2130839721;
                disabled = true;
                showOverlay = true;
                break;

            case COMPLETE:
                icon = 2130839722;
                disabled = true;
                showOverlay = false;
                break;

            case READY:
            case REQUEST:
                icon = 2130839723;
                disabled = false;
                showOverlay = false;
                break;

            default:
                disabled = false;
                showOverlay = false;
                break;
            }
        } else
        {
            disabled = false;
            showOverlay = false;
        }
        cancelOverlay.setVisibility(showOverlay ? 0 : 8);
        // Clearing the drawable when no icon applies keeps a recycled row from showing the
        // previous member's icon.
        if(icon > 0)
        {
            statusIcon.setImageResource(icon);
        } else
        {
            statusIcon.setImageDrawable(null);
        }
        checkBox.setEnabled(!disabled);
    }

    @Override
    public final void onProfile(UserProfileForRemote userprofileforremote)
    {
        if(profileStore != null)
        {
            // A null result has no mid of its own, so the holder's current mid is used as the key.
            profileStore.putProfile(userprofileforremote != null ? userprofileforremote.getMid() : mid, userprofileforremote);
        }
        bindProfileImage(userprofileforremote);
    }

    private void bindProfileImage(UserProfileForRemote userprofileforremote)
    {
        if(userprofileforremote != null)
        {
            // Skips drawing a profile for a member this holder no longer shows.
            if(userprofileforremote.getMid().equals(mid))
            {
                UserProfileBinder.bindUserProfile(userprofileforremote, profileImage, null, 2130839832);
            }
        } else
        {
            UserProfileBinder.bindUserProfile(null, profileImage, null, 2130839832);
        }
    }
}
