/*
 * Renders a chat balloon that shares a contact: a name and a profile thumbnail for the contact mid
 * stored in the message parameters. bind looks the mid up in the main database and then takes one
 * of two paths: the user's own profile, or bindContactProfile for anyone else, which also decides
 * whether the balloon is clickable. setFileName redraws the same card later when it is given the
 * bound mid, using the contact cache instead of the database. ContactClickListener reads the
 * package-visible fields when the card is tapped.
 */
package jp.quatenex.line.androig.activity.chathistory.list.msg;

import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.activity.chathistory.list.ChatHistoryCallback;
import jp.quatenex.line.androig.activity.chathistory.list.MessageType;
import jp.quatenex.line.androig.common.theme.ThemeElement;
import jp.quatenex.line.androig.common.theme.ThemeManager;
import jp.quatenex.line.androig.customview.thumbnail.ThumbImageView;
import jp.quatenex.line.androig.customview.thumbnail.ThumbType;
import jp.quatenex.line.androig.model.MyProfile;

import unnamed.AccountSession;
import unnamed.BlockStatus;
import unnamed.ChatHistoryParameters;
import unnamed.ChatMessage;
import unnamed.ChatRoomInfo;
import unnamed.ContactCache;
import unnamed.ContactDao;
import unnamed.Contact2;
import unnamed.DatabaseManager;
import unnamed.DbType;
import unnamed.MyProfileCache;

public final class ContactMessageItem extends MessageBalloonHolder2
{
    /**
     * Contact being shown. It is null when the message parameters carry no mid, and bind then
     * leaves the name, image and click state as an earlier bind set them.
     */
    String contactMid;
    private final View.OnClickListener clickListener;
    private View rootView;
    private ThumbImageView profileImage;
    private TextView nameText;
    ChatHistoryParameters cursorData;
    /**
     * Result of ContactDao.isNormalFriend at the last bind. The click listener uses it to decide
     * whether to invalidate the mid's stored image first.
     */
    boolean isRegistered;
    private String mid;

    ContactMessageItem(FrameLayout framelayout, boolean flag, MessageActionListener messageactionlistener)
    {
        super(framelayout, MessageType.CONTACT, flag, messageactionlistener);
        clickListener = new ContactClickListener(this, (byte) 0);
    }

    @Override
    protected final View inflateBalloon(LayoutInflater layoutinflater, boolean isSend, ViewGroup viewgroup)
    {
        // The layout is picked by direction. The view is attached by hand on the next line because
        // inflate is told not to attach it.
        rootView = layoutinflater.inflate(isSend ? 0x7f0300e3 : 0x7f0300d4, viewgroup, false);
        viewgroup.addView(rootView);
        profileImage = (ThumbImageView)rootView.findViewById(0x7f0f040a);
        nameText = (TextView)rootView.findViewById(0x7f0f040b);
        ThemeManager themeManager = ThemeManager.getInstance();
        View view = rootView;
        ThemeElement themeelement;
        if(isSend)
            themeelement = ThemeElement.CHATHISTORY_CONTACT_SEND_MSG;
        else
            themeelement = ThemeElement.CHATHISTORY_CONTACT_RECV_MSG;
        themeManager.applyThemeToView(view, themeelement);
        return rootView;
    }

    @Override
    public final void bind(ChatRoomInfo chatRoomInfo, Cursor cursor, MessageCursorAccessor messageCursorAccessor, ChatHistoryCallback chatHistoryCallback, ChatMessage chatMessage, ThemeManager thememanager)
    {
        super.bind(chatRoomInfo, cursor, messageCursorAccessor, chatHistoryCallback, chatMessage, thememanager);
        cursorData = messageCursorAccessor.getParameters(cursor);
        contactMid = cursorData.getMid();
        if(contactMid != null)
        {
            String s = contactMid;
            // The contact is null when the mid is not in the main database, and bindContactProfile
            // then falls back to the display name carried in the parameters.
            Contact2 contact2 = ContactDao.getByMid(DatabaseManager.getReadableDatabase2(DbType.MAIN), s);
            boolean flag = ContactDao.isNormalFriend(contact2);
            isRegistered = flag;
            messageId = messageCursorAccessor.getMessageId(cursor);
            String s1 = messageCursorAccessor.getSenderMid(cursor);
            mid = s1;
            // A card that shares the user's own mid shows the profile from AccountSession and gets
            // no click listener.
            if(contactMid.equals(MyProfileCache.getMyProfile().getMid()))
                showMyProfile();
            else
                bindContactProfile(contactMid, contact2, cursorData.getDisplayName());
        }
    }

    @Override
    protected final boolean isTextBalloon()
    {
        return true;
    }

    @Override
    final void setFileName(String s)
    {
        // A redraw happens only for a matching mid on a view that is already inflated. The
        // fallback name here is the fixed string also used for unregistered contacts, not the
        // parameters' display name.
        if(contactMid != null && contactMid.equals(s))
        {
            View view = rootView;
            boolean flag = false;
            if(view != null)
                flag = true;
            if(flag)
                if(contactMid.equals(MyProfileCache.getMyProfile().getMid()))
                    showMyProfile();
                else
                    bindContactProfile(s, ContactCache.getInstance().loadContact(s), rootView.getContext().getString(0x7f07101f));
        }
    }

    private void showMyProfile()
    {
        MyProfile profile = AccountSession.getProfile();
        nameText.setText(profile.getStatus());
        profileImage.setMyProfileImage(profile, ThumbType.TALK_CONTACT);
        rootView.setOnClickListener(null);
    }

    /**
     * The name is the passed fallback, replaced by the contact's display name when the contact is
     * known, and replaced again by the fixed string when its status is UNREGISTERED. Example: a
     * null contact with fallback "Ann" gives "Ann", an image load with no kana and an active click
     * listener. An UNREGISTERED contact gives the fixed string, a no-image placeholder and no
     * listener.
     */
    private void bindContactProfile(String s, Contact2 contact2, String s1)
    {
        boolean flag = false;
        if(contact2 != null)
            flag = true;
        boolean flag1 = false;
        if(flag)
            if(contact2.getStatus().equals(BlockStatus.UNREGISTERED))
                flag1 = true;
        String s2 = s1;
        if(flag)
            s2 = contact2.getDisplayName();
        if(flag1)
            s2 = rootView.getContext().getString(0x7f07101f);
        nameText.setText(s2);
        if(flag1)
            profileImage.setProfileNoImage(s, ThumbType.TALK_CONTACT);
        else
        {
            String s3;
            if(contact2 != null)
                s3 = contact2.getKanaName();
            else
                s3 = null;
            profileImage.setProfileImage(s, s3, "chathistory_contact", ThumbType.TALK_CONTACT);
        }
        View.OnClickListener clicklistener;
        if(flag1)
            clicklistener = null;
        else
            clicklistener = clickListener;
        rootView.setOnClickListener(clicklistener);
    }
}
