/*
 * Backs the list on the additional-auth selection screen. items holds an Integer marker for the
 * header message, followed by each AuthMethod from the given list that
 * AdditionalAuthActivity.isCredentialMethod accepts. getItemViewType turns each item into a view
 * type, and getView inflates or reuses the matching layout. Auth rows get an AuthItemClickListener
 * on their arrow, and the customer-center layout gets a CustomerCenterClickListener on its link.
 */
package com.linecorp.linepay.activity.password;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AuthMethod;
import jp.quatenex.line.androig.R;

public final class AuthSelectAdapter extends BaseAdapter {
    final AdditionalAuthSelectFragment fragment;
    /**
     * Holds mixed element types: Integer view-type markers and AuthMethod values, which
     * getItemViewType tells apart with instanceof.
     */
    List<Object> items = new ArrayList<Object>();

    AuthSelectAdapter(AdditionalAuthSelectFragment fragment, List<AuthMethod> authMethodList) {
        this.fragment = fragment;

        // Autoboxed to Integer 0, so position 0 is the header message. Example: methods [BALANCE,
        // M], where only BALANCE passes isCredentialMethod, give items [0, BALANCE] and a count of
        // 2.
        items.add(VIEW_MESSAGE);
        // A null list leaves only the header, for a count of 1.
        if (authMethodList != null) {
            for (AuthMethod authMethod : authMethodList) {
                if (AdditionalAuthActivity.isCredentialMethod(authMethod)) {
                    items.add(authMethod);
                }
            }
        }
    }

    public final int getCount() {
        return items.size();
    }

    public final Object getItem(int position) {
        // A position at or beyond the count returns null instead of throwing, and getItemViewType
        // maps that null to -1.
        return position < getCount() ? items.get(position) : null;
    }

    public final long getItemId(int position) {
        // Every row reports the same id, 0.
        return 0;
    }

    /**
     * These values serve both as markers stored in items and as the view types returned by
     * getItemViewType.
     */
    private static final int VIEW_MESSAGE = 0;
    private static final int VIEW_AUTHITEM = 1;
    private static final int VIEW_CUSTOMERCENTER = 2;

    /**
     * Matches the three VIEW_ constants, 0 to 2.
     */
    public final int getViewTypeCount() {
        return 3;
    }

    public final int getItemViewType(int position) {
        final Object item = getItem(position);
        // An Integer item is its own view type, so a stored marker selects its layout directly.
        if (item instanceof Integer) {
            return ((Integer) item).intValue();
        }
        else if (item instanceof AuthMethod) {
            return VIEW_AUTHITEM;
        }
        // Anything else, such as the null returned for an out-of-range position, gives -1 and
        // reaches the dummy-view branch of getView.
        return -1;
    }

    public final View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
        case VIEW_MESSAGE: {
            // The list passes back a recycled view of the same type, so the TextView cast below
            // relies on the root of the message layout being a TextView.
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_select_message, null);
            }
            int messageResId;
            // CARRY_FORWARD gets its own question text; every other purpose uses the default
            // question.
            switch (fragment.activity.authPurpose) {
            case CARRY_FORWARD:
                messageResId = R.string.pay_auth_select_top_question_regist_biserial;
                break;
            default:
                messageResId = R.string.pay_auth_select_top_question;
                break;
            }
            ((TextView) view).setText(messageResId);
            return view;
        }
        case VIEW_AUTHITEM: {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_select_item, null);
            }
            ((ImageView) view.findViewById(R.id.authselect_item_img)).setImageResource(
                getAuthTypeImage((AuthMethod) getItem(position)));
            ((TextView) view.findViewById(R.id.authselect_item_txt)).setText(
                getTextRetId((AuthMethod) getItem(position)));
            // A new listener is set on every bind, so a recycled row clicks through with its
            // current position rather than the one it was first built for.
            view.findViewById(R.id.authselect_item_arrow).setOnClickListener(new AuthItemClickListener(this, position));
            return view;
        }
        case VIEW_CUSTOMERCENTER: {
            View view = convertView;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.auth_select_customercenter, null);
            }
            TextView message = (TextView) view.findViewById(R.id.authselect_customercenter_msg);
            TextView link = (TextView) view.findViewById(R.id.authselect_customercenter_link);
            message.setText(R.string.pay_auth_select_bottom_message);
            // The title is wrapped in a font tag and an underline tag, so it is drawn coloured and
            // underlined; the listener below handles the tap.
            link.setText(
                    Html.fromHtml("<font color='#456edd'><u>" + fragment.getString(R.string.pay_customercenter_url_title) + "</u></font>"));
            link.setOnClickListener(new CustomerCenterClickListener(this));

            return view;
        }
        default: {
            // MEMO dummy view.
            return convertView == null ? new View(parent.getContext()) : convertView;
        }
        }
    }

    /**
     * Maps each listed method to its icon drawable; any other method gives 0.
     */
    private static int getAuthTypeImage(AuthMethod authMethod) {
        switch (authMethod) {
        case REFERENCE_NO:
            return R.drawable.auth_reference_no;
        case BALANCE:
            return R.drawable.auth_balance;
        case INDIVIDUAL_INFO:
            return R.drawable.auth_individual_info;
        case CREDIT_CARD:
            return R.drawable.auth_credit;
        case BANK_DEPOSIT:
            return R.drawable.auth_bank_deposit;
        default:
            return 0;
        }
    }

    /**
     * Same mapping for the row label string; unlisted methods give 0.
     */
    private static int getTextRetId(AuthMethod authMethod) {
        switch (authMethod) {
        case REFERENCE_NO:
            return R.string.pay_auth_reference;
        case BALANCE:
            return R.string.pay_auth_balance;
        case INDIVIDUAL_INFO:
            return R.string.pay_auth_individual;
        case CREDIT_CARD:
            return R.string.pay_auth_credit;
        case BANK_DEPOSIT:
            return R.string.pay_auth_bank;
        default:
            return 0;
        }
    }
}
