/*
 * Shows the payment agreement checkboxes and a password row, changing which parts are visible
 * according to a SubscriptionStatus. It reports when the overall agreement result changes.
 * initLayout must run first, because it inflates the layout that every later findViewById depends
 * on. setAgreements builds two checkbox lists, one per agreement area. isAgreementValid picks the
 * list that matches the status, and outside the not-subscribed statuses it also needs a password
 * and key name. notifyIfChanged is called from setSubscriptionStatus and setPassword: it
 * recomputes the result and calls the listener only when the result or the set of agreed keys
 * differs. saveState and restoreInstanceState carry the status, check states and password fields
 * through a nested Bundle.
 */
package com.linecorp.linepay.activity.payment.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.util.TextContentsUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import unnamed.AuthHelpInfo;
import unnamed.DisplayUtils;
import unnamed.TosUrlBundle;
import jp.quatenex.line.androig.R;

public class NonSubscriberPaymentAgreementView extends LinearLayout
{
    public NonSubscriberPaymentAgreementView(Context context)
    {
        super(context);
    }

    public NonSubscriberPaymentAgreementView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public NonSubscriberPaymentAgreementView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    /**
     * Stays null until setSubscriptionStatus runs. While it is null, isAgreementValid returns
     * false.
     */
    SubscriptionStatus subscriptionStatus; // 구독상태

    /**
     * Chooses which description text appears for the two not-subscribed statuses.
     */
    private boolean         forceNotice;
    /**
     * Both lists stay null until setAgreements runs, and setCheckBoxesLocked and saveCheckStates
     * skip them while null.
     */
    private ArrayList<MultipleAgreementCheckBox> notJoinAgreements;
    private ArrayList<MultipleAgreementCheckBox> joinAgreements;

    private ScrollViewListener agreementListener;
    private String            encryptedPassword;
    private String            rsaKeyName;

    /**
     * Null until the first notifyIfChanged. After that, each change replaces it with a new set
     * rather than editing it.
     */
    private Set<String> agreedTerms; // 동의한 텀들의 키값
    private boolean     lastAgreed;

    public final void initLayout(boolean p_forceNotice)
    {
        forceNotice = p_forceNotice;
        this.setOrientation(LinearLayout.VERTICAL);
        // Inflation must come before any findViewById here or in the other methods.
        LayoutInflater.from(this.getContext()).inflate(R.layout.payment_non_subscriber_authorization_layout, this);

        View agreeCheckRow = findViewById(R.id.auth_agreement_check_row);
        agreeCheckRow.setClickable(true);
        agreeCheckRow.setOnClickListener(new AgreementCheckRowClickListener(this));

        // RSA
        setPassword(null, null);
    }

    final void notifyIfChanged()
    {
        Set<String> newAgreedTerms = new HashSet();
        // isAgreementValid can return early. When it does, the set holds only the keys collected
        // up to that point.
        boolean agreed = isAgreementValid(newAgreedTerms);

        // The null check makes the first call always notify. The set comparison means checking an
        // optional box notifies even though the boolean does not change, for example true before
        // and true after.
        if (lastAgreed != agreed || agreedTerms == null || !agreedTerms.equals(newAgreedTerms))
        {
            lastAgreed = agreed;
            agreedTerms = newAgreedTerms;
            if (agreementListener != null)
            {
                // The listener gets only the boolean, and reads the keys through getAgreedTerms.
                agreementListener.onAgreementChanged(lastAgreed);
            }
        }
    }

    public final boolean isAgreementValid(Set<String> retAgreedTerms)
    {
        if (subscriptionStatus == null)
        {
            return false;
        }

        // This returns true without adding any keys, so for an already-subscribed user the agreed
        // set stays empty.
        if (subscriptionStatus == SubscriptionStatus.AlreadySubscribed)
            return true;

        ArrayList<MultipleAgreementCheckBox> builder = null;
        switch (subscriptionStatus)
        {
            // Every status other than the two not-subscribed ones (and AlreadySubscribed, handled
            // above) lands here. These need both the encrypted password and the key name to be
            // non-empty.
            default:
                if (TextUtils.isEmpty(encryptedPassword) || TextUtils.isEmpty(rsaKeyName))
                {
                    return false;
                }
                builder = joinAgreements;
                break;
            case NotSubscribe:
            case NotSubscribeForce:
                builder = notJoinAgreements;
                break;
        }
        // setAgreements must have run before this loop, because both lists are null until then.
        for (MultipleAgreementCheckBox view : builder)
        {
            // Keys from checked boxes are collected, and unchecked optional boxes are skipped. The
            // first unchecked required box ends with false. For example, with [checked A,
            // unchecked required B, checked C], the result is false and only A's keys are
            // collected.
            if (view.isChecked2())
            {
                if (retAgreedTerms != null)
                {
                    retAgreedTerms.addAll(view.getAgreementKeys());
                }
            }
            else if (view.isRequired())
            {
                return false;
            }
        }
        return true;
    }

