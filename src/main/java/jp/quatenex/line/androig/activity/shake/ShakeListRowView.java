/*
 * Row for one shake match. It extends the basic friend row with an extra status TextView, and bind
 * fills either a status line or an add-friend checkbox depending on the flags passed in.
 */
package jp.quatenex.line.androig.activity.shake;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.TextView;

import jp.quatenex.line.androig.customview.friend.FriendBasicRowView;

import unnamed.AccountType;
import unnamed.BuddyDetail;
import unnamed.ContactRelation;
import unnamed.ContactResponse;

public class ShakeListRowView extends FriendBasicRowView
{
    private TextView statusText;

    public ShakeListRowView(Context context)
    {
        super(context);
        // statusText is appended to the group found by id, after that group's existing children.
        ViewGroup viewgroup = (ViewGroup)findViewById(2131690960);
        statusText = new TextView(context);
        statusText.setTextAppearance(getContext(), 2131427554);
        viewgroup.addView(statusText);
    }

    public final void bind(ContactResponse contactresponse, BuddyDetail buddydetail, boolean flag, boolean flag1, boolean flag2)
    {
        // The passed contact is changed in place: its status message is cleared before binding, so
        // the row never shows one.
        contactresponse.statusMessage = null;
        // Without buddy details the plain contact binding is used. Otherwise the account type is
        // decoded from accountTypeCode and shown with the badge.
        if (buddydetail == null)
        {
            bindContact(contactresponse);
        } else
        {
            bindContactWithBadge(contactresponse, AccountType.fromCode(buddydetail.accountTypeCode), buddydetail.badge);
        }
        // flag selects status mode: the checkbox and right button are hidden and statusText is
        // shown at 14 sp (unit 2 is TypedValue.COMPLEX_UNIT_SP). flag1 then picks one of two texts
        // with its own color pair.
        if (flag)
        {
            setCheckboxVisibility(8);
            setRightButtonVisible(false);
            statusText.setVisibility(0);
            statusText.setTextSize(2, 14F);
            Resources resources = getContext().getResources();
            if (flag1)
            {
                statusText.setText(getContext().getString(2131169050));
                statusText.setTextColor(resources.getColor(2131624413));
                statusText.setShadowLayer(0.6F, 0.0F, -0.6F, resources.getColor(2131624414));
            } else
            {
                statusText.setText(getContext().getString(2131169051));
                statusText.setTextColor(resources.getColor(2131624415));
                statusText.setShadowLayer(0.6F, 0.0F, -0.6F, resources.getColor(2131624416));
            }
        } else
        {
            statusText.setVisibility(8);
            // Contacts related in both directions get a disabled, unchecked row with the right
            // button shown. Others get an enabled checkbox whose state is flag2.
            if (contactresponse.relation == ContactRelation.BOTH)
            {
                setCheckboxVisibility(8);
                setEnabled(false);
                setCheckbox(false);
                setRightBtnResource(2130839031);
                setRightButtonVisible(true);
            } else
            {
                setCheckboxVisibility(0);
                setEnabled(true);
                setCheckbox(flag2);
                setRightButtonVisible(false);
            }
        }
        // Applied on every path, after all visibility changes.
        setThemeMainLayout();
    }
}
