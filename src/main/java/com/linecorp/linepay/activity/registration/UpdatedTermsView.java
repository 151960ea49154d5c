/*
 * Lays out the updated-terms screen: title, description, an underlined help link, one
 * UpdatedAgreementCheckbox per agreement key and a confirm button. The checkboxes are the
 * container's children in key order, so child index, agreement index and saved-array index all
 * line up. The confirm button is enabled only while every checkbox is ticked. Confirm and help
 * clicks go to the UpdatedTermsListener as onAgree and onSkip, and checkbox events go to
 * UpdatedTermsViewListener.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.customview.UpdatedAgreementCheckbox;
import com.linecorp.linepay.customview.TermsSelectListener;

import java.util.List;

import jp.quatenex.line.androig.R;

import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;

public class UpdatedTermsView extends LinearLayout implements View.OnClickListener
{
    Button confirmButton;
    TextView titleView;
    TextView descriptionView;
    TextView helpView;

    LinearLayout agreementsContainer;

    UpdatedTermsListener listener;
    TermsSelectListener checkboxListener = new UpdatedTermsViewListener(this);

    public UpdatedTermsView(Context context)
    {
        super(context);

        initView();
    }

    public UpdatedTermsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        initView();
    }

    private void initView()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.fragment_updated_terms, this);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        titleView = (TextView) this.findViewById(R.id.title);
        descriptionView = (TextView) this.findViewById(2131692148);
        helpView = (TextView) this.findViewById(R.id.pay_terms2_skip);
        // This view handles its own help and confirm clicks in onClick.
        helpView.setOnClickListener(this);
        agreementsContainer = (LinearLayout) this.findViewById(R.id.terms_container);
        confirmButton = (Button) this.findViewById(R.id.pay_btn);
        confirmButton.setOnClickListener(this);
    }

    public void setOnUpdatedTermsViewListener(UpdatedTermsListener listener)
    {
        this.listener = listener;
    }

    public void setTitle(String title)
    {
        // The setters check for a missing view, so a layout without that id does not throw.
        if (titleView != null)
        {
            titleView.setText(title);
        }
    }

    public void setDescription(String title)
    {
        if (descriptionView != null)
        {
            descriptionView.setText(title);
        }
    }

    public void setHelp(String help, String id)
    {
        if (helpView != null)
        {
            // The text is wrapped in an underline tag and parsed as HTML, so any markup inside
            // help is also rendered; the id is kept as the view's tag.
            helpView.setText(android.text.Html.fromHtml("<u>" + help + "</u>"));
            helpView.setTag(id);
        }
    }

    public void setNewAgreements(AuthConfig settings, List<String> keys)
    {
        // Each key must have an entry in settings.urls, since its label is read directly; the loop
        // index becomes the checkbox's index.
        if (keys != null && keys.size() > 0)
        {
            for (int i = 0 ; i < keys.size() ; i++)
            {
                String key = keys.get(i);
                AuthHelpInfo item = settings.urls.get(key);

                UpdatedAgreementCheckbox checkbox = new UpdatedAgreementCheckbox(getContext());
                checkbox.setOnUpdatedAgreementCheckboxListener(checkboxListener);
                checkbox.setTitle(item.label, true);
                checkbox.setData(item, i);

                // Boxes are appended, so calling this twice adds a second set after the first.
                agreementsContainer.addView(checkbox);
            }
        }
    }

    public void setChecked(boolean checked, int index)
    {
        // An index at or beyond the child count changes nothing and does not refresh the button;
        // otherwise the child is ticked and the confirm state is recomputed.
        if (agreementsContainer.getChildCount() > index)
        {
            View view = agreementsContainer.getChildAt(index);
            if (view instanceof UpdatedAgreementCheckbox)
            {
                ((UpdatedAgreementCheckbox) view).setChecked(checked);
            }

            updateConfirmButton();
        }
    }

    final void updateConfirmButton()
    {
        boolean canAgree = allAgreed();
        confirmButton.setEnabled(canAgree);
    }

    /**
     * 감사 모든 사항에 체크되었는지
     */
    public final boolean allAgreed()
    {
        // Children that are not checkboxes are skipped, and with no checkboxes at all the result
        // is true.
        int childCount = agreementsContainer.getChildCount();
        for (int i = 0 ; i < childCount ; i++)
        {
            View view = agreementsContainer.getChildAt(i);
            if (view instanceof UpdatedAgreementCheckbox)
            {
                if (!((UpdatedAgreementCheckbox) view).isAgreed())
                {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * 체크 상태 리스트
     */
    boolean[] getCheckStatusList()
    {
        if (agreementsContainer == null)
        {
            return null;
        }

        int childCount = agreementsContainer.getChildCount();
        // One slot per child; slots for children that are not checkboxes stay false.
        boolean[] checkStatusList = new boolean[childCount];
        for (int i = 0 ; i < childCount ; i++)
        {
            View view = agreementsContainer.getChildAt(i);
            if (view instanceof UpdatedAgreementCheckbox)
            {
                checkStatusList[i] = ((UpdatedAgreementCheckbox) view).isAgreed();
            }
        }
        return checkStatusList;
    }

    public void setTermsAgreements(boolean[] pendingAgreements)
    {
        if (agreementsContainer != null && pendingAgreements != null && pendingAgreements.length > 0)
        {
            int childCount = agreementsContainer.getChildCount();
            // Restores only when the saved array length matches the child count, e.g. 3 saved
            // states for 3 checkboxes; otherwise every box keeps its state. The confirm button is
            // not refreshed here.
            if (pendingAgreements.length == childCount)
            {
                for (int i = 0 ; i < childCount ; i++)
                {
                    View view = agreementsContainer.getChildAt(i);
                    if (view instanceof UpdatedAgreementCheckbox)
                    {
                        ((UpdatedAgreementCheckbox) view).setChecked(pendingAgreements[i]);
                    }
                }
            }
        }
    }

    public final void setAgreementsEnabled(boolean enabled)
    {
        if (agreementsContainer != null)
        {
            // The flag is passed as the blocked state, so true blocks each checkbox.
            int childCount = agreementsContainer.getChildCount();
            for (int i = 0 ; i < childCount ; i++)
            {
                View view = agreementsContainer.getChildAt(i);
                if (view instanceof UpdatedAgreementCheckbox)
                {
                    ((UpdatedAgreementCheckbox) view).setBlocked(enabled);
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Clicks are ignored while no listener is set.
        if (this.listener != null)
        {
            if (v == confirmButton)
            {
                this.listener.onAgree();
            }

            else if (v == helpView)
            {
                this.listener.onSkip();
            }
        }
    }
}
