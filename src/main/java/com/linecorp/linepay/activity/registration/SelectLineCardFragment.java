/*
 * Lists the available LINE card designs as radio items and lets the user pick one before going on.
 * Cards come in through constructor arguments and are read back in onCreate, item views are built
 * in onViewCreated, and each check change stores the design id on the host activity and toggles
 * the next button. onResume re-checks the item whose id matches the activity's stored design code,
 * so a choice is shown again when the user comes back to this screen. The host must be a
 * LineCardRegistrationActivity, since onAttach casts the context to it.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.linecorp.linepay.customview.RadioGroupView;
import com.linecorp.linepay.customview.ViewSelectListener;

import java.util.List;

import jp.quatenex.line.androig.R;

import unnamed.CardType;
import unnamed.LineCardDesign;
import unnamed.PayFlowState;
import unnamed.PayStatusType;

public class SelectLineCardFragment extends Fragment
{
    LineCardRegistrationActivity activity; // 레지스트레이션 액티비티

    Button nextButton; // 다음으로 버튼
    private Button changeButton; // 재선택 버튼

    RadioGroupView cardList; // LINE카드 리스트

    private ViewSelectListener checkedListener = new LineCardSelectionListener(this);

    private List<LineCardDesign> bundleCards; // line card list

    public SelectLineCardFragment()
    {
    }

    /**
     * The cards also go into the arguments, so a fragment the system re-creates has them again.
     */
    public SelectLineCardFragment(List<LineCardDesign> bundleCards)
    {
        this.bundleCards = bundleCards;
        Bundle arguments = new Bundle();
        arguments.putSerializable("bundleCards", (java.io.Serializable) bundleCards);
        setArguments(arguments);
    }

    @Override
    public final void onAttach(final Context context)
    {
        super.onAttach(context);

        // Any other host type throws ClassCastException here.
        this.activity = (LineCardRegistrationActivity) context;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requires arguments holding bundleCards; the system re-creates the fragment with its
        // saved arguments, so this restores the list in that case too.
        this.bundleCards = (List<LineCardDesign>) getArguments().getSerializable("bundleCards");
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        View contentView = inflater.inflate(R.layout.fragment_select_line_card, container, false);

        cardList = (RadioGroupView) contentView.findViewById(R.id.pay_card_list);
        cardList.setOnCheckedChangeListener(this.checkedListener);

        nextButton = (Button) contentView.findViewById(R.id.pay_btn);
        nextButton.setOnClickListener(new InputNameClickListener(this));
        // Starts disabled; LineCardSelectionListener enables it once a card is checked.
        nextButton.setEnabled(false);

        changeButton = (Button) contentView.findViewById(R.id.inputpwd_change_btn);
        changeButton.setOnClickListener(new SelectCardConfirmListener(this));

        return contentView;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Items are added only when the child count differs from the card count, so a list already
        // holding one child per card is not filled twice; e.g. 3 cards and 3 children skip the
        // loop.
        if (cardList != null && cardList.getChildCount() != bundleCards.size())
        {
            for (LineCardDesign item : bundleCards)
            {
                LineCardItemView itemView = new LineCardItemView(this, activity, activity.getDrawableFactory(), item);
                itemView.setOnClickListener(new LineCardSelectListener(this));

                cardList.addView(itemView);
            }
        }

        // 계정이 없고 LINE카드 등록 흐름이 아닐 때 비밀번호 입력 버튼과 재선택 버튼을 보인다
        if ( !activity.getHasAccount()
                && activity.registrationType != CardType.LINECARD
                && PayFlowState.getInstance().getStatus() != PayStatusType.LINECARD)
        {
            nextButton.setText(R.string.pay_input_password);

            changeButton.setVisibility(View.VISIBLE);
        }
        else
        {
            changeButton.setVisibility(View.GONE);
        }

        // Called last, after both buttons are configured, so the activity is told only once the
        // view is complete.
        activity.onFragmentViewCreated();
    }

    @Override
    public final void onResume()
    {
        super.onResume();

        if (activity != null)
        {
            activity.highlightStep(InputStep.SELECT_LINECARD.code);
        }

        // Restores the radio for the card whose id equals the activity's design code;
        // TextUtils.equals treats two nulls as equal, and the loop stops at the first match.
        for (int i = 0; i < cardList.getChildCount(); i++)
        {
            View view = cardList.getChildAt(i);

            if (view == null)
            {
                continue;
            }

            if (view instanceof LineCardItemView)
            {
                LineCardItemView cardItemView = (LineCardItemView) view;
                if (TextUtils.equals(activity.getDesignCode(), cardItemView.item.id))
                {
                    cardItemView.setCheckAndEnableRadio(true);
                    break;
                }
            }
        }
    }
}
