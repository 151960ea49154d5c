/*
 * Image balloon for the YCON message type, built on ImageMsgHolder. It uses the EXTIMAGE variant
 * at a square default size and makes the image clickable through YconClickListener.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import jp.quatenex.line.androig.MediaVariant;
import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeManager;

import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ImageLoader;

public final class YconMessageItem extends ImageMsgHolder
{

    public YconMessageItem(FrameLayout framelayout, boolean flag, MessageActionListener messageactionlistener, ImageLoader imageLoader)
    {
        super(framelayout, MessageType.YCON, flag, messageactionlistener, imageLoader);
    }

    @Override
    protected final View inflateBalloon(LayoutInflater layoutinflater, boolean flag, ViewGroup viewgroup)
    {
        View v = super.inflateBalloon(layoutinflater, flag, viewgroup);
        // Assigned after super.inflateBalloon returns, so any value the base class sets during
        // inflation is overwritten.
        imageSize = MediaVariant.EXTIMAGE;
        return v;
    }

    @Override
    public final void bind(ChatRoomInfo chatRoomInfo, Cursor cursor, MessageCursorAccessor messageCursorAccessor, ChatHistoryCallback chatHistoryCallback, ChatMessage chatMessage, ThemeManager thememanager)
    {
        super.bind(chatRoomInfo, cursor, messageCursorAccessor, chatHistoryCallback, chatMessage, thememanager);
        ChatHistoryParameters chathistoryparameters = messageCursorAccessor.getParameters(cursor);
        String s;
        // Missing parameters give a null string, which the listener treats as nothing to do. A new
        // listener replaces the old one on every bind, so it never carries an earlier message's
        // data.
        if(chathistoryparameters != null)
            s = chathistoryparameters.getParameter("EI_APP_PROPS");
        else
            s = null;
        imageView.setOnClickListener(new YconClickListener(this, s));
    }

    /**
     * Width and height use the same dimension, so the default box is square.
     */
    @Override
    protected final int getDefaultWidth()
    {
        return getResources2().getDimensionPixelSize(0x7f0a00cb);
    }

    @Override
    protected final int getDefaultHeight()
    {
        return getResources2().getDimensionPixelSize(0x7f0a00cb);
    }
}
