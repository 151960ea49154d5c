/*
 * A row showing one address-book person's name and number beside an invite button.
 * bindLocalContact stores the contact and puts its address in the button's tag. A click either
 * passes the button to the add-friend activity's handler, when the row lives there, or sends the
 * invitation itself through LocalContactInviteActivity.sendSms.
 */
package jp.quatenex.line.androig.activity.localcontactlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.addfriend.AddfriendActivity;

/**
 * A suggested person from the address book with a button that invites them by SMS (the button
 * carries the number).
 */
public class LocalContactInviteBySmsRowView extends LinearLayout
{
    private final TextView nameView;
    private final TextView numberView;
    private final Button inviteButton;
    private LocalContact contact;

    public LocalContactInviteBySmsRowView(Context context)
    {
        this(context, null);
    }

    public LocalContactInviteBySmsRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        nameView = new TextView(context);
        numberView = new TextView(context);
        texts.addView(nameView);
        texts.addView(numberView);
        // Width 0 with weight 1 lets the texts take the space the button leaves, keeping the
        // button at the end.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F));
        inviteButton = new Button(context);
        inviteButton.setText(R.string.common_invite);
        inviteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // On the add friend screen its handler opens the invite screen for the number the
                // button carries; elsewhere the SMS is written at once.
                if (getContext() instanceof AddfriendActivity) {
                    ((AddfriendActivity) getContext()).onClickInviteBySms(v);
                } else if (contact != null) {
                    LocalContactInviteActivity.sendSms(getContext(), contact.address);
                }
            }
        });
        addView(inviteButton);
    }

    /**
     * Each bind overwrites every field, including the tag the add-friend handler reads. Binding
     * null clears the texts and disables the button.
     */
    public final void bindLocalContact(LocalContact contact)
    {
        this.contact = contact;
        // A contact without a name shows an empty name line.
        nameView.setText(contact != null && contact.name != null ? contact.name : "");
        numberView.setText(contact != null ? contact.address : "");
        inviteButton.setEnabled(contact != null);
        inviteButton.setTag(contact != null ? contact.address : null);
    }
}
