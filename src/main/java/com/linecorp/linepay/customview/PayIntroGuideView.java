/*
 * A guide panel that picks a set of ViewPager pages from the account country, the device locale
 * and pay availability. It installs those pages through a new GuidePagerAdapter, then shows either
 * the pages with page dots or an error panel with a message. Next and close clicks are forwarded
 * to the GuideActionListener. setStartGuideVisible or setUpdateGuideVisible must run before any
 * pages appear.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import jp.quatenex.line.androig.R;
import jp.quatenex.line.androig.activity.chathistory.messageinput.AttachMenu;
import unnamed.UpdateGuideType;
import unnamed.DisplayUtils;
import unnamed.AccountSession;

public class PayIntroGuideView extends LinearLayout implements View.OnClickListener
{
	ViewPager pager;
	LinearLayout dotsLayout;
	ImageView guideImage;

	TextView messageText;

	TextView secondaryText;

	View nextButton;
	View closeButton;

	View contentView;
	View errorView;
	/**
	 * Stays null until one of the setXxxVisible methods assigns it; buildPageDots reads its count,
	 * so each show method runs only after an assignment.
	 */
	GuidePagerAdapter adapter;

	GuideActionListener introListener;
	int currentPage;

	public PayIntroGuideView(Context context) {
		super(context);
		initView();
	}

	public PayIntroGuideView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public PayIntroGuideView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	private void initView()
	{
		inflate(getContext(), R.layout.view_pay_intro_guide, this);

		closeButton = findViewById(R.id.pay_intro_close);
		closeButton.setOnClickListener(this);

		contentView = findViewById(R.id.pay_intro_content_layout);
		guideImage = (ImageView)findViewById(R.id.pay_intro_guide_image);

		pager = (ViewPager)findViewById(R.id.pay_intro_guide_pager);
		pager.setAdapter(adapter);

		dotsLayout = (LinearLayout)findViewById(R.id.pay_intro_guide_dots_layout);

		errorView = findViewById(R.id.pay_intro_guide_error_layout);
		messageText = (TextView)findViewById(R.id.pay_intro_guide_error_title);
		nextButton = findViewById(R.id.pay_intro_guide_next_button);
		nextButton.setOnClickListener(this);

		secondaryText = (TextView)findViewById(R.id.pay_intro_guide_error_summary);
	}

	public void setOnIntroViewClickListener(final GuideActionListener listener) {
		this.introListener= listener;
	}

	private void showPagesWithImage() {
		buildPageDots();

		contentView.setVisibility(View.VISIBLE);
		guideImage.setVisibility(View.VISIBLE);
		dotsLayout.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
	}

	private void showPagesWithoutImage() {
		buildPageDots();

		contentView.setVisibility(View.VISIBLE);
		guideImage.setVisibility(View.GONE);
		dotsLayout.setVisibility(View.VISIBLE);
		errorView.setVisibility(View.GONE);
	}

	private void showErrorMessage(int msgId) {
		contentView.setVisibility(View.GONE);
		dotsLayout.setVisibility(View.GONE);
		errorView.setVisibility(View.VISIBLE);

		messageText.setText(msgId);
	}

	/**
	 * Draws one 9dp dot per page, with a 14dp gap before every dot except the first, and only when
	 * there are two or more pages.
	 */
	private void buildPageDots() {
		dotsLayout.removeAllViews();

		int pageCount = adapter.getCount();
		if (pageCount >= 2) {
			boolean viewOnFirst = true;
			for (int i = 0; i < pageCount; i++) {
				ImageView dot = new ImageView(getContext());
				dot.setImageResource(R.drawable.pager_drawable);
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DisplayUtils.dpToPx(9.0f), DisplayUtils.dpToPx(9.0f));
				if (viewOnFirst) {
					viewOnFirst = false;
				}
				else {
					layoutParams.leftMargin = DisplayUtils.dpToPx(14.0f);
				}
				dotsLayout.addView(dot, layoutParams);
			}
			// Selects the first dot and resets currentPage; with fewer than two pages the dot row
			// stays empty and currentPage is left unchanged.
			dotsLayout.getChildAt(0).setSelected(true);
			currentPage = 0;
		}
	}

	public void setStartGuideVisible()
	{
		// The JP branch needs an activated account but does not check canUsePay; the TW and TH
		// branches check canUsePay but not activation.
		if (AccountSession.getInstance().isActivated() && Locale.JAPAN.getCountry().equalsIgnoreCase(AccountSession.getInstance().getCountryCode())) {
			//JP
			if (Locale.JAPAN.getLanguage().equalsIgnoreCase(Locale.getDefault().getLanguage()) && Locale.JAPAN.getCountry().equalsIgnoreCase(Locale.getDefault().getCountry())) {
				View[] pageViews = {
						createPageView(R.string.pay_onboarding_1_text,R.drawable.pay_img_info_01),
						createPageView(R.string.pay_onboarding_2_text,R.drawable.pay_img_info_02),
						createPageView(R.string.pay_onboarding_3_text,R.drawable.pay_img_info_03),
						createPageView(R.string.pay_onboarding_4_text,R.drawable.pay_img_info_04) };

				adapter = new GuidePagerAdapter(this, getContext(), pageViews);

				pager.setAdapter(adapter);

				showPagesWithImage();
			}
			else {
				showErrorMessage(R.string.pay_message_start_guide_buttontext_pay_wallet_onboardguide);
			}
		}
		else if (Locale.TAIWAN.getCountry().equalsIgnoreCase(AccountSession.getInstance().getCountryCode()) && AttachMenu.canUsePay()) {
			// The Taiwan pages need a zh_TW device locale.
			if (Locale.TAIWAN.getLanguage().equalsIgnoreCase(Locale.getDefault().getLanguage()) && Locale.TAIWAN.getCountry().equalsIgnoreCase(Locale.getDefault().getCountry())) {
				View page1 = createPageView(R.string.pay_activate_guide_pager_page1_title, R.drawable.pay_img_signup_01);
				View page2 = createPageView(R.string.pay_activate_guide_pager_page2_title, R.drawable.pay_img_signup_04);

				View[] pageViews = { page1, page2 };

				adapter = new GuidePagerAdapter(this, getContext(), pageViews);

				pager.setAdapter(adapter);

				showPagesWithImage();
			}
			else {
				showErrorMessage(R.string.pay_message_start_guide_buttontext_pay_wallet_onboardguide);
			}
		}
		else if (new Locale("th", "TH").getCountry().equalsIgnoreCase(AccountSession.getInstance().getCountryCode()) && AttachMenu.canUsePay()) {
			View page1 = createPageView(R.string.pay_activate_guide_pager_page1_text, R.drawable.pay_img_signup_02);
			View page2 = createPageView(R.string.pay_activate_guide_pager_page2_text, R.drawable.pay_img_signup_05);

			View[] pageViews = { page1, page2 };

			adapter = new GuidePagerAdapter(this, getContext(), pageViews);

			pager.setAdapter(adapter);

			showPagesWithImage();
		}
		else
		{
			// 対応外のユーザにはエラーを表示
			showErrorMessage(R.string.pay_activate_guide_ronly_activate_text_off_maintenance);
		}
	}

	/**
	 * Any type other than TH_BALANCE_OPEN or TW_BALANCE_CUB_OPEN falls to default and leaves the
	 * view as it was.
	 */
	public void setUpdateGuideVisible(UpdateGuideType type)
	{
		switch (type) {
			case TH_BALANCE_OPEN :
			{
				// TH
				View[] pageViews = {
					createPageViewWithTitle(R.string.pay_update_guide_th_ovo_title, R.string.pay_update_guide_th_ovo_text, R.drawable.pay_img_signup_02),
					createPageViewWithTitle(R.string.pay_update_guide_add_linepay_title, R.string.pay_update_guide_add_linepay_text, R.drawable.pay_img_signup_05) };

				adapter = new GuidePagerAdapter(this, getContext(), pageViews);
				pager.setAdapter(adapter);

				// These pages carry their own image in the page layout, so the separate guideImage
				// is hidden.
				showPagesWithoutImage();
				break;
			}
			case TW_BALANCE_CUB_OPEN :
			{
				// TW
				View[] pageViews = {
					createPageViewWithTitle(R.string.pay_update_guide_tw_account_title, R.string.pay_update_guide_tw_account_text, R.drawable.pay_img_signup_01),
					createPageViewWithTitle(R.string.pay_update_guide_regist_linepay_title, R.string.pay_update_guide_regist_linepay_text, R.drawable.pay_img_signup_04) };

				adapter = new GuidePagerAdapter(this, getContext(), pageViews);
				pager.setAdapter(adapter);

				showPagesWithoutImage();
				break;
			}
			default:
			{
				break;
			}
		}
	}

	private View createPageView(int title, int imgId) {
		View v = View.inflate(getContext(), R.layout.view_pay_onboard_guide_page, null);
		((TextView)v.findViewById(R.id.pager_title)).setText(title);
		((ImageView)v.findViewById(R.id.pager_image_view)).setImageResource(imgId);
		return v;
	}

	private View createPageViewWithTitle(int title, int desc, int imgId) {
		View v = View.inflate(getContext(), R.layout.view_onboard_guide_page, null);
		TextView t1 = (TextView)v.findViewById(R.id.title);
		TextView t2 = (TextView)v.findViewById(R.id.description);
		ImageView img = (ImageView)v.findViewById(R.id.imageTop);
		t1.setText(title);
		t2.setText(desc);
		img.setImageResource(imgId);
		return v;
	}

	@Override
	public void onClick(View v) {
		// Clicks are ignored while no listener is set.
		if (introListener != null) {
			if (v == nextButton) {
				// 次へ
				introListener.onAction();
			}
			else if (v == closeButton) {
				// 閉じる
				introListener.onCloseClick();
			}
		}
	}
}