    public final SubscriptionStatus getSubscriptionStatus()
    {
        return subscriptionStatus;
    }

    public void setSubscriptionStatus(SubscriptionStatus status)
    {
        // Setting the same status again does nothing: no UI update and no notification.
        if (subscriptionStatus == status)
        {
            return;
        }
        View subscribedView = findViewById(R.id.auth_authorized_view);
        View notJoinAgreementView = findViewById(R.id.auth_agreement_disagreement_area);
        View agreeCheckRow = findViewById(R.id.auth_agreement_check_row);
        TextView agreeCheckText = (TextView) findViewById(R.id.auth_agreement_check_text);
        switch (status)
        {
            case NotSubscribe:
            case NotSubscribeForce:
                subscribedView.setVisibility(GONE);
                notJoinAgreementView.setVisibility(VISIBLE);

                // Only NotSubscribe shows the check row; NotSubscribeForce hides it.
                if (status == SubscriptionStatus.NotSubscribe)
                    agreeCheckRow.setVisibility(VISIBLE);
                else
                    agreeCheckRow.setVisibility(GONE);

                // The check row is marked unselected for the not-subscribed statuses and selected
                // for all others.
                agreeCheckRow.setSelected(false);

                agreeCheckText.setVisibility(VISIBLE);
                if (forceNotice)
                {
                    agreeCheckText.setText(getResources().getString(R.string.payment_non_subscriber_agreement_check_desc2));
                    break;
                }

                agreeCheckText.setText(getResources().getString(R.string.payment_non_subscriber_agreement_check_desc));
                break;
            case AlreadySubscribed:
                subscribedView.setVisibility(VISIBLE);
                notJoinAgreementView.setVisibility(GONE);
                agreeCheckRow.setVisibility(GONE);
                agreeCheckRow.setSelected(true);
                agreeCheckText.setVisibility(VISIBLE);
                agreeCheckText.setText(R.string.payment_confirm_already_subscribed);
                // An already-subscribed user sees neither the password button nor the join
                // agreement area.
                findViewById(R.id.auth_password_area_button_view).setVisibility(View.GONE);
                findViewById(R.id.auth_agreement_area).setVisibility(View.GONE);
                break;
            // The remaining statuses show the password button and the join agreement area, so that
            // password and join terms can be given.
            default:
                subscribedView.setVisibility(VISIBLE);
                notJoinAgreementView.setVisibility(GONE);

                if (status == SubscriptionStatus.Subscribe)
                    agreeCheckRow.setVisibility(VISIBLE);
                else
                {
                    agreeCheckRow.setVisibility(GONE);
                    agreeCheckText.setVisibility(GONE);
                }

                agreeCheckRow.setSelected(true);
                agreeCheckText.setVisibility(GONE);
                findViewById(R.id.auth_password_area_button_view).setVisibility(View.VISIBLE);
                findViewById(R.id.auth_agreement_area).setVisibility(View.VISIBLE);
        }


        // The field is updated before notifyIfChanged, so that call sees the new status.
        subscriptionStatus = status;
        notifyIfChanged();
    }

    public final void setAgreementsEnabled(boolean enabled)
    {
        setCheckBoxesLocked(joinAgreements, enabled);
        setCheckBoxesLocked(notJoinAgreements, enabled);
    }

