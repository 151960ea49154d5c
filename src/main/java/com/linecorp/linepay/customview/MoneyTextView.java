/*
 * A read-only money display made of one amount TextView between a prefix and a suffix symbol view,
 * only one of which is visible at a time. The setters return this so calls can be chained. Amount
 * text goes through NumberFormatUtil.formatFraction with the scale stored by setAmount, and
 * getAmount reverses it with parseFraction. onMeasure shrinks the amount text until it fits its
 * measured width.
 */
package com.linecorp.linepay.customview;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.line.androig.R;
import unnamed.DisplayUtils;
import com.linecorp.linepay.util.NumberFormatUtil;

public class MoneyTextView extends LinearLayout
{
	private TextView prefixText;
	private TextView suffixText;
	private TextView amountText;

	/**
	 * setAmountValue and setAmountText format with the scale last given to setAmount, which is 0
	 * before the first call.
	 */
	private int scale;

	/**
	 * Set to true once onMeasure has made its fit pass. Setters that change text size, bold
	 * typeface or content clear it so the next measure fits again; the color, margin and
	 * setSymbolBold setters leave it set.
	 */
	private boolean needsFit;

	/** コンストラクタ */
	public MoneyTextView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);

		initView();
	}

	/** コンストラクタ */
	public MoneyTextView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);

		initView();
	}

	/** コンストラクタ */
	public MoneyTextView(final Context context)
	{
		super(context);

		initView();
	}

	/** ビュー初期化 */
	private void initView()
	{
		final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_money_textview, this);

		this.prefixText = (TextView) view.findViewById(R.id.moneytextview_prefix);
		this.amountText = (TextView) view.findViewById(R.id.moneytextview_amount);
		this.suffixText = (TextView) view.findViewById(R.id.moneytextview_suffix);
	}

	/** シンボルサイズセット */
	public final MoneyTextView setSymbolSize(final float size)
	{
		this.needsFit = false;

		this.prefixText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		this.suffixText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

		return this;
	}

	/** 金額サイズセット */
	public final MoneyTextView setAmountSize(final float size)
	{
		this.needsFit = false;

		this.amountText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);

		return this;
	}

	/** シンボルマージンセット */
	public final MoneyTextView setSymbolMargin(final float dp)
	{
		((LinearLayout.LayoutParams) this.prefixText.getLayoutParams()).rightMargin = DisplayUtils.dpToPx(dp);
		((LinearLayout.LayoutParams) this.suffixText.getLayoutParams()).leftMargin = DisplayUtils.dpToPx(dp);

		return this;
	}

	/** シンボルカラーセット */
	public final MoneyTextView setSymbolColor(final int color)
	{
		this.prefixText.setTextColor(color);
		this.suffixText.setTextColor(color);

		return this;
	}

	/** 金額カラーセット */
	public final MoneyTextView setAmountColor(final int color)
	{
		this.amountText.setTextColor(color);

		return this;
	}

	/** 全カラーセット */
	public final MoneyTextView setAllColor(final int color)
	{
		setAmountColor(color);
		setSymbolColor(color);

		return this;
	}

	/** 全プロパティを太字に */
	public final MoneyTextView setAllBold()
	{
		this.needsFit = false;

		this.amountText.setTypeface(null, Typeface.BOLD);
		this.prefixText.setTypeface(null, Typeface.BOLD);
		this.suffixText.setTypeface(null, Typeface.BOLD);

		return this;
	}

	/** シンボルだけ太字に */
	public final MoneyTextView setSymbolBold()
	{
		this.prefixText.setTypeface(Typeface.DEFAULT_BOLD);
		this.suffixText.setTypeface(Typeface.DEFAULT_BOLD);

		return this;
	}

	/** シンボルと桁数セット */
	public final MoneyTextView setAmount(final String fraction, final int scale, final boolean usePrefix)
	{
		this.needsFit = false;

		this.scale = scale;
		this.prefixText.setText(fraction);
		this.suffixText.setText(fraction);

		if (usePrefix)
		{
			this.prefixText.setVisibility(View.VISIBLE);
			this.suffixText.setVisibility(View.GONE);
		}
		else
		{
			this.prefixText.setVisibility(View.GONE);
			this.suffixText.setVisibility(View.VISIBLE);
		}

		return this;
	}

	/** 金額値セット */
	public final MoneyTextView setAmountValue(final double amount)
	{
		this.needsFit = false;

		// String.valueOf(double) gives, for example, "1500.0" for 1500, and that is the string
		// formatFraction receives.
		this.amountText.setText(NumberFormatUtil.formatFraction(this.scale, String.valueOf(amount)));

		return this;
	}

	/** 金額テキストセット */
	public final MoneyTextView setAmountText(final String amount)
	{
		this.needsFit = false;

		this.amountText.setText(NumberFormatUtil.formatFraction(this.scale, amount));

		return this;
	}

	/** 金額取得 */
	public final String getAmount()
	{
		String amount = NumberFormatUtil.parseFraction(this.scale, this.amountText.getText().toString());

		return amount;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// The flag is set before fitting, so later measure passes, including the one caused by
		// setTextSize below, do not shrink the text again.
		if (this.amountText.getMeasuredWidth() > 0 && !needsFit)
		{
			needsFit = true;

			// 幅を超えていたら 1px ずつ縮める
			TextView text = this.amountText;
			int width = this.amountText.getMeasuredWidth();

			Paint paint = new Paint();
			paint.setTypeface(text.getTypeface());

			float textSize = text.getTextSize();
			paint.setTextSize(textSize);

			String content = text.getText().toString();
			float measuredText = paint.measureText(content);

			// Example: a 40px size that measures 300px wide in a 250px view drops 1px at a time
			// until the text fits or the size reaches 5px.
			if (measuredText > width && textSize > 5)
			{
				while (measuredText > width && textSize > 5)
				{
					textSize -= 1;
					paint.setTextSize(textSize);

					measuredText = paint.measureText(content);
				}

				// Pixel units match getTextSize, which the loop started from.
				text.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
			}
		}
	}
}
