/*
 * Builds the list of a local contact's phone numbers under the header. Each number gets a row with
 * an optional label and a tap action, followed by a thin divider. bind rebuilds the container from
 * scratch each time. The section is hidden for group calls or targets without a local contact.
 */
package jp.quatenex.line.androig.activity.callhistory.contactinfo;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import unnamed.BackgroundDrawables;
import unnamed.CallHistoryHelper;
import unnamed.CallTarget;
import unnamed.DisplayUtils;
import unnamed.StringUtils;

public final class PhoneNumberListView
        implements ContactInfoSection
{
    final ContactInfoController controller;
    private final ViewGroup container;

    protected PhoneNumberListView(ViewGroup container, ContactInfoController controller)
    {
        this.container = container;
        this.controller = controller;
    }

    @Override
	public final void bind(CallTarget callTarget)
    {
        // Old rows are removed first, so repeated binds do not stack duplicates.
        this.container.removeAllViews();
        if ((callTarget == null) || (!callTarget.hasLocalContact()) || (callTarget.isGroupCall()))
        {
            this.container.setVisibility(8);
            return;
        }
        List<Pair<String, String>> phoneNumbers = callTarget.localContact.getPhoneNumbers();
        Context context = this.container.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (Pair pair : phoneNumbers)
        {
            View itemView = inflater.inflate(2130903334, null);

            TextView labelView = (TextView) itemView.findViewById(2131690778);
            // An empty label is hidden; its text is still set to the empty value.
            if (StringUtils.isEmpty((String) pair.second)) {
                labelView.setVisibility(8);
            }

            labelView.setText((CharSequence) pair.second);

            String phoneNumber = (String) pair.first;
            ((TextView) itemView.findViewById(2131690779)).setText(phoneNumber);

            // Paid-call availability is checked per row: available gives a paid-call row with its
            // icon, otherwise a dialer row.
            if (CallHistoryHelper.isPaidCallAvailable()) {
            	((ImageView) itemView.findViewById(2131690777)).setImageResource(2130838078);
                itemView.setOnClickListener(new PhoneCallClickListener(this, phoneNumber));
            } else {
                itemView.setOnClickListener(new PhoneDialClickListener(this, phoneNumber));
            }

            itemView.setBackgroundDrawable(BackgroundDrawables.createListSelector(context));
            // Rows span the parent width, with height from a dimension resource.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, context.getResources().getDimensionPixelSize(2131362041));
            this.container.addView(itemView, layoutParams);
        }
        // divider below the number list
        View divider = new View(context);
        divider.setBackgroundColor(context.getResources().getColor(2131624131));

        // Divider is 0.67dp tall with a 7dp top margin, placed after the last number row.
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(-1, DisplayUtils.dpToPx(0.67F));
        dividerParams.setMargins(0, DisplayUtils.dpToPx(7.0F), 0, 0);
        container.addView(divider, dividerParams);
        
        container.setVisibility(0);
        container.invalidate();
    }

    /**
     * Drops the rows but leaves visibility as last bound.
     */
    @Override
	public final void clear()
    {
        container.removeAllViews();
    }
}