    private static void setCheckBoxesLocked(List<MultipleAgreementCheckBox> checkboxes, boolean enabled)
    {
        // Lists that setAgreements has not built yet are skipped.
        if (checkboxes != null)
        {
            for (MultipleAgreementCheckBox c : checkboxes)
                if (enabled)
                    c.findViewById(R.id.auth_agreement_checkbox).setClickable(false);
                else
                    c.findViewById(R.id.auth_agreement_checkbox).setClickable(true);
        }
    }

    public final Set<String> getAgreedTerms()
    {
        // Returns the set built at the last change, or null before the first notify.
        return agreedTerms;
    }

    public final String getEncryptedPassword()
    {
        return encryptedPassword;
    }

    public final String getRsaKeyName()
    {
        return rsaKeyName;
    }

    /*
     * event
     */

    public void setEventListener(ScrollViewListener listener)
    {
        // Only one listener is kept; a new one replaces the old.
        agreementListener = listener;
    }

    public void setOnPasswordButtonClickListener(View.OnClickListener listener)
    {
        findViewById(R.id.auth_password_area_button_view).setOnClickListener(listener);
    }

    public void setAgreements(Map<String, AuthHelpInfo> helpMap, List<TosUrlBundle> joinUrlBundle, List<TosUrlBundle> notJoinUrlBundle)
    {
        // Each call builds new lists, but checkboxes already in the layout areas are not removed.
        joinAgreements = new ArrayList();
        notJoinAgreements = new ArrayList();

        setAgreements(helpMap, joinUrlBundle, (LinearLayout) findViewById(R.id.auth_agreement_area), joinAgreements);
        setAgreements(helpMap, notJoinUrlBundle, (LinearLayout) findViewById(R.id.auth_agreement_disagreement_area), notJoinAgreements);
    }

    public void setAgreements(Map<String, AuthHelpInfo> helpMap, List<TosUrlBundle> urls, LinearLayout parent, List<MultipleAgreementCheckBox> outCheckboxList)
    {
        for (TosUrlBundle url : urls)
        {
            MultipleAgreementCheckBox checkbox = new MultipleAgreementCheckBox(getContext(), url, helpMap);
            checkbox.setOnCheckChangedListener(new AgreementCheckChangeListener(this));
            // -1 and -2 are the platform's MATCH_PARENT width and WRAP_CONTENT height.
            parent.addView(checkbox, -1, -2);
            outCheckboxList.add(checkbox);
        }
    }

    public void setPassword(String encryptedPassword, String rsaKeyName)
    {
        TextView passwordLabel = (TextView) findViewById(2131692449);
        // Both values are needed together. If either one is empty, both are cleared to null, so a
        // half-filled pair is never kept.
        if (TextUtils.isEmpty(encryptedPassword) || TextUtils.isEmpty(rsaKeyName))
        {
            passwordLabel.setText(R.string.payment_input_password);
            passwordLabel.setTextColor(Color.parseColor("#797f8c"));
            this.encryptedPassword = null;
            this.rsaKeyName = null;
        }
        else
        {
            passwordLabel.setText(R.string.payment_input_password_is_right);
            passwordLabel.setTextColor(Color.parseColor("#07bf3f")); // 녹색
            this.encryptedPassword = encryptedPassword;
            this.rsaKeyName = rsaKeyName;
        }
        // The password affects validity for the statuses that need it, so a recheck follows every
        // change.
        notifyIfChanged();
    }

