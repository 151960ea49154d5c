/*
 * Shows the member thumbnails and start button offered before a group call begins.
 * setGroupUserThumbnails stores the users and, for a non-empty list, registers a
 * ThumbnailLayoutListener on memberContainer. refreshLayout repeats that with the stored list and
 * asks the container for a new layout. The width helpers measure memberContainer in thumbnail
 * widths: getUsedWidth counts the children already added, and isSingleRowSpace and
 * hasRoomForNextThumb compare the width left with one more thumbnail and its 3 dp margin.
 */
package jp.quatenex.line.androig.activity.chathistory.groupcall;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.util.List;

import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;

import unnamed.ArrayUtils;
import unnamed.Contact2;
import unnamed.DisplayUtils;

public class ChatHistoryGroupCallReadyView extends RelativeLayout
{
    private View rootView;
    LinearLayout memberContainer;
    private LinearLayout startButton;
    List<Contact2> groupUsers;

    /** Inflates a member thumbnail dimmed by a translucent overlay. */
    final View createDimmedMemberView(Contact2 member)
    {
        View memberView = LayoutInflater.from(getContext()).inflate(0x7f0300b6, null);
        ThumbImageView thumb = (ThumbImageView)memberView.findViewById(0x7f0f038a);
        thumb.setProfileImage(member.getMid(), member.getKanaName(), member.getPhoneticName(), ThumbType.FRIEND_LIST);
        thumb.setColorFilter(Color.parseColor("#CC464E66"), PorterDuff.Mode.SRC_ATOP);
        return memberView;
    }

    /**
     * Casts the thumb's existing layout params, so the thumb must already carry
     * LinearLayout.LayoutParams.
     */
    static void applyThumbMargin(ThumbImageView thumb)
    {
        ((LinearLayout.LayoutParams)thumb.getLayoutParams()).rightMargin = DisplayUtils.dpToPixels(3F);
    }

    final ThumbImageView createMemberThumb(Contact2 member)
    {
        ThumbImageView thumb = new ThumbImageView(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)thumb.getLayoutParams();
        int size = (int)getResources().getDimension(0x7f0a0095);
        // When the view has no layout params yet, it gets new square ones of the thumbnail
        // dimension; otherwise the existing params are resized in place.
        if(layoutParams == null)
        {
            thumb.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        } else
        {
            layoutParams.width = size;
            layoutParams.height = size;
        }
        thumb.setProfileImage(member.getMid(), member.getKanaName(), member.getPhoneticName(), ThumbType.FRIEND_LIST);
        return thumb;
    }

    /** Whether the container still has room for one more thumbnail. */
    final boolean hasRoomForNextThumb()
    {
        float f = getResources().getDimension(0x7f0a0095);
        float f1 = DisplayUtils.dpToPixels(3F);
        // The space needed is one thumbnail plus its 3 dp margin, or just the thumbnail when
        // exactly one more fits. Example with 40 px thumbnails and a 3 px margin: two children use
        // 83 px, so a 150 px container has 67 px left. isSingleRowSpace is then true, and 67 > 40,
        // so there is room.
        float f2 = !isSingleRowSpace() ? f + f1 : f;
        return (float)memberContainer.getWidth() - getUsedWidth() > f2;
    }

    public ChatHistoryGroupCallReadyView(Context context)
    {
        super(context);
        initViews();
    }

    public ChatHistoryGroupCallReadyView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        initViews();
    }

    public ChatHistoryGroupCallReadyView(Context context, AttributeSet attributeset, int i)
    {
        super(context, attributeset, i);
        initViews();
    }

    private void initViews()
    {
        rootView = inflate(getContext(), 0x7f0300b5, this);
        memberContainer = (LinearLayout)findViewById(0x7f0f0389);
        startButton = (LinearLayout)findViewById(0x7f0f0384);
        
        ThemeManager.getInstance().applyThemesToView(rootView, new ThemeElement[] {ThemeElement.CHATHISTORY_GROUPCALL, ThemeElement.CHATHISTORY_GROUPCALL_BUTTON, ThemeElement.CHATHISTORY_GROUPCALL_LAYER});
    }

    public void setStartButtonClickListener(android.view.View.OnClickListener onclicklistener)
    {
        startButton.setOnClickListener(onclicklistener);
    }

    public final void refreshLayout()
    {
        setGroupUserThumbnails(groupUsers);
        memberContainer.requestLayout();
    }

    public void setGroupUserThumbnails(List<Contact2> list)
    {
        groupUsers = list;
        if(!ArrayUtils.isEmpty(groupUsers))
        {
            // A non-empty list adds a listener to the view tree observer on each call; an empty
            // list is only stored and registers nothing.
            memberContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ThumbnailLayoutListener(this));
            return;
        } else
        {
            return;
        }
    }

    final boolean isSingleRowSpace()
    {
        float f = getResources().getDimension(0x7f0a0095);
        float f1 = DisplayUtils.dpToPixels(3F);
        float f2 = memberContainer.getWidth() - getUsedWidth();
        // True when the remaining width holds one thumbnail but not two thumbnails plus a margin,
        // meaning exactly one more fits.
        return f2 >= f && f2 < f1 + f * 2.0F;
    }

    final float getUsedWidth()
    {
        float f = 0.0F;
        if(memberContainer != null)
        {
            float f1 = getResources().getDimension(0x7f0a0095);
            float f2 = DisplayUtils.dpToPixels(3F);
            if(memberContainer.getChildCount() > 0)
            {
                // n thumbnails take n widths plus n - 1 margins; for example, 3 children of 40 px
                // with 3 px margins use 126 px. An empty or absent container uses 0.
                f = f1 * (float)memberContainer.getChildCount() + f2 * (float)(memberContainer.getChildCount() - 1);
            }
        }
        return f;
    }

}
