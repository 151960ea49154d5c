package com.linecorp.linepay.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.linecorp.linepay.PayBaseFragmentActivity;
import com.linecorp.linepay.util.PayNavigator;

/**
 * Runs a pay scheme flow that needs an activity result (choosing members for a transfer, for
 * example): it starts the flow for "scheme_url" (or a delegated "post_url_delegate" url), takes
 * the result and finishes.
 */
public class PaySchemeActivityResultActivity extends PayBaseFragmentActivity
{
    private PaySchemeServiceActivity.IntentAccountInfo accountInfo;
    private boolean waitingForResult;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        accountInfo = new PaySchemeServiceActivity.IntentAccountInfo(intent);
        if (savedInstanceState != null) {
            return;
        }
        String delegated = intent.getStringExtra("post_url_delegate");
        if (!TextUtils.isEmpty(delegated)) {
            Intent view = new Intent(this, PaySchemeServiceActivity.class);
            view.setData(Uri.parse(delegated));
            startActivity(view);
            finish();
            return;
        }
        String url = intent.getStringExtra("scheme_url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        PayNavigator.launchSchemeResult(this, url, accountInfo);
        // a flow that started its screen directly needs nothing more from here
        if (!waitingForResult) {
            finish();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode)
    {
        waitingForResult = true;
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        PayNavigator.handleActivityResult(this, requestCode, resultCode, data, accountInfo, null);
        finish();
    }
}