    public final void saveState(Bundle instanceState)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("save_instance_status", subscriptionStatus);
        // An empty or unbuilt list saves no array under its key.
        saveCheckStates(bundle, joinAgreements, "save_instance_join_agreement");
        saveCheckStates(bundle, notJoinAgreements, "save_instance_not_join_agreement");
        bundle.putString("save_instance_rsa_encrypted_password", encryptedPassword);
        bundle.putString("save_instance_rsa_key_name", rsaKeyName);
        instanceState.putBundle(getClass().getName(), bundle);
    }

    public final void restoreInstanceState(Bundle instanceState)
    {
        Bundle bundle = instanceState.getBundle(getClass().getName());

        if (bundle == null)
        {
            return;
        }

        SubscriptionStatus restoredSubscriptionStatus = (SubscriptionStatus) bundle.getSerializable("save_instance_status");
        // Without a saved status, nothing is restored, including the check states and the
        // password.
        if (restoredSubscriptionStatus == null)
        {
            return;
        }

        // The check states and password are restored before the status, so the status change's
        // notification sees them. setAgreements must already have rebuilt the lists with the same
        // counts.
        restoreCheckStates(bundle, joinAgreements, "save_instance_join_agreement");
        restoreCheckStates(bundle, notJoinAgreements, "save_instance_not_join_agreement");
        setPassword(bundle.getString("save_instance_rsa_encrypted_password"), bundle.getString("save_instance_rsa_key_name"));
        setSubscriptionStatus(restoredSubscriptionStatus);
    }

    private static void saveCheckStates(Bundle bundle, ArrayList<MultipleAgreementCheckBox> checkBoxList, String key)
    {
        if ((checkBoxList != null) && (checkBoxList.size() > 0))
        {
            boolean[] checkStates = new boolean[checkBoxList.size()];
            int index = 0;
            for (MultipleAgreementCheckBox checkBox : checkBoxList)
            {
                checkStates[(index++)] = checkBox.isChecked2();
            }
            bundle.putBooleanArray(key, checkStates);
        }
    }

    private static void restoreCheckStates(Bundle bundle, ArrayList<MultipleAgreementCheckBox> checkBoxList, String key)
    {
        boolean[] checkStates = bundle.getBooleanArray(key);
        // States are matched to checkboxes by position, so the counts must agree. For example, 3
        // saved states against 2 checkboxes restores nothing.
        if ((checkStates != null) && (checkBoxList != null) && (checkStates.length == checkBoxList.size()))
        {
            for (int i = 0; i < checkStates.length; i++)
            {
                MultipleAgreementCheckBox checkBox = (MultipleAgreementCheckBox) checkBoxList.get(i);
                // setChecked triggers the checkbox's change listener whenever the state actually
                // changes.
                checkBox.setChecked(checkStates[i]);
            }
        }
    }

    /**
     * One checkbox row stands for one TosUrlBundle, which may hold several term keys. Those keys
     * are agreed or left unagreed together.
     */
    public static class MultipleAgreementCheckBox extends FrameLayout
    {
        private boolean     hasRequiredAgreement;
        private Set<String> agreementKeys;

        public MultipleAgreementCheckBox(Context context, TosUrlBundle urlBundle, Map<String, AuthHelpInfo> helpMap)
        {
            super(context);
            LayoutInflater.from(getContext()).inflate(R.layout.payment_non_subscriber_multiple_agreement_checkbox, this);

            TextView textView = (TextView) findViewById(R.id.auth_agreement_area_agreement_text);
            TextContentsUtil.setAgreementText(textView, DisplayUtils.dpToPx(2.0F), urlBundle, helpMap);
            bindAgreements(urlBundle, helpMap);
        }

        private void bindAgreements(TosUrlBundle urlBundle, Map<String, AuthHelpInfo> helpMap)
        {
            // A TreeSet keeps the keys sorted and collapses duplicate keys.
            agreementKeys = new TreeSet();

            for (String key : urlBundle.urls)
            {
                agreementKeys.add(key);
            }

            hasRequiredAgreement = false;
            // The row counts as required if any one of its keys has acceptanceRequired set. Every
            // key must be present in helpMap before this lookup.
            for (String key : urlBundle.urls)
            {
                AuthHelpInfo helpInfo = (AuthHelpInfo) helpMap.get(key);
                if (helpInfo.acceptanceRequired)
                {
                    hasRequiredAgreement = true;
                    break;
                }
            }
        }

        public final boolean isChecked2()
        {
            // This reads the live CheckBox on every call; no checked state is cached.
            CheckBox checkBox = (CheckBox) findViewById(R.id.auth_agreement_checkbox);
            return checkBox.isChecked();
        }

        public void setChecked(boolean checked)
        {
            ((CheckBox) findViewById(R.id.auth_agreement_checkbox)).setChecked(checked);
        }

        public final boolean isRequired()
        {
            return hasRequiredAgreement;
        }

        public final Set<String> getAgreementKeys()
        {
            return agreementKeys;
        }

        public void setOnCheckChangedListener(CompoundButton.OnCheckedChangeListener listener)
        {
            ((CheckBox) findViewById(R.id.auth_agreement_checkbox)).setOnCheckedChangeListener(listener);
        }
    }
}
