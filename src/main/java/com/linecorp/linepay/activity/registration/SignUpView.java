/*
 * Builds and tracks the sign-up agreement checkboxes and the submit button. After the activity
 * supplies the settings, initAgreements creates one checkbox per key in the joining-agreement URL
 * group, restores ticks from saved state or a pending index, and adds an all-agree box when there
 * is more than one key. areAllAgreementsAgreed decides the submit state, counting only required
 * boxes when asked to ignore optional ones, and setAllChecked and setAgreementCheckBox change
 * ticks and then refresh that state. Clicks on agreement detail go out through the
 * ItemActionListener to the activity.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.customview.ButtonBackgroundType;
import com.linecorp.linepay.customview.RulesAgreementCheckbox;
import com.linecorp.linepay.customview.TermsActionListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import jp.quatenex.line.androig.R;

import unnamed.Account;
import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;
import unnamed.DisplayUtils;
import unnamed.UrlGroupType;

public class SignUpView extends FrameLayout
{
	LinearLayout checkboxContainer;
	Button submitButton;

	AuthConfig cacheableSettings;
	RulesAgreementCheckbox[] checkboxes;
	RulesAgreementCheckbox allCheckbox;
	TextView descriptionText;

    Account paymentUserInfo;

	/**
	 * Index of a checkbox to tick once the checkboxes exist; -1 means none. setAgreementCheckBox
	 * sets it when a result arrives before initAgreements.
	 */
	int pendingCheckIndex = -1;
	/**
	 * Read once by initAgreements and then cleared, so a later call starts from unticked boxes.
	 */
	Bundle savedState;

	ItemActionListener listener; // 자식의 click event를 상위 액티비티로 전달하기 위한 listener

	public SignUpView(Context context)
	{
		super(context);

		initView();
	}

	public SignUpView(Context context, AttributeSet attrs)
	{
		super(context, attrs);

		initView();
	}

	/**
	 * 회원가입 뷰
	 */
	private void initView()
	{
		LayoutInflater.from(getContext()).inflate(R.layout.fragment_signup, this);
		setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		checkboxContainer = (LinearLayout) this.findViewById(R.id.pay_register_container);
		descriptionText = (TextView) this.findViewById(2131692148);
		submitButton = (Button) this.findViewById(R.id.pay_btn);
		submitButton.setEnabled(false);
		submitButton.setText(R.string.pay_register);
		descriptionText.setText(R.string.pay_register_info);
	}

	/**
	 * 저장된 상태값
     */
	public void setSavedInstanceState(Bundle savedInstanceState)
	{
		this.savedState = savedInstanceState;
	}

	/**
	 * cacheablesettings
     */
	public void setCacheableSettings(AuthConfig cacheableSettings)
	{
		this.cacheableSettings = cacheableSettings;
	}

	public void setPaymentUserInfo(Account info)
    {
        paymentUserInfo = info;
    }

	/**
	 * 회원가입 뷰 리스너
     */
	public void setOnSignUpViewListener(ItemActionListener listener)
	{
		this.listener = listener;
	}

	/**
	 * 약관 체크박스 생성
	 */
	final void initAgreements()
	{
		// Key order is display order; each position is also the checkbox's index in saved arrays
		// and request codes.
		List<String> keys = cacheableSettings.urlGroups.get(UrlGroupType.JOINING_AGREEMENT_V2);
		boolean[] checkStatusList = null;
		if (savedState != null)
		{
			checkStatusList = savedState.getBooleanArray("save_instance_agreement_list");
			savedState = null;
		}
		if (checkStatusList == null)
		{
			// Without saved state every box starts unticked, with one slot per key.
			checkStatusList = new boolean[keys != null ? keys.size() : 0];
		}

		if (pendingCheckIndex != -1)
		{
			// A pending index outside the array is dropped, but it is still cleared.
			if (pendingCheckIndex >= 0 && pendingCheckIndex < checkStatusList.length)
			{
				checkStatusList[pendingCheckIndex] = true;
			}
			pendingCheckIndex = -1;
		}

		if (keys != null && keys.size() > 0)
		{
			checkboxes = new RulesAgreementCheckbox[keys.size()];
			for (int i = 0; i < keys.size(); i++)
			{
				String key = keys.get(i);
				// Each key must have an entry in urls, because its label is read without a null
				// check.
				AuthHelpInfo item = cacheableSettings.urls.get(key);
				RulesAgreementCheckbox checkbox = new RulesAgreementCheckbox(getContext());
				checkbox.setDescriptionText(item.label, false);
				checkbox.setOnRulesAgreementCheckboxListener(checkboxListener);
				checkbox.setData(key, item, i);
				checkbox.setTextClickable(false);
				checkbox.setChecked(checkStatusList[i]);
				checkboxContainer.addView(checkbox);

				// 위치에 따른 배경
				if (i == 0)
				{
					// A single box gets SINGLE; otherwise the first is TOP, the last BOTTOM and
					// the rest MIDDLE, e.g. three keys give TOP, MIDDLE, BOTTOM.
					if (keys.size() == 1)
					{
						checkbox.setInputButtonBackground(ButtonBackgroundType.SINGLE);
					}
					else
					{
						checkbox.setInputButtonBackground(ButtonBackgroundType.TOP);
					}
				}
				else if (i == keys.size() - 1)
				{
					checkbox.setInputButtonBackground(ButtonBackgroundType.BOTTOM);
				}
				else
				{
					checkbox.setInputButtonBackground(ButtonBackgroundType.MIDDLE);
				}
				checkboxes[i] = checkbox;
			}

			// 약관이 여러 개일 때 전체 동의 체크박스
			if (keys.size() > 1)
			{
				allCheckbox = new RulesAgreementCheckbox(getContext());
				allCheckbox.setPadding(0, DisplayUtils.dpToPx(getContext(), 5.0F), 0, 0);
				allCheckbox.setInputButtonBackground(ButtonBackgroundType.NONE);
				allCheckbox.setDescriptionText(2131168282, true);
				allCheckbox.setContentLayoutClickable(false);
				allCheckbox.setTextClickable(true);
				allCheckbox.setAllAgreementMode();
				// The all-agree box is not stored in checkboxes, so it is never counted by
				// areAllAgreementsAgreed or saved with the tick states.
				allCheckbox.setOnRulesAgreementCheckboxListener(new SignUpAgreeListener(this));
				checkboxContainer.addView(allCheckbox);
			}
		}
	}

	/**
	 * 회원가입 버튼 상태 업데이트
     */
	public final void updateSubmitState()
	{
		// Submit depends on required boxes only, while the all-agree box shows whether every box,
		// optional ones included, is ticked.
		submitButton.setEnabled(this.areAllAgreementsAgreed(true));

		if (allCheckbox != null)
		{
			allCheckbox.setChecked(areAllAgreementsAgreed(false));
		}
	}

	/**
	 * 약관 동의 여부
     */
	public final boolean areAllAgreementsAgreed(boolean ignoreOptionalAgreement)
	{
		// With no checkboxes built, both modes return true.
		if (checkboxes != null)
		{
			// 약관 리스트가 있을 경우 체크박스 상태 확인
			for (RulesAgreementCheckbox checkbox : checkboxes)
			{
				if (ignoreOptionalAgreement)
				{
					// optional 약관이 아니고, check가 false -> return;
					if (checkbox.isRequired() && !checkbox.isAgreed())
					{
						return false;
					}
				}
				else
				{
					// 하나라도 false -> return;
					if (!checkbox.isAgreed())
					{
						return false;
					}
				}
			}

			return true;
		}

		return true;
	}

	protected final void setAllChecked(boolean allChecked)
	{
		for (RulesAgreementCheckbox checkbox : checkboxes)
		{
			AuthHelpInfo authConfigItem = checkbox.getAgreement();

			// Agreeing to all stops at the first must-scroll agreement not yet ticked: the all box
			// is unticked, its detail is requested through the listener, and later boxes are left
			// alone while earlier ones are already set.
			if (allChecked && authConfigItem != null && authConfigItem.mustScroll)
			{
				if(!checkbox.isAgreed())
				{
					allCheckbox.setChecked(false);
					if (listener != null)
					{
						listener.onItemAction(authConfigItem, checkbox.getIndex());
					}

					return;
				}

				checkbox.setChecked(allChecked);
			}
			else
			{
				checkbox.setChecked(allChecked);
			}
		}

		this.updateSubmitState();
	}

	/**
	 * agreement check 여부
     */
	public void setAgreementCheckBox(int requestCode, boolean checked)
	{
		if (checkboxes == null)
		{
			// Before initAgreements only the index is remembered, and initAgreements later ticks
			// it; the checked flag is not kept.
			pendingCheckIndex = requestCode;
		}
		else
		{
			if (checkboxes != null && requestCode < checkboxes.length)
			{
				checkboxes[requestCode].setChecked(checked);
			}

			updateSubmitState();
		}
	}

	/**
	 * Checkbox 리스트 생성
     */
	public boolean[] getCheckStatusList()
	{
		// Returns null rather than an empty array, so the saved bundle yields null and
		// initAgreements builds fresh states.
		if (checkboxes == null || checkboxes.length == 0)
		{
			return null;
		}

		boolean[] checkStatusList = new boolean[checkboxes.length];
		for (int i = 0 ; i < checkboxes.length ; i++)
		{
			checkStatusList[i] = checkboxes[i].isAgreed();
		}
		return checkStatusList;
	}

	/**
	 * store agreements checked
     */
	public Set<String> getAgreedItemKeys()
	{
		// Null when there are no checkboxes; otherwise the keys of every ticked box, optional ones
		// included.
		if(checkboxes == null || checkboxes.length == 0)
		{
			return null;
		}

		Set<String> keys = new HashSet();
		for(RulesAgreementCheckbox checkbox : checkboxes)
		{
			if(checkbox.isAgreed())
			{
				keys.add(checkbox.getKey());
			}
		}

		return keys;
	}

	public final void setAgreementsEnabled(boolean enabled)
    {
        if (checkboxes != null)
        {
            for (RulesAgreementCheckbox checkbox : checkboxes)
            {
                // The flag is passed straight through as the blocked state, so true blocks the
                // boxes.
                checkbox.setBlocked(enabled);
            }
        }

        if (allCheckbox != null)
        {
            allCheckbox.setBlocked(enabled);
        }
    }

	/**
	 * TermsActionListener
	 */
	TermsActionListener checkboxListener = new SignUpViewListener(this);
}
