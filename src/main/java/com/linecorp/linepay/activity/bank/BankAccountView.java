package com.linecorp.linepay.activity.bank;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import jp.quatenex.toybox.drawablefactory.ImageLoadRequest;

import unnamed.AccountInfo;
import unnamed.PayAccountState;

/**
 * One bank account or debit card: its bank image, its name and its number. Used as a list row
 * and as the account header of the deposit and withdrawal screens.
 */
public class BankAccountView extends LinearLayout
{
    /** Shown when there is no image or it fails to load. */
    static final int FALLBACK_IMAGE = 2130839895;

    private ImageView imageView;
    private TextView nameView;
    private TextView numberView;

    public BankAccountView(Context context)
    {
        this(context, null);
    }

    public BankAccountView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        imageView = new ImageView(context);
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        addView(imageView, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setPadding(pad, 0, 0, 0);
        nameView = new TextView(context);
        numberView = new TextView(context);
        texts.addView(nameView);
        texts.addView(numberView);
        addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
    }

    /** A registered account from the account list; locked accounts show disabled. */
    public final void setAccount(AccountInfo account, FundingType type, ImageLoadRequest imageLoader)
    {
        if (account == null)
        {
            clear();
            return;
        }
        String name = !TextUtils.isEmpty(account.alias) ? account.alias : account.name;
        show(name, account.number, account.imageUrl, imageLoader);
        setEnabled(!account.locked);
    }

    /** The account a deposit or withdrawal runs on; null clears the view. */
    public final void setAccountInfo(PayAccountState account, FundingType type, ImageLoadRequest imageLoader)
    {
        if (account == null)
        {
            clear();
            return;
        }
        String name = !TextUtils.isEmpty(account.alias) ? account.alias : account.name;
        show(name, account.number, null, imageLoader);
    }

    private void show(String name, String number, String imageUrl, ImageLoadRequest imageLoader)
    {
        nameView.setText(name);
        numberView.setText(number);
        numberView.setVisibility(TextUtils.isEmpty(number) ? GONE : VISIBLE);
        if (imageLoader != null && !TextUtils.isEmpty(imageUrl))
        {
            imageLoader.display(imageView, imageUrl, null, null, new BankImageListener(this));
        } else
        {
            imageView.setImageResource(FALLBACK_IMAGE);
        }
    }

    private void clear()
    {
        nameView.setText(null);
        numberView.setText(null);
        imageView.setImageDrawable(null);
    }
}
