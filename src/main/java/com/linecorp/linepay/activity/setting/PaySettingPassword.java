/*
 * The password settings screen. Once the bound account and config data arrive, it builds two rows
 * in code: a link that opens the change-password screen, and a checkbox row for the passcode lock.
 * Below them it adds a description with a tappable guide link. The checkbox starts from the
 * account's stored value. The result for request 100 then sends the opposite of that value to the
 * server, or restores the checkbox if the result was not OK.
 */
package com.linecorp.linepay.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.linecorp.linepay.DialogId;
import com.linecorp.linepay.IntentFactory;
import com.linecorp.linepay.PayBaseDataManageActivity;
import com.linecorp.linepay.util.BoundField;
import com.linecorp.linepay.util.TextContentsUtil;

import unnamed.Account;
import unnamed.AsyncServiceApi;
import unnamed.AuthConfig;
import unnamed.CacheableUrlLookup;
import unnamed.DisplayUtils;

public class PaySettingPassword extends PayBaseDataManageActivity {
    @BoundField(typeCode = 13)
    AuthConfig configData;

    @BoundField(typeCode = 11)
    Account userInfo;
    LinearLayout contentLayout;

    PaySettingButton passcodeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public final View createContentView() {
        return inflateContent(2130903697);
    }

    @Override
    protected final void initViews() {
        super.initViews();
        contentLayout = (LinearLayout) findViewById(2131690206);
    }

    @Override
    protected final void onDataReady(){
        super.onDataReady();

        // The title and rows are set here rather than in initViews because they need userInfo and
        // configData, which exist only once the data is ready.
        setHeaderTitle(2131167919);
        hideLoading();

        if (contentLayout != null) {
            ViewGroup main = contentLayout;

            // The arrow is shown and the first row gets 15dp of left padding, converted to pixels
            // for the screen density.
            PaySettingButton changePasswordLink = new PaySettingButton(this, -1, 2131168020, true).showArrow()
                    .setIntentTarget(IntentFactory.createChangePasswordIntent(this));
            changePasswordLink.setArrowVisible(true, DisplayUtils.dpToPx(15.0f));
            main.addView(changePasswordLink);

            PaySettingButton passcodeLink = new PaySettingButton(this, -1, 2131168255, false);
            // Kept in a field so onActivityResult can restore the checkbox after a cancelled
            // result.
            passcodeButton = passcodeLink;
            // The checkbox starts from the stored account value, not from the user's last tap.
            passcodeLink.setChecked(userInfo.passcodeLockEnabled);
            passcodeLink.setCheckListener(new PasswordCheckedListener(this));
            main.addView(passcodeLink);

            LayoutInflater layoutInf = getLayoutInflater();
            // inflate with a root attaches the inflated view to contentLayout and returns that
            // root, so findViewById searches the whole container for the description view.
            TextView passcodeDescription = (TextView) layoutInf.inflate(2130903786, contentLayout).findViewById(2131692356);

            SpannableStringBuilder passcodeMessage = new SpannableStringBuilder();
            passcodeMessage.append(getString(2131168256));
            passcodeMessage.append("\n");
            passcodeMessage.append(TextContentsUtil.createLinkText(this, getString(2131167859), CacheableUrlLookup.getUrl(configData, "passcodeLockGuide"), "#456edd"));
            passcodeDescription.setText(passcodeMessage);
            // Without LinkMovementMethod the link span would draw but not respond to taps.
            passcodeDescription.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // With RESULT_OK the server is asked for the opposite of the stored value, which is
            // the state the user toggled to. Any other result resets the checkbox to the stored
            // value, undoing the tap.
            case 100:
                if (resultCode == RESULT_OK) {
                    showDialog(DialogId.DIALOG_BLOCK_PROGRESS_MESSAGE);
                    AsyncServiceApi.setAllEnabled(!userInfo.passcodeLockEnabled, new PasswordResultCallback(this, handler));
                }
                else {
                    passcodeButton.setChecked(userInfo.passcodeLockEnabled);
                }
                break;
        }
    }
}
