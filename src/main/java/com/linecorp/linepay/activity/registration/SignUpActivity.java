/*
 * Runs the sign-up screen: the user ticks joining agreements in SignUpView, confirms, creates a
 * password in a child activity, and the setup request is then sent with the encrypted password and
 * the agreed keys. Submission happens from whichever of two points finishes last: setupAgreements
 * once the checkboxes exist, or the password result in onActivityResult once initialized is true.
 * Agreement details open in a terms screen whose OK result ticks the matching checkbox, and tick
 * states survive re-creation through the saved-state bundle.
 */
package com.linecorp.linepay.activity.registration;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.activity.common.TermsItem;
import com.linecorp.linepay.activity.common.TermsAndConditionsInfo;
import com.linecorp.linepay.util.BoundField;

import java.util.ArrayList;
import java.util.Set;

import jp.quatenex.line.androig.R;

import unnamed.AnalyticsTracker2;
import unnamed.AsyncServiceApi;
import unnamed.AuthConfig;
import unnamed.AuthHelpInfo;
import unnamed.PayFlowState;
import unnamed.RSAEncryptedPassword;
import unnamed.StringUtils;

public class SignUpActivity extends PayBaseDataManageActivity
{
	@BoundField(typeCode = 13)
	AuthConfig cacheableSettings;

	SignUpView signUpView; // 회원가입 뷰
	ItemActionListener signUpListener = new SignUpItemListener(this); // item action 리스너
	/**
	 * Set at the end of setupAgreements; onActivityResult submits only after this is true.
	 */
	boolean initialized;

	/**
	 * Both come from the password screen's result and must be non-empty before setupAgreements
	 * submits.
	 */
	String encryptedPassword;
	String publicKeyName;

	/**
	 * 약관 상세 화면 열기
	 */
	void openAgreementDetail(AuthHelpInfo agreement, int index)
	{
		if (agreement != null && !StringUtils.isEmpty(agreement.url))
		{
			TermsItem link = new TermsItem(agreement.pageTitle, agreement.url, agreement.mustScroll);
			ArrayList<TermsItem> links = new ArrayList<>();
			links.add(link);
			// The request code is 10000 plus the checkbox index so the OK result maps back; e.g.
			// index 2 gives 10002 and onActivityResult ticks box 2. An agreement without a URL
			// opens nothing.
			startActivityForResult(IntentFactory.createTermsAndConditionsIntent(this,
					new TermsAndConditionsInfo(agreement.pageTitle, links, 2131167725)), index + 10000);
		}
	}

	@Override
    protected void onCreate(Bundle savedInstanceState)
	{
        super.onCreate(savedInstanceState);
        setupViews();
        // initAgreements later reads the saved tick states from this bundle once, then clears it.
        signUpView.setSavedInstanceState(savedInstanceState);
        setHeaderTitle(R.string.pay_account_pin_setup);
    }

	@Override
	protected void onResume()
	{
		super.onResume();

		// Passes false as the blocked state to every checkbox, releasing the block that onDone set
		// before opening the password screen.
		signUpView.setAgreementsEnabled(false);
	}

	/**
	 * 뷰 생성
	 */
	@Override
	public final View createContentView()
	{
		signUpView = new SignUpView(this);
		signUpView.setOnSignUpViewListener(this.signUpListener);
		return signUpView;
	}

	@Override
	protected final void setupViews()
	{
		super.setupViews();

		setHeaderTitle(R.string.pay_account_pin_setup);
	}


	/**
	 * 체크박스 설정
     */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		boolean[] checkStatusList = signUpView.getCheckStatusList();
		outState.putBooleanArray("save_instance_agreement_list", checkStatusList);
	}

	@Override
	protected final void setupAgreements()
	{
		super.setupAgreements();

		signUpView.setCacheableSettings(cacheableSettings);
		signUpView.initAgreements();
		signUpView.updateSubmitState();
		// Covers the order where the password result arrived before the settings were ready; the
		// other order is handled in onActivityResult.
		if (this.isAgreementValid() && !TextUtils.isEmpty(encryptedPassword) && !TextUtils.isEmpty(publicKeyName))
		{
			this.submitRegistration();
            AnalyticsTracker2.getInstance().trackEvent("linepay.register");
		}
		this.initialized = true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		switch (requestCode)
        {
            case 104:
            {
                if (resultCode == RESULT_OK)
                {
                    encryptedPassword = data.getStringExtra("intent_key_encrypted_password");
                    publicKeyName = data.getStringExtra("intent_key_public_key_name");
                    if (this.initialized && this.isAgreementValid())
                    {
                        this.submitRegistration();
                        AnalyticsTracker2.getInstance().trackEvent("linepay.register");
                    }
                }
                break;
            }

            default:
            {
                if (resultCode == RESULT_OK)
                {
                    // Any code other than 104 is read as a terms detail result; e.g. 10003 ticks
                    // box 3, and SignUpView keeps the index as pending if its checkboxes are not
                    // built yet.
                    int agreementIndex = requestCode - 10000;
                    signUpView.setAgreementCheckBox(agreementIndex, true);
                }
            }
        }
	}

	/**
	 * 항목에 따른 체크박스
	 */
	private boolean isAgreementValid()
	{
        // False until settings reach the view; after that only required agreements must be ticked.
        return signUpView.cacheableSettings == null ? false : signUpView.areAllAgreementsAgreed(true);
	}

	/**
	 * 회원가입 완료 클릭
	 */
	public void onDone(View view)
	{
		// Optional agreements may stay unticked; once every required one is ticked, the boxes are
		// blocked and the password screen opens under code 104.
		if (signUpView.areAllAgreementsAgreed(true))
		{
			signUpView.setAgreementsEnabled(true);
			Intent intent = IntentFactory.createCreatePasswordIntent(this);
			startActivityForResult(intent, 104);
		}
	}

	/**
	 * 회원가입 등록
	 */
	private void submitRegistration()
	{
		showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);

		String transactionId = null;
		// The transaction id comes from the flow's stored intent when there is one and is
		// otherwise sent as null.
		if (PayFlowState.getInstance().getIntent() != null)
		{
			transactionId = PayFlowState.getInstance().getIntent().getStringExtra("transactionId");
		}
		RSAEncryptedPassword pw = new RSAEncryptedPassword(encryptedPassword, publicKeyName);
		final Set<String> agreedItemIds = signUpView.getAgreedItemKeys();
		AsyncServiceApi.runSetupWithOptions(pw,
				agreedItemIds,
				PayFlowState.getInstance().getStatus(),
				transactionId,
				new SignUpCallback(this, super.handler)
		);
	}
}
