/*
 * Shows the credit-card number form. onCreate takes card validation rules from cached settings and
 * brands from CardManager; if either is missing it loads them on a thread pool behind a blocking
 * dialog. The number field shows space-delimited groups, and its length is limited by a filter
 * that asks CardLengthFilterProvider. Submit sends the number, the session id and the
 * creditCardAuthV1 URL to CardAuthApi with resultHandler.
 */
package com.linecorp.linepay.activity.password;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.customview.DelimitedNumberEditText;
import com.linecorp.linepay.customview.InputLengthFilter;

import java.util.List;

import jp.quatenex.line.androig.util.ThreadPools;
import jp.quatenex.toybox.drawablefactory.DImageView;

import unnamed.AuthConfig;
import unnamed.CacheableSettingsManager;
import unnamed.CacheableUrlLookup;
import unnamed.CardAuthApi;
import unnamed.CardInfo;
import unnamed.CardManager;
import unnamed.CardBrand;

public class AdditionalAuthCardFragment extends Fragment implements View.OnClickListener
{
    DelimitedNumberEditText cardNumberInput;
    List<CardInfo> cards;
    List<CardBrand> cardTypes;
    AdditionalAuthActivity activity;
    CardInfo selectedCard;
    InputFilter.LengthFilter lengthFilter;
    private TextView descriptionText;
    DImageView cardImage;
    private Button submitButton;
    private TextWatcher textWatcher = new CardNumberTextWatcher(this);

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // activity is set in onAttach, which runs before onCreate; with a host of another type no
        // loading starts.
        if(activity != null)
        {
            CardManager cm = CardManager.getInstance();
            AuthConfig authConfig = CacheableSettingsManager.getInstance().getSettings();
            if(authConfig != null)
                cards = authConfig.cardValidationRules;
            // An empty brand list counts as missing, the same as null.
            if(cm.getCardBrands() != null && cm.getCardBrands().size() > 0)
                cardTypes = cm.getCardBrands();
            // If either list is missing, one runnable is queued with this fragment; the blocking
            // dialog opens before it starts.
            if(cards == null || cardTypes == null)
            {
                activity.showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                Runnable runnable = new CardInfoLoadRunnable(this);
                ThreadPools.getExecutor().execute(runnable);
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(2130903771, container, false);
        cardImage = (DImageView)rootView.findViewById(2131692274);
        submitButton = (Button)rootView.findViewById(2131692275);
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(this);
        cardNumberInput = (DelimitedNumberEditText)rootView.findViewById(2131692272);
        cardNumberInput.setDelimiter(" ");
        CardLengthFilterProvider provider = new CardLengthFilterProvider(this);
        // The filter gets its limit from the provider, which is built with this fragment.
        InputLengthFilter filter = new InputLengthFilter(provider);
        DelimitedNumberEditText cardNumberEditText = cardNumberInput;
        DelimitedNumberEditText.addFilter(cardNumberEditText, filter);
        cardNumberInput.addTextChangedListener(textWatcher);
        descriptionText = (TextView)rootView.findViewById(2131691952);
        StringBuilder builder = new StringBuilder();
        builder.append(getResources().getString(2131167714)).append(" ").append(getResources().getString(2131167716));
        descriptionText.setText(builder.toString());
        ((TextView)rootView.findViewById(2131692271)).setText(2131168120);
        return rootView;
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState)
    {
    }

    @Override
    public final void onAttach(Activity ac)
    {
        try
        {
            activity = (AdditionalAuthActivity)ac;
        }
        catch(Exception exception) { }
        super.onAttach(ac);
    }

    final void updateSubmitState()
    {
        // Any text enables submit; the length filter, not this check, bounds the number.
        if(cardNumberInput.getText().length() > 0)
            submitButton.setEnabled(true);
        else
            submitButton.setEnabled(false);
    }

    @Override
    public void onClick(View view)
    {
        if(view != null && view.getId() == 2131692275)
        {
            String cardNo = cardNumberInput.getText().toString();
            activity.showBlockingDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
            // Unlike the other forms, this one takes its endpoint URL from authConfig and calls
            // CardAuthApi.
            String creditCardAuthUrl = CacheableUrlLookup.getUrl(activity.authConfig, "creditCardAuthV1");
            String sessionId = activity.authMethods.sessionId;
            CardAuthApi.authorizeCard(creditCardAuthUrl, cardNo, sessionId, new FragmentResultCallback(this, activity.resultHandler));
        }
    }
}
