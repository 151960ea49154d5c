/*
 * A composite money-entry widget made of an EditText with a currency symbol before or after it,
 * three quick-add step buttons and an optional unit label. Typed text is parsed with the shared
 * DecimalFormat and multiplied by unitScale. applyAmount then caps it at maxAmount, rounds it down
 * to a multiple of unitScale, rewrites the field and notifies the AmountChangeListener.
 * setTransactionSetupInfo loads step values, the unit scale and the currency from session data,
 * and setMaxAmount sets the cap. Typing, step clicks and setCurrentAmount all end up in
 * applyAmount.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;

import jp.quatenex.line.androig.R;
import unnamed.CurrencyInfo;
import unnamed.DisplayUtils;
import unnamed.PayFlowType;
import unnamed.PaySessionData;
import unnamed.MyProfileCache;
import unnamed.SetupAmounts;
import unnamed.SymbolPosition;
import com.linecorp.linepay.util.NumberFormatUtil;

public class MoneyInputView extends LinearLayout implements TextWatcher, View.OnClickListener
{
	TextView prefix;
	TextView postfix;
	EditText amount;

	/**
	 * The three step arrays are index-aligned: button i adds amountSteps[i], and amountStepText[i]
	 * shows its label. The defaults are 100, 1000 and 10000 until setTransactionSetupInfo replaces
	 * them.
	 */
	LinearLayout[] amountStepButtons = new LinearLayout[3];
	TextView[] amountStepText = new TextView[3];
	int amountSteps[] = { 100, 1000, 10000 };

	/**
	 * Used for parsing, for the field text, for the unit label and for the step labels;
	 * setCurrency and setAmountSteps each replace it with a fresh default-locale instance.
	 */
	DecimalFormat formatter = new DecimalFormat();

	int currentAmount;
	/**
	 * maxAmountLimit holds the cap exactly as given to setMaxAmount, and maxAmount holds that cap
	 * rounded down to a multiple of unitScale; applyAmount clamps to maxAmount, and
	 * Integer.MAX_VALUE means no cap.
	 */
	int maxAmount = Integer.MAX_VALUE;
	int maxAmountLimit = Integer.MAX_VALUE;
	/**
	 * When this is 0, the field shows the whole amount; when it is a power of ten of at least 10,
	 * the field shows the amount divided by it and unitText shows the trailing zeros.
	 */
	int unitScale;

	TextView unitText;

	AmountChangeListener listener;

	TextView title;
	View divider;

	public MoneyInputView(final Context context)
	{
		super(context);
		initView();
	}

	public MoneyInputView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initView();
	}

	public MoneyInputView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		initView();
	}

	private void initView()
	{
		ViewGroup contentView = (ViewGroup) inflate(getContext(), R.layout.view_amount_input, this);

		this.title = (TextView) contentView.findViewById(R.id.amount_input_title);
		this.divider = contentView.findViewById(R.id.amount_input_divider);

		this.amountStepButtons[0] = (LinearLayout) contentView.findViewById(R.id.pay_amount_step_button_0);
		this.amountStepButtons[1] = (LinearLayout) contentView.findViewById(R.id.pay_amount_step_button_1);
		this.amountStepButtons[2] = (LinearLayout) contentView.findViewById(R.id.pay_amount_step_button_2);

		this.amountStepText[0] = (TextView) contentView.findViewById(R.id.pay_amount_step_text_0);
		this.amountStepText[1] = (TextView) contentView.findViewById(R.id.pay_amount_step_text_1);
		this.amountStepText[2] = (TextView) contentView.findViewById(R.id.pay_amount_step_text_2);

		this.amount = (EditText) contentView.findViewById(R.id.amount_input_edit);
		// setFilters replaces the whole array, so addToFilterArray copies the filters already set
		// and appends AmountInputFilter after them.
		this.amount.setFilters(addToFilterArray(this.amount, new AmountInputFilter(this)));
		this.unitText = (TextView) contentView.findViewById(R.id.amount_input_unit_text);

		unitText.setOnClickListener(new UnitTextClickListener(this));

		for (int i = 0; i < 3; ++i)
		{
			this.amountStepText[i].setText(String.valueOf(amountSteps[i]));
		}

		this.prefix = (TextView) contentView.findViewById(R.id.amount_input_prefix);
		this.postfix = (TextView) contentView.findViewById(R.id.amount_input_postfix);

		this.amount.addTextChangedListener(this);
		this.amountStepButtons[0].setOnClickListener(this);
		this.amountStepButtons[1].setOnClickListener(this);
		this.amountStepButtons[2].setOnClickListener(this);

		// カーソルを末尾に移動
		this.amount.setSelection(this.amount.length());

		// 画面幅から3つのボタンの幅を計算
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();

		// Divides the screen width, minus two 7.5dp outer margins and one 9.5dp gap, equally among
		// the three step buttons.
		int buttonWidth = (metrics.widthPixels - (DisplayUtils.dpToPx(7.5f) * 2) - DisplayUtils.dpToPx(9.5f)) / 3;
		amountStepButtons[0].getLayoutParams().width = buttonWidth;
		amountStepButtons[1].getLayoutParams().width = buttonWidth;
		amountStepButtons[2].getLayoutParams().width = buttonWidth;
	}

	public void setSimple()
	{
		title.setVisibility(View.GONE);
		divider.setVisibility(View.GONE);

		// 太字にしてマージンナシに
		this.prefix.setTypeface(Typeface.DEFAULT_BOLD);
		this.postfix.setTypeface(Typeface.DEFAULT_BOLD);
		((LinearLayout.LayoutParams) this.prefix.getLayoutParams()).rightMargin = 0;
		((LinearLayout.LayoutParams) this.postfix.getLayoutParams()).leftMargin = 0;
	}

	/** タイトルテキストセット */
	public void setTitle(final String text)
	{
		if (!TextUtils.isEmpty(text))
		{
			this.title.setText(text);
			this.title.setVisibility(View.VISIBLE);
		}
		else
		{
			this.title.setVisibility(View.GONE);
		}
	}

	private InputFilter[] addToFilterArray(EditText editText, InputFilter newFilter) {
	    ArrayList<InputFilter> filterList = new ArrayList<InputFilter>();

	    InputFilter current[] = editText.getFilters();
	    if (current != null) {
	        for (InputFilter f : current) {
	            filterList.add(f);
	        }
	    }
	    filterList.add(newFilter);
	    current = filterList.toArray(new InputFilter[filterList.size()]);
	    return current;
	}

	/**
	 * Rebuilds the formatter from the default locale, takes separator symbols from the profile
	 * region when it differs from the device country, and shows the symbol on the side named by
	 * symbolPosition.
	 */
	public void setCurrency(final CurrencyInfo currencyInfo)
	{
		String currencySymbol;
		try
		{
			String currency = currencyInfo.currencyCode;
			currencySymbol = currencyInfo.currencySymbol;

			final String country = MyProfileCache.getMyProfile().getRegionCode();

			NumberFormat format = NumberFormat.getInstance();
			if (format instanceof DecimalFormat)
			{
				this.formatter = (DecimalFormat) format;
			}

			// 端末の国設定とプロフィールの国が同じ場合、フォーマッタにロケールを設定しない
			if (!Locale.getDefault().getCountry().equalsIgnoreCase(country))
			{
				Locale locale = NumberFormatUtil.localeFromCountry(country);
				DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(locale);
				this.formatter.setDecimalFormatSymbols(decimalSymbols);
			}

			// Any exception in this block, for example Currency.getInstance rejecting the code,
			// skips the remaining steps, so the symbol views keep their previous text and
			// visibility.
			this.formatter.setCurrency(Currency.getInstance(currency));

			if (currencyInfo.symbolPosition == SymbolPosition.PREFIX)
			{
				prefix.setVisibility(View.VISIBLE);
				postfix.setVisibility(View.GONE);
				prefix.setText(currencySymbol);
			}
			else
			{
				postfix.setVisibility(View.VISIBLE);
				prefix.setVisibility(View.GONE);
				postfix.setText(currencySymbol);
			}
		}
		catch (Exception e)
		{
		}
	}

	private void setAmountSteps(int step1, int step2, int step3)
	{
		amountSteps[0] = step1;
		amountSteps[1] = step2;
		amountSteps[2] = step3;

		final String country = MyProfileCache.getMyProfile().getRegionCode();

		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat)
		{
			this.formatter = (DecimalFormat) format;
		}

		// 端末の国設定とプロフィールの国が同じ場合、フォーマッタにロケールを設定しない
		if (!Locale.getDefault().getCountry().equalsIgnoreCase(country))
		{
			Locale locale = NumberFormatUtil.localeFromCountry(country);
			DecimalFormatSymbols decimalSymbols = new DecimalFormatSymbols(locale);
			this.formatter.setDecimalFormatSymbols(decimalSymbols);
		}

		for (int i = 0; i < 3; ++i)
		{
			// Labels get grouping from the rebuilt formatter, e.g. 10000 becomes "10,000" under a
			// locale that groups with commas, unlike the plain String.valueOf labels set in
			// initView.
			amountStepText[i].setText(formatter.format(amountSteps[i]));
		}
	}

	public void setTransactionSetupInfo(final PaySessionData paySessionData)
	{
		setTransactionSetupInfo(paySessionData, PayFlowType.UNKNOWN);
	}

	/**
	 * Flow-specific steps are used when the map has an entry for payFlowType with at least three
	 * steps, and only that path changes the unit scale. Otherwise the default steps apply and
	 * unitScale keeps its value. A null paySessionData changes nothing; in every other case the
	 * currency is reapplied and the field is redrawn with the new formatter.
	 */
	public void setTransactionSetupInfo(final PaySessionData paySessionData, final PayFlowType payFlowType)
	{
		if (paySessionData != null)
		{
			SetupAmounts setupAmounts = null;

			if (paySessionData.setupAmountsByFlowType != null)
			{
				setupAmounts = paySessionData.setupAmountsByFlowType.get(payFlowType);
			}

			if (setupAmounts != null && setupAmounts.amountSteps.size() >= 3)
			{
				// payFlowTypeに応じた金額ステップに差し替える
				setAmountSteps(
						Integer.valueOf(setupAmounts.amountSteps.get(0)),
						Integer.valueOf(setupAmounts.amountSteps.get(1)),
						Integer.valueOf(setupAmounts.amountSteps.get(2)));

				// 文字列の最大桁数で単位刻みを決める

				int digit = Integer.valueOf(setupAmounts.unitAmount);
				if (unitText != null) {
					int orgUnitScale = unitScale;

					String number = String.valueOf(digit);
					int numLength = number.length();

					if (numLength > 1) {
						// The scale comes from the digit count of unitAmount, not from its value.
						// For example, 5000 gives "5000" with length 4, so unitScale is 10^3 =
						// 1000; formatAmount(1000) gives "1,000", and dropping the first character
						// leaves the label ",000". A unitAmount of 1 to 9 gives scale 0.
						unitScale = (int)Math.pow(10, numLength-1);

						String format2 = formatAmount(unitScale);
						String format = format2.substring(1,format2.length());
						unitText.setText(format);
						unitText.setVisibility(View.VISIBLE);
						amount.setHint("1");
					}
					else {
						unitText.setVisibility(View.GONE);
						unitScale = 0;
						amount.setHint(null);
					}

					// A changed scale re-rounds both the cap and the current value, so the field
					// again holds a whole number of units.
					if (orgUnitScale != unitScale) {
						updateMaxAmount();
						applyAmount(currentAmount, false);
					}
				}
			}
			else if (paySessionData.defaultAmountSteps.size() >= 3)
			{
				// デフォルト金額ステップから
				setAmountSteps(
						Integer.valueOf(paySessionData.defaultAmountSteps.get(0)),
						Integer.valueOf(paySessionData.defaultAmountSteps.get(1)),
						Integer.valueOf(paySessionData.defaultAmountSteps.get(2)));
			}

			setCurrency(paySessionData.currencyInfo);
			refreshAmountText(false);
		}
	}

	/**
	 * Example: limit 12345 with unitScale 1000 leaves remainder 345, so maxAmount becomes 12000;
	 * if currentAmount was above the new cap, it is lowered to that cap.
	 */
	private void updateMaxAmount() {
		int orgMaxAmount = maxAmount;

		maxAmount = maxAmountLimit;

		if (maxAmountLimit != Integer.MAX_VALUE) {
			if (unitScale > 0) {
				int plus = maxAmount % unitScale;

				if (plus > 0) {
					maxAmount -= plus;
				}
			}
		}

		if (orgMaxAmount != maxAmount) {
			if (currentAmount > maxAmount) {
				setCurrentAmount(maxAmount);
			}
		}
	}

	public void setMaxAmount(final int amount)
	{
		maxAmountLimit = amount;

		updateMaxAmount();
	}

	public void setAmountChangedListener(final AmountChangeListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Clamps first and rounds second. With cap 12000 and scale 100, 12500 becomes 12000 and is
	 * flagged as oversized, while 5350 becomes 5300.
	 */
	private void applyAmount(final int amount, boolean applyRefresh) {

		int orgAmount = currentAmount;
		boolean overSized = false;
		if (maxAmount < amount) {
			currentAmount = maxAmount;
			overSized = true;
		}
		else {
			currentAmount = amount;
		}
		if (unitScale > 0) {
			int plus = currentAmount % unitScale;

			if (plus != 0) {
				currentAmount -= plus;
			}
		}

		refreshAmountText(applyRefresh);

		// onAmountChanged fires only when the stored value changes, and it fires before
		// onMaxAmountExceeded. onMaxAmountExceeded fires on every over-cap request, even when the
		// value stays at the cap.
		if (currentAmount != orgAmount && listener != null)
		{
			listener.onAmountChanged(currentAmount);
		}
		if (overSized && listener != null)
		{
			listener.onMaxAmountExceeded(maxAmount);
		}
	}

	public final int getCurrentAmount()
	{
		return this.currentAmount;
	}

	public void setCurrentAmount(final int amount)
	{
		applyAmount(amount, false);
	}

	public final String getCurrentAmountText()
	{
		// Returns raw digits with no grouping, e.g. 12000 gives "12000".
		return Integer.toString(this.currentAmount);
	}

	/**
	 * Tries the locale formatter first, where intValue drops any fraction. On ParseException it
	 * strips the grouping separator and parses a plain integer, and any further failure gives 0.
	 */
	private int parseAmount(String text) {
		int ret = 0;

		try
		{
			ret = this.formatter.parse(text).intValue();
		}
		catch (ParseException e)
		{
			try {
				ret = Integer.valueOf(text.replace(String.valueOf(formatter.getDecimalFormatSymbols().getGroupingSeparator()), ""));
			} catch (Exception e2) {
				ret = 0;
			}
		}

		return ret;
	}

	@Override
	public void onClick(final View v)
	{
		int btn = -1;

		if (v == amountStepButtons[0])
		{
			btn = 0;
		}
		else if (v == amountStepButtons[1])
		{
			btn = 1;
		}
		else if (v == amountStepButtons[2])
		{
			btn = 2;
		}

		if (btn >= 0)
		{
			// The step is added to the stored full amount and then capped and rounded, e.g. 900 +
			// 100 becomes 1000.
			setCurrentAmount(this.currentAmount + amountSteps[btn]);
		}
	}

	@Override
	public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after)
	{
	}

	@Override
	public void onTextChanged(final CharSequence s, final int start, final int before, final int count)
	{
	}

	@Override
	public void afterTextChanged(final Editable s)
	{
		try
		{
			int value;

			// Detached while applyAmount rewrites the field so that its setText does not re-enter
			// this method; the finally block reattaches it even if something throws.
			amount.removeTextChangedListener(this);

			if (s.length() > 0)
			{
				String text = s.toString();
				value = parseAmount(text);

				if (unitScale > 0) {
					// In unit mode the field holds units: "5" with unitScale 1000 becomes 5000.
					value *= unitScale;
				}
			}
			else
			{
				value = 0;
			}

			// true lets a field the user has emptied stay empty instead of showing "0".
			applyAmount(value, true);
		}
		finally
		{
			// The unit label and symbol turn light gray only when the field is empty in unit mode,
			// while the "1" hint is visible.
			if (unitScale > 0) {
				if (amount.getText().length() == 0) {
					updateAmountColors(true);
				}
				else {
					updateAmountColors(false);
				}
			}
			else {
				updateAmountColors(false);
			}

			amount.addTextChangedListener(this);
		}
	}

    private void updateAmountColors(boolean shouldBeSlightGray) {
		int grayColor;
		TextView[] views;

		if (unitText != null && unitScale != 0) {
			views = new TextView[] { unitText, prefix, postfix };
		}
		else {
			views = new TextView[] { prefix, postfix };
		}

		if (shouldBeSlightGray) {
			grayColor = getResources().getColor(R.color.pay_text_amount_unit_gray);
		}
		else {
			grayColor = getResources().getColor(R.color.pay_text_amount_deposit);
		}

		for (TextView view : views) {
			view.setTextColor(grayColor);
		}
	}

	/**
	 * Clears the field when the amount is 0 in unit mode. Otherwise it writes the formatted
	 * amount, unless shouldBeEmpty is set and both the amount and the field are empty.
	 */
	private void refreshAmountText(boolean shouldBeEmpty) {
		if (currentAmount == 0 && unitScale > 0) {
			amount.setText(null);
		}
		else if (!shouldBeEmpty || currentAmount != 0 || amount.getText().length() != 0) {
			String formatted = formatAmount(currentAmount);
			String modified = formatted;
			if (unitScale > 0) {
				String formatted_unit = formatAmount(unitScale);
				// Drops as many trailing characters as the unit label has. Example: "5,000" with a
				// "1,000" unit gives idx = 5 - 4 = 1, which leaves "5".
				int idx = formatted.length() - (formatted_unit.length() - 1);
				modified = formatted.substring(0, idx);
			}
			// Writing only changed text avoids resetting the cursor on every keystroke, and the
			// cursor is then put at the end.
			if (modified != null && modified.equals(amount.getText().toString()) == false) {
				amount.setText(modified);
				amount.setSelection(amount.length());
			}
		}
	}

    /**
     * Returns "" if formatting throws.
     */
    private String formatAmount(double value) {
    	String formatAmount = "";
		try
		{
			formatAmount = formatter.format(value);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return formatAmount;
		}
		return formatAmount;
	}
}
