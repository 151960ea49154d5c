/*
 * Renders a call-history balloon: a state icon, a status line and, for PSTN calls, an extra
 * call-type label. inflateBalloon builds the views and colors them once. bind fills them from the
 * call result, duration and type in the message parameters, and hides the balloon when there is no
 * result. isCanceledBySelf supplies the wording for canceled calls, and setPosition also positions
 * the status text.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.content.res.Resources;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.ChatListUtils;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.util.TimeUtils;

import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.StringResources3;
import unnamed.VoipResult;
import unnamed.VoipType;

public final class VoipMessageItem extends MessageBalloonHolder2
{
    private final View.OnClickListener clickListener;
    private View rootView;
    private ImageView stateIcon;
    private TextView statusText;
    private TextView callTypeText;

    VoipMessageItem(FrameLayout frameLayout, boolean z, MessageActionListener messageActionListener)
    {
        super(frameLayout, MessageType.VOIP_HISTORY, z, messageActionListener);
        clickListener = new VoipClickListener(this, (byte) 0);
    }

    @Override
    protected final View inflateBalloon(LayoutInflater layoutinflater, boolean flag, ViewGroup viewgroup)
    {
        rootView = layoutinflater.inflate(0x7f0300d1, viewgroup, false);
        stateIcon = (ImageView)rootView.findViewById(0x7f0f03fc);
        statusText = (TextView)rootView.findViewById(0x7f0f03fe);
        int i;
        // Text colors follow the inherited isSend, while the theme element below follows the flag
        // argument.
        if(isSend)
            i = 0x7f0e005b;
        else
            i = 0x7f0e005a;
        statusText.setTextColor(getResources2().getColor(i));
        callTypeText = (TextView)rootView.findViewById(0x7f0f03fd);
        if(isSend)
            i = 0x7f0e0059;
        else
            i = 0x7f0e0058;
        callTypeText.setTextColor(getResources2().getColor(i));
        ThemeManager thememanager = ThemeManager.getInstance();
        View view = rootView;
        ThemeElement themeelement;
        if(flag)
            themeelement = ThemeElement.CHATHISTORY_VOIP_SEND_MSG;
        else
            themeelement = ThemeElement.CHATHISTORY_VOIP_RECV_MSG;
        thememanager.applyThemeToView(view, themeelement);
        // The view is attached after theming, because inflate was told not to attach it.
        viewgroup.addView(rootView);
        return rootView;
    }

    @Override
    public final void bind(ChatRoomInfo chatRoomInfo, Cursor cursor, MessageCursorAccessor messageCursorAccessor, ChatHistoryCallback chatHistoryCallback, ChatMessage chatMessage, ThemeManager thememanager)
    {
        super.bind(chatRoomInfo, cursor, messageCursorAccessor, chatHistoryCallback, chatMessage, thememanager);
        ChatHistoryParameters chathistoryparameters = messageCursorAccessor.getParameters(cursor);
        VoipResult voipresult = chathistoryparameters.getVoipResult();
        // Without a call result the balloon is hidden, loses its click listener and nothing else
        // is updated, so the remaining views keep their earlier content.
        boolean flag = false;
        if(voipresult != null)
            flag = true;
        View.OnClickListener clicklistener;
        if(flag)
            clicklistener = clickListener;
        else
            clicklistener = null;
        rootView.setOnClickListener(clicklistener);
        setBalloonVisible(flag);
        if(flag)
        {
            int i2;
            // The icon comes from four drawables: one pair for completed (NORMAL) calls and one
            // pair for every other result, each pair split by direction.
            if(!voipresult.equals(VoipResult.NORMAL))
            {
                if(isSend)
                    i2 = 0x7f020306;
                else
                    i2 = 0x7f020307;
            } else
            {
                if(isSend)
                    i2 = 0x7f020304;
                else
                    i2 = 0x7f020305;
            }
            stateIcon.setImageResource(i2);
            ImageView imageview1 = stateIcon;
            String s10;
            // Only a completed call gets an icon description; any other result clears it to null.
            if(voipresult.equals(VoipResult.NORMAL))
                s10 = getResources2().getString(0x7f070079);
            else
                s10 = null;
            imageview1.setContentDescription(s10);
            ThemeManager thememanager1 = ThemeManager.getInstance();
            ImageView imageview2 = stateIcon;
            ThemeElement themeelement1;
            if(isSend)
                themeelement1 = ThemeElement.CHATHISTORY_VOIP_SEND_MSG;
            else
                themeelement1 = ThemeElement.CHATHISTORY_VOIP_RECV_MSG;
            // The theme item is applied to the icon by its own view id, after the drawable is set.
            thememanager1.applyItem(imageview2, themeelement1, stateIcon.getId());
            TextView textview4 = callTypeText;
            int k2;
            // The label is VISIBLE (0) only for PSTN calls and GONE (8) otherwise, so it takes no
            // space for other calls.
            if(chathistoryparameters.getVoipType() == VoipType.PSTN)
                k2 = 0;
            else
                k2 = 8;
            textview4.setVisibility(k2);
            long l = chathistoryparameters.getVoipDuration();
            TextView textview1 = statusText;
            String s2;
            // The visible text is the formatted duration for a completed call. Otherwise it is the
            // canceled-by-self string, or a direction-specific string for any other result.
            if(voipresult.equals(VoipResult.NORMAL))
            {
                s2 = TimeUtils.formatDuration(l);
            } else
            {
                Resources resources1;
                int i1;
                if(isCanceledBySelf(voipresult))
                {
                    resources1 = getResources2();
                    i1 = 0x7f0704ca;
                } else
                {
                    resources1 = getResources2();
                    if(isSend)
                        i1 = 0x7f0704c9;
                    else
                        i1 = 0x7f0704c4;
                }
                s2 = resources1.getString(i1);
            }
            textview1.setText(s2);
            TextView textview2 = statusText;
            String s5;
            // The spoken text for a completed call joins plural strings for hours, minutes and
            // seconds and skips zero parts. A duration that splits into 1, 0 and 5 gives the hour
            // string followed by the seconds string. One that splits into all zeros falls back to
            // the seconds plural with 0, so something is always appended.
            if(voipresult.equals(VoipResult.NORMAL))
            {
                int i1 = TimeUtils.getHours(l);
                int k1 = TimeUtils.getMinutes(l);
                int l1 = TimeUtils.getSeconds(l);
                StringBuilder stringbuilder2 = new StringBuilder();
                if(i1 != 0)
                    stringbuilder2.append(StringResources3.getQuantityString(0x7f090000, i1, new Object[] {
                        Integer.valueOf(i1)
                    }));
                if(k1 != 0)
                    stringbuilder2.append(StringResources3.getQuantityString(0x7f090001, k1, new Object[] {
                        Integer.valueOf(k1)
                    }));
                if(l1 != 0)
                    stringbuilder2.append(StringResources3.getQuantityString(0x7f090002, l1, new Object[] {
                        Integer.valueOf(l1)
                    }));
                if(stringbuilder2.length() == 0)
                    stringbuilder2.append(StringResources3.getQuantityString(0x7f090002, 0, new Object[] {
                        Integer.valueOf(0)
                    }));
                s5 = stringbuilder2.toString();
            } else
            {
                String s8;
                // A result that is not NORMAL is described only when this side canceled the call;
                // otherwise the description is cleared to null.
                if(isCanceledBySelf(voipresult))
                    s8 = getResources2().getString(0x7f070146);
                else
                    s8 = null;
                s5 = s8;
            }
            textview2.setContentDescription(s5);
        }
    }

    // Whether the call was canceled by this side of the conversation.
    private boolean isCanceledBySelf(VoipResult voipresult)
    {
        // The matching result depends on direction: a sent balloon counts CANCELED_BY_CALLER and a
        // received one counts CANCELED_BY_CALLEE. For example, a received balloon with
        // CANCELED_BY_CALLER gives false.
        return isSend && voipresult.equals(VoipResult.CANCELED_BY_CALLER) || !isSend && voipresult.equals(VoipResult.CANCELED_BY_CALLEE);
    }

    @Override
    protected final boolean isTextBalloon()
    {
        return true;
    }

    @Override
    final void setPosition(int i)
    {
        super.setPosition(i);
        // The base class positions the balloon, and the status text gets its own adjustment
        // through ChatListUtils with the same value.
        ChatListUtils.applyPosition(statusText, i);
    }
}
