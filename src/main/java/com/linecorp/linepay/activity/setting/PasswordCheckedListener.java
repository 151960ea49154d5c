/*
 * Asks for password authentication whenever the passcode switch changes, ignoring the new checked
 * state; the result comes back to the password screen under request code 100.
 */
package com.linecorp.linepay.activity.setting;

import android.widget.CompoundButton;

import com.linecorp.linepay.IntentFactory;

/*package*/ class PasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PaySettingPassword password;

    PasswordCheckedListener(PaySettingPassword password){
        this.password = password;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        password.startActivityForResult(IntentFactory.createAuthPasswordIntent(password), 100);
    }
}
