/*
 * Shared base for the identification forms. It holds the IndividualInfo being built, saves it in
 * instance state, and enables the done button from the subclass's isInputComplete. Subclasses must
 * run initViews before updateDoneButton, since doneButton is only looked up there.
 */
package com.linecorp.linepay.activity.identification;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.IndividualInfo;

public abstract class PayBaseIdentificationActivity extends PayBaseFragmentActivity
{
    protected ViewGroup contentContainer;
    protected Button doneButton;
    protected IndividualInfo identificationInfo;

    public PayBaseIdentificationActivity()
    {
    }

    @Override
    protected void initViews()
    {
        super.initViews();
        doneButton = (Button)findViewById(2131691961);
        contentContainer = (ViewGroup)findViewById(2131691915);
    }

    /**
     * A non-null bundle that lacks the info does not fall back to the intent. In that case a new
     * IndividualInfo is made, so the launch extra is dropped.
     */
    protected void loadIdentificationInfo(Bundle bundle)
    {
        // Saved state wins over the launching intent
        if(bundle != null)
        {
            if(bundle.getSerializable("bundle_key_identification_info") != null)
                identificationInfo = (IndividualInfo)bundle.getSerializable("bundle_key_identification_info");
        } else
        if(getIntent() != null && getIntent().getSerializableExtra("bundle_key_identification_info") != null)
            identificationInfo = (IndividualInfo)getIntent().getSerializableExtra("bundle_key_identification_info");
        // After this point identificationInfo is never null.
        if(identificationInfo == null)
            identificationInfo = new IndividualInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Saved under the same key as the intent extra, so restoring and launching are read with
        // one key name.
        bundle.putSerializable("bundle_key_identification_info", identificationInfo);
    }

    protected void updateDoneButton()
    {
        doneButton.setEnabled(isInputComplete());
    }

    protected abstract boolean isInputComplete();

    public abstract void onDone(View view);
}
