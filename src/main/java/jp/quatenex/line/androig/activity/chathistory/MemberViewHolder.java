package jp.quatenex.line.androig.activity.chathistory;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.AccountSession;
import unnamed.Contact2;

/**
 * One row of the chat member list: the member's picture and name. The row is kept as the view's
 * tag; its view controller loads and lets go of the picture.
 */
final class MemberViewHolder
{
    /** Loads the member's picture into the row and releases it when the list goes away. */
    static final class RowController
    {
        private final ThumbImageView thumbnail;

        RowController(ThumbImageView thumbnail)
        {
            this.thumbnail = thumbnail;
        }

        final void bind(String mid)
        {
            thumbnail.setProfileImage(mid, ThumbType.TALK_MEMBER);
        }

        final void release()
        {
            thumbnail.setImageDrawable(null);
        }
    }

    final LinearLayout rootView;
    final TextView nameView;
    final RowController viewController;

    MemberViewHolder(Context context)
    {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.round(48 * density);
        int padding = Math.round(8 * density);
        rootView = new LinearLayout(context);
        rootView.setOrientation(LinearLayout.HORIZONTAL);
        rootView.setGravity(Gravity.CENTER_VERTICAL);
        rootView.setPadding(padding, padding, padding, padding);
        ThumbImageView thumbnail = new ThumbImageView(context);
        rootView.addView(thumbnail, new LinearLayout.LayoutParams(size, size));
        nameView = new TextView(context);
        nameView.setPadding(padding, 0, 0, 0);
        rootView.addView(nameView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        viewController = new RowController(thumbnail);
        rootView.setTag(this);
    }

    final void bind(String mid, Contact2 contact)
    {
        // One's own row has no friend's name: it shows one's name.
        nameView.setText(mid.equals(AccountSession.getInstance().getMid()) ? AccountSession.getInstance().getName()
            : contact != null ? contact.getDisplayName() : "");
        viewController.bind(mid);
    }
}
