/*
 * Screen for typing a payment code by hand. The submit button starts disabled while the field
 * holds fewer than two characters, the typed text survives recreation through the saved-state
 * bundle, and the static helper opens a blocking progress dialog while the code info request runs
 * with a callback bound to the activity's handler. resumed mirrors whether the activity is between
 * onResume and onPause.
 */
package com.linecorp.linepay.activity.payment.code;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.PayBaseFragmentActivity;

import unnamed.AsyncServiceApi;

public class CodeManualInputActivity extends PayBaseFragmentActivity
{

    boolean resumed = false;

    public CodeManualInputActivity()
    {
    }

    /**
     * This only opens the progress dialog; closing it is left to whatever handles the request's
     * result.
     */
    static void access$1800(CodeManualInputActivity activity, String s)
    {
        activity.showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
        AsyncServiceApi.requestCodeInfo(s, new ManualInputResultCallback(activity, activity.handler));
    }

    protected final void initViews()
    {
        super.initViews();
        setHeaderTitle(0x7f070a17);
    }

    public final View createContentView()
    {
        return inflateLayout(0x7f03028f);
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        initViews();
        EditText edittext = (EditText)findViewById(0x7f0f09a9);
        Button button = (Button)findViewById(0x7f0f00be);
        edittext.addTextChangedListener(new ManualInputTextWatcher(this, button));
        button.setOnClickListener(new ManualInputSubmitListener(this, edittext));
        if(edittext.getText().length() < 2)
        {
            button.setEnabled(false);
        }
        // Restoring after the watcher is attached means setText passes through that watcher, so it
        // sees the restored text too.
        restoreInputText(bundle);
        handler.postDelayed(new ManualInputRunnable(this), 100L);
    }

    protected void onPause()
    {
        super.onPause();
        resumed = false;
    }

    protected void onResume()
    {
        super.onResume();
        resumed = true;
    }

    protected void onRestoreInstanceState(Bundle bundle)
    {
        super.onRestoreInstanceState(bundle);
        restoreInputText(bundle);
    }

    protected void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Uses the same key that restoreInputText reads; changing one requires changing the other.
        bundle.putString("key_manual_input_value", ((EditText)findViewById(0x7f0f09a9)).getText().toString());
    }

    private void restoreInputText(Bundle bundle)
    {
        if(bundle != null)
        {
            String s = bundle.getString("key_manual_input_value");
            if(s != null)
            {
                EditText edittext = (EditText)findViewById(0x7f0f09a9);
                edittext.setText(s);
                // The caret goes to the end of the restored text, e.g. "AB12" leaves it at index
                // 4.
                edittext.setSelection(s.length());
            }
        }
    }
}
