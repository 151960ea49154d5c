/*
 * Shows a list of terms, with one fragment per item from a serializable info object in the intent.
 * The confirm button is enabled only when every fragment has loaded and every required item is
 * checked. The fragments report back through TermsStateListener: onAccept hides the loading view
 * once all have loaded, onDecline refreshes the button, and onClose switches to the error view.
 * The error button reloads failed fragments, and onDone returns RESULT_OK.
 */
package com.linecorp.linepay.activity.common;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.customview.TermsAndConditionsFragment;
import com.linecorp.linepay.customview.TermsStateListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.quatenex.line.androig.R;

public class TermsAndConditionsActivity extends PayBaseFragmentActivity implements TermsStateListener {
    private Button confirmButton;
    private TextView noticeView;
    /**
     * Kept in item order; updateConfirmButton and the listener callbacks all iterate over it.
     */
    List<TermsAndConditionsFragment> fragments;
    private TermsAndConditionsInfo termsInfo;

    @Override
    public final View createContentView() {
        return inflateContentView(2130903737);
    }

    public void onDone(View view)
    {
        setResult(-1);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        initViews();
        this.termsInfo = (TermsAndConditionsInfo) getIntent().getSerializableExtra("intent_terms_and_conditions_info");
        // Must be created before updateConfirmButton iterates it. With no fragments yet, the
        // computed state is enabled.
        this.fragments = new ArrayList();
        setHeaderTitle( this.termsInfo.title);
        updateConfirmButton();
        showLoading();
        Iterator<TermsItem> termsIterator = this.termsInfo.items.iterator();
        boolean hasFee = false;
        while (termsIterator.hasNext()) {
            TermsItem terms = (TermsItem) termsIterator.next();
            TermsAndConditionsFragment fragment = new TermsAndConditionsFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Every fragment is added to the same holder view, one transaction per item in item
            // order.
            transaction.add((int) R.id.pay_terms_and_conditions_fragment_holder, fragment);
            // commit only schedules the add, so the listener and terms are set on the fragment
            // instance before it is attached.
            transaction.commit();
            this.fragments.add(fragment);
            fragment.setListener((TermsStateListener) this);
            fragment.setTerms(terms.title, terms.url, terms.required);
            // Any required item makes the notice visible.
            if (terms.required) {
                hasFee = true;
            }
        }
        if (hasFee) {
            this.noticeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, two loaded fragments where one required item is unchecked give a disabled
     * button. A buttonTextResId of zero or below hides the button entirely.
     */
    private void updateConfirmButton()
    {
        boolean isAllAccepted = true;
        for (TermsAndConditionsFragment fragment : this.fragments) {
            if (!fragment.isLoaded() || (fragment.isRequired() &&!fragment.isChecked())) {
                isAllAccepted = false;
            }
            if (!isAllAccepted) {
                break;
            }
        }
        if (this.termsInfo.buttonTextResId > 0) {
            this.confirmButton.setText(this.termsInfo.buttonTextResId);
            this.confirmButton.setVisibility( View.VISIBLE);
        } else {
            this.confirmButton.setVisibility( View.GONE);
        }
        this.confirmButton.setEnabled(isAllAccepted);
    }

    @Override
    protected final void initViews()
    {
        super.initViews();
        this.confirmButton = (Button) findViewById(R.id.pay_transfer_donebutton);
        this.noticeView = (TextView) findViewById(R.id.pay_transfer_notice);
    }

    @Override
    public final void onAccept()
    {
        // The loading view stays until every fragment reports loaded, and only then is the layout
        // listener added.
        boolean allAccepted = true;
        Iterator iterator = this.fragments.iterator();
        while (iterator.hasNext()) {
            if (!((TermsAndConditionsFragment) iterator.next()).isLoaded()) {
                allAccepted = false;
                break;
            }
        }
        if (allAccepted) {
            hideLoading();
            updateConfirmButton();
            this.contentView.getViewTreeObserver().addOnGlobalLayoutListener( new ScrollViewListener( this));
        }
    }

    @Override
    public final void onDecline()
    {
        updateConfirmButton();
    }

    @Override
    public final void onClose()
    {
        showErrorView( (Throwable) null);
    }

    /**
     * Only fragments whose load failed are reloaded; onAccept hides the loading view again once
     * all of them are loaded.
     */
    @Override
    public void performOnErrorButtonClick( View view)
    {
        showLoading();
        for (TermsAndConditionsFragment fragment : this.fragments) {
            if (fragment.hasLoadFailed()) {
                fragment.reload();
            }
        }
    }
}
