/*
 * Handles taps on group-profile buttons. Views tagged with a ProfileDialogButton are dispatched by
 * that tag to the group chat, album or notes screens. Untagged views are dispatched by view id to
 * the group home's notes or member tab, or to the group cover image viewer. Each route logs the
 * tap before starting its activity, and every path except a cover with no image ends by dismissing
 * the dialog.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.content.Intent;
import android.view.View;

import jp.quatenex.grouphome.android.view.TabType;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryActivity;
import jp.quatenex.line.androig.activity.chathistory.ChatHistoryRequest;
import jp.quatenex.line.androig.activity.grouphome.GroupHomeActivity;
import jp.quatenex.line.androig.activity.imageviewer.ImageViewerActivity;
import jp.quatenex.line.androig.analytics.ga.GaEvent;
import jp.quatenex.myhome.android.model.PostShareType;

/**
 * 각종 버튼의 클릭 이벤트를 처리한다.
 */
final class ProfileButtonClickListener implements View.OnClickListener
{

    final ProfileDialog dialog;

    ProfileButtonClickListener(ProfileDialog profiledialog)
    {
        dialog = profiledialog;
    }

    @Override
    public final void onClick(View view)
    {
        Object obj = view.getTag();
        // Any tag other than TALK_GROUP, GROUP_ALBUM or GROUP_NOTE falls to default and only
        // dismisses the dialog. The three handled cases read dialog.group's id, so the group must
        // be non-null.
        if (obj instanceof ProfileDialogButton) {
            switch ((ProfileDialogButton) obj)
            {
            case TALK_GROUP:
                {
                    ProfileDialog.trackButtonClick(dialog, (ProfileDialogButton) obj);
                    Intent intent = ChatHistoryActivity.createIntent(dialog.context, ChatHistoryRequest.createGroupRequest(dialog.group.getId()));
                    dialog.context.startActivity(intent);
                    break;
                }

            case GROUP_ALBUM:
                {
                    ProfileDialog.trackButtonClick(dialog, (ProfileDialogButton) obj);
                    Intent intent = GroupHomeActivity.createIntent(dialog.context, dialog.group.getId(), true,
                            TabType.TAB_ALBUM, PostShareType.LINE_PROFILE);
                    dialog.context.startActivity(intent);
                    break;
                }

            case GROUP_NOTE:
                {
                    ProfileDialog.trackButtonClick(dialog, (ProfileDialogButton) obj);
                    Intent intent = GroupHomeActivity.createIntent(dialog.context, dialog.group.getId(), true,
                            TabType.TAB_NOTE, PostShareType.LINE_PROFILE);
                    dialog.context.startActivity(intent);
                    break;
                }

            default:
                break;
            }
        } else {
            switch (view.getId())
            {
            case 2131690983:
                {
                    dialog.popupTracker.trackButton(GaEvent.POPUP_BUTTON_COVER);
                    Intent intent = GroupHomeActivity.createIntent(dialog.context, dialog.group.getId(), true,
                            TabType.TAB_NOTE, PostShareType.LINE_PROFILE_COVER);
                    dialog.context.startActivity(intent);
                    break;
                }

            // FriendThumbnailsUpdater gives every member thumbnail id 2131691088, so tapping any
            // thumbnail opens the member tab as well.
            case 2131691088:
            case 2131691089:
                {
                    dialog.popupTracker.trackButton(GaEvent.POPUP_BUTTON_MEMBERLIST);
                    Intent intent = GroupHomeActivity.createIntent(dialog.context, dialog.group.getId(), true,
                            TabType.TAB_MEMBER, PostShareType.LINE_PROFILE);
                    dialog.context.startActivity(intent);
                    break;
                }

            case 2131692670:
                // Without a group image URL the method returns before dismissing, so the dialog
                // stays open and nothing is logged.
                if (dialog.group.getImageUrl() != null) {
                    dialog.popupTracker.trackButton(GaEvent.POPUP_BUTTON_COVER);
                    ImageViewerActivity.startForGroupCover(dialog.context, dialog.groupCoverPath);
                    break;
                }
                return;

            default:
                break;
            }
        }
        // Reached after every break, including the default cases that took no action.
        dialog.dismiss();
    }
}
