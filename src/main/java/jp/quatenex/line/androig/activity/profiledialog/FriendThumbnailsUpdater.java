/*
 * Rebuilds the row of member thumbnails in the callback's container from a list of contacts and
 * shows the member count, or hides the container when the list is null or empty. Every child
 * except the last is removed. Then a 33dp square thumbnail is inflated for each contact and
 * inserted at index 0, and each one is wired to the shared click listener. The signed-in user's
 * own entry uses the my-profile image instead of a lookup by mid.
 */
package jp.quatenex.line.androig.activity.profiledialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.ArrayUtils;
import unnamed.Contact2;
import unnamed.DisplayUtils;
import unnamed.MyHomeHelper;

/**
 * 그룹 멤버 섬네일을 업데이트한다.
 */
final class FriendThumbnailsUpdater
    implements Runnable
{

    final LoadTopMembersRunnable parent;
    final List friends;
    final int count;

    FriendThumbnailsUpdater(LoadTopMembersRunnable loadtopmembersrunnable, List list, int i)
    {
        parent = loadtopmembersrunnable;
        friends = list;
        count = i;
    }

    @Override
    public final void run()
    {
        if (ArrayUtils.isNotEmpty(friends)) {
            int i = parent.callback.container.getChildCount();
            // Keeps the last child in place. For example, 4 children lead to 3 removals at index
            // 0, leaving only the trailing view that the new thumbnails go in front of.
            for (int j = 0; j < i - 1; j++) {
                parent.callback.container.removeViewAt(0);
            }

            int size = DisplayUtils.dpToPx(33F);
            int margin = DisplayUtils.dpToPx(5F);
            LayoutInflater layoutinflater = (LayoutInflater) parent.callback.container.getContext().getSystemService("layout_inflater");
            // Walking the list backwards while inserting at index 0 leaves the thumbnails in list
            // order. For [A, B, C], C is added, then B before it, then A, giving A B C followed by
            // the kept view.
            for (int j = friends.size() - 1; j >= 0; j--)
            {
                View view = layoutinflater.inflate(2130903418, null);
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(size, size);
                layoutparams.rightMargin = margin;
                view.setLayoutParams(layoutparams);
                view.setId(2131691088);
                view.setOnClickListener(parent.callback.clickListener);
                ThumbImageView thumbimageview = (ThumbImageView) view.findViewById(2131690620);
                Contact2 contact = (Contact2) friends.get(j);
                if (contact.getMid().equals(MyHomeHelper.getMyUserId())) {
                    thumbimageview.setMyProfileImage(ThumbType.FRIEND_LIST);
                } else {
                    thumbimageview.setProfileImage(contact.getMid(), contact.getKanaName(), contact.getPhoneticName(), ThumbType.FRIEND_LIST);
                }
                parent.callback.container.addView(view, 0);
            }

            parent.callback.memberCountText.setText(String.valueOf(count));
            parent.callback.container.setVisibility(0);
            return;
        } else {
            parent.callback.container.setVisibility(4);
            return;
        }
    }
}
